/*
 * Thin static facade over ServerCall.sdk. Each method passes a fixed server method name, a new
 * empty response object of the matching type and the caller's request, then returns what that call
 * gives back. No state is kept between calls.
 */
package com.bririlor.sdk.store.api.client;

import com.bririlor.codes.GetCommentPopupPromoteInfoResponse;
import com.bririlor.sdk.ServerCall;
import com.bririlor.sdk.store.api.codes.AppExtraResponse;
import com.bririlor.sdk.store.api.codes.AppListRequest;
import com.bririlor.sdk.store.api.codes.AppListResponse;
import com.bririlor.sdk.store.api.codes.BaseRequest;
import com.bririlor.sdk.store.api.codes.CommentsRequest;
import com.bririlor.sdk.store.api.codes.CommentsResponse;
import com.bririlor.sdk.store.api.codes.PromoteRequest;
import com.bririlor.sdk.store.api.codes.PushDetailRequest;
import com.bririlor.sdk.store.api.codes.PushDetailResponse;
import com.bririlor.sdk.store.api.codes.PushDigestRequest;
import com.bririlor.sdk.store.api.codes.PushDigestResponse;

/**
 * The SDK's store API. Each static call makes one request to the promotion server, named
 * "store.<method>" there, over its own connection, and returns the reply, or null when the call
 * fails in any way.
 */
public class ApiClient {

    /**
     * The method name strings must match the server exactly; a typo would not be caught at compile
     * time.
     */
    public static AppExtraResponse getAppExtra(BaseRequest request) {
        // A new response instance is created on every call, so no response object is shared
        // between callers.
        return ServerCall.sdk("store.getAppExtra", new AppExtraResponse(), request);
    }

    public static AppListResponse getAppList(AppListRequest request) {
        return ServerCall.sdk("store.getAppList", new AppListResponse(), request);
    }

    public static CommentsResponse getComments(CommentsRequest request) {
        return ServerCall.sdk("store.getComments", new CommentsResponse(), request);
    }

    /**
     * This reply type comes from com.bririlor.codes rather than the store codes package, and it is
     * the only method that takes a PromoteRequest.
     */
    public static GetCommentPopupPromoteInfoResponse getCommentPopupPromoteInfo(PromoteRequest request) {
        return ServerCall.sdk("store.getCommentPopupPromoteInfo", new GetCommentPopupPromoteInfoResponse(), request);
    }

    public static PushDetailResponse getPushDetail(PushDetailRequest request) {
        return ServerCall.sdk("store.getPushDetail", new PushDetailResponse(), request);
    }

    public static PushDigestResponse getPushDigest(PushDigestRequest request) {
        return ServerCall.sdk("store.getPushDigest", new PushDigestResponse(), request);
    }
}
