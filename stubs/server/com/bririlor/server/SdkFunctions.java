/*
 * Stands in for the promotion server's SDK calls: the process functions StubServer adds to its
 * PromoteServiceProcessor, keyed by wire name ("remote.<method>", "store.<method>"), answering
 * from the server's data and the request. Each keeps its request with server.record. Pages are
 * counted from 1.
 */
package com.bririlor.server;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.json.JSONArray;
import org.json.JSONObject;

import com.bririlor.codes.GetCommentPopupPromoteInfoResponse;
import com.bririlor.codes.PushAction;
import com.bririlor.codes.PushDigest;
import com.bririlor.sdk.ServerCall;
import com.bririlor.sdk.remote.api.codes.*;
import com.bririlor.sdk.store.api.codes.AppEntity;
import com.bririlor.sdk.store.api.codes.AppExtraResponse;
import com.bririlor.sdk.store.api.codes.AppListData;
import com.bririlor.sdk.store.api.codes.AppListRequest;
import com.bririlor.sdk.store.api.codes.AppListResponse;
import com.bririlor.sdk.store.api.codes.BaseRequest;
import com.bririlor.sdk.store.api.codes.CommentsRequest;
import com.bririlor.sdk.store.api.codes.CommentsResponse;
import com.bririlor.sdk.store.api.codes.ErrCode;
import com.bririlor.sdk.store.api.codes.PromoteData;
import com.bririlor.sdk.store.api.codes.PromoteRequest;
import com.bririlor.sdk.store.api.codes.PushActionInfo;
import com.bririlor.sdk.store.api.codes.PushContent;
import com.bririlor.sdk.store.api.codes.PushDetailRequest;
import com.bririlor.sdk.store.api.codes.PushDetailResponse;
import com.bririlor.sdk.store.api.codes.PushDigestRequest;
import com.bririlor.sdk.store.api.codes.PushDigestResponse;
import com.bririlor.sdk.store.api.codes.ReplyData;

public class SdkFunctions {

    /** The reply of an SDK call to its request values. */
    private interface Answer {
        TBase answer(Object[] values);
    }

    private final StubServer server;
    private final JSONObject data;
    private final Map<String, ProcessFunction> functions = new HashMap<String, ProcessFunction>();

    private SdkFunctions(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    public static Map<String, ProcessFunction> create(StubServer server) {
        final SdkFunctions f = new SdkFunctions(server);
        f.add("remote.getAppDetail", v -> f.appDetail((GetAppDetailRequest) v[0]), GetAppDetailRequest.class);
        f.add("remote.getMainAppList", v -> f.mainAppList((String) v[0]), String.class, String.class, String.class);
        f.add("remote.getOtherAppInfo", v -> f.otherAppInfo(), GetOtherAppInfoRequest.class);
        f.add("remote.getCommentList", v -> f.commentList((GetCommentListRequest) v[0]), GetCommentListRequest.class);
        f.add("remote.getDaoGouInfo", v -> f.daoGou(), GetDaoGouInfoRequest.class);
        f.add("remote.getDesignerInfo", v -> f.designerInfo((CommonRequest) v[0]), CommonRequest.class);
        f.add("remote.getDesignerProductList", v -> f.designerProducts((GetDesignerProductListRequest) v[0]),
                GetDesignerProductListRequest.class);
        f.add("remote.getMoreAd", v -> f.moreAd(), String.class, String.class, String.class);
        f.add("remote.getRecommendList", v -> f.recommendList((String) v[0]), String.class, String.class, String.class);
        f.add("store.getAppExtra", v -> f.appExtra(), BaseRequest.class);
        f.add("store.getAppList", v -> f.appList((AppListRequest) v[0]), AppListRequest.class);
        f.add("store.getComments", v -> f.comments((CommentsRequest) v[0]), CommentsRequest.class);
        f.add("store.getCommentPopupPromoteInfo", v -> f.promotes((PromoteRequest) v[0]), PromoteRequest.class);
        f.add("store.getPushDetail", v -> f.pushDetail((PushDetailRequest) v[0]), PushDetailRequest.class);
        f.add("store.getPushDigest", v -> f.pushDigest(), PushDigestRequest.class);
        return f.functions;
    }

    /** Registers a call whose args are values of the given types (String or a struct), fields from 1. */
    private void add(final String name, final Answer answer, final Class<?>... types) {
        functions.put(name, new ProcessFunction<Object, ServerCall.Message>(name) {
            @Override
            protected ServerCall.Message getEmptyArgsInstance() {
                Object[] values = new Object[types.length];
                try {
                    for (int i = 0; i < types.length; i++) values[i] = types[i].newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return new ServerCall.Message(1, values);
            }

            @Override
            protected TBase getResult(Object iface, ServerCall.Message args) {
                server.record(name, args.values.length == 1 ? args.values[0] : Arrays.asList(args.values));
                return new ServerCall.Message(0, answer.answer(args.values));
            }
        });
    }

    // Data look-ups.

    /** The entries of a data section whose key equals value; all of them for a null value. */
    private List<JSONObject> select(String section, String key, Object value) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        JSONArray array = data.optJSONArray(section);
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (value == null || String.valueOf(value).equals(o.optString(key))) list.add(o);
        }
        return list;
    }

    /** Sets each named public field of the struct from the entry's value under the same key, read by the field's type. */
    static <T> T fill(T struct, JSONObject o, String... keys) {
        try {
            for (String key : keys) {
                Field f = struct.getClass().getField(key);
                Class<?> t = f.getType();
                f.set(struct, t == int.class ? (Object) o.optInt(key) : t == long.class ? (Object) o.optLong(key)
                        : t == double.class ? (Object) o.optDouble(key) : t == boolean.class ? (Object) o.optBoolean(key)
                        : o.optString(key));
            }
            return struct;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject first(String section, String key, Object value) {
        List<JSONObject> list = select(section, key, value);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The given page (from 1) of size entries; all of them for a size of 0 or less. */
    private static List<JSONObject> page(List<JSONObject> list, int page, int size) {
        if (size <= 0) return list;
        int from = Math.max(0, (page - 1) * size);
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    private static int pages(int count, int size) {
        return size <= 0 ? 1 : (count + size - 1) / size;
    }

    /** The data's products and apps but the asking package. */
    private List<JSONObject> others(String section, String packageName) {
        List<JSONObject> list = select(section, null, null);
        list.removeAll(select(section, "packageName", packageName));
        return list;
    }

    // Remote API.

    private GetAppDetailResponse appDetail(GetAppDetailRequest request) {
        GetAppDetailResponse response = new GetAppDetailResponse();
        JSONObject p = first("products", "packageName", request.packageName);
        if (p == null) p = first("apps", "packageName", request.packageName);
        if (p == null) {
            response.errorCode = ErrorCode.PARAM_ERROR;
            response.errorMessage = "Unknown package";
            return response;
        }
        response.errorCode = ErrorCode.OK;
        response.data = fill(new AppDetail(), p, "versionCode", "versionName", "downloadUrl", "order", "updateLog",
                "forceUpdate", "releaseTime");
        return response;
    }

    private GetMainAppListResponse mainAppList(String packageName) {
        GetMainAppListResponse response = new GetMainAppListResponse();
        response.errorCode = ErrorCode.OK;
        response.data = new ArrayList<MainAppInfo>();
        for (JSONObject a : others("apps", packageName)) {
            response.data.add(fill(new MainAppInfo(), a, "appId", "title", "packageName", "iconUrl", "thumbnailUrl",
                    "previewUrl", "description", "downloadUrl", "score"));
        }
        return response;
    }

    /** The store app of the data. */
    private GetOtherAppInfoResponse otherAppInfo() {
        GetOtherAppInfoResponse response = new GetOtherAppInfoResponse();
        JSONObject a = first("apps", "packageName", data.optString("storeApp"));
        response.errorCode = ErrorCode.OK;
        response.data = fill(new OtherAppInfo(), a, "productId", "title", "packageName", "versionCode", "versionName",
                "iconUrl", "thumbnailUrl", "previewUrl", "description", "downloadUrl", "order");
        return response;
    }

    private GetCommentListResponse commentList(GetCommentListRequest request) {
        GetCommentListResponse response = new GetCommentListResponse();
        response.errorCode = ErrorCode.OK;
        response.data = new ArrayList<CommentData>();
        for (JSONObject c : page(select("comments", "designerId", request.designerId), request.page, request.pageSize)) {
            CommentData comment = fill(new CommentData(), c, "commentId", "nickName", "avatarUrl", "content", "likeCount", "timestamp");
            comment.replies = new ArrayList<CommentReply>();
            JSONArray replies = c.optJSONArray("replies");
            for (int i = 0; replies != null && i < replies.length(); i++) {
                comment.replies.add(fill(new CommentReply(), replies.optJSONObject(i), "nickName", "content"));
            }
            response.data.add(comment);
        }
        return response;
    }

    private GetCommentPopupPromoteInfoResponse daoGou() {
        JSONObject d = data.optJSONObject("daogou");
        GetCommentPopupPromoteInfoResponse response = new GetCommentPopupPromoteInfoResponse();
        response.errCode = ErrCode.OK;
        response.appList = new ArrayList<PromoteAppInfo>();
        if (d != null) response.appList.add(fill(new PromoteAppInfo(), d, "title", "imageUrl", "downloadUrl"));
        return response;
    }

    /** The designer of the asking package, with the number of products the data holds of theirs. */
    private GetDesignerInfoResponse designerInfo(CommonRequest request) {
        GetDesignerInfoResponse response = new GetDesignerInfoResponse();
        JSONObject p = first("products", "packageName", request.packageName);
        JSONObject d = p == null ? null : first("designers", "id", p.optInt("designerId"));
        if (d == null) {
            response.errorCode = ErrorCode.PARAM_ERROR;
            response.errorMessage = "Unknown designer";
            return response;
        }
        response.errorCode = ErrorCode.OK;
        DesignerDetail designer = response.data = fill(new DesignerDetail(), d, "id", "name", "avatarUrl", "description",
                "downloadCount");
        designer.productCount = select("products", "designerId", designer.id).size();
        designer.messageCount = select("comments", "designerId", designer.id).size();
        return response;
    }

    private ProductInfo product(JSONObject p) {
        ProductInfo product = fill(new ProductInfo(), p, "appId", "title", "packageName", "versionCode", "versionName",
                "size", "score", "downloadCount", "updateTime", "description", "iconUrl", "thumbnailUrl", "previewUrl",
                "downloadUrl", "previewZipUrl");
        JSONObject designer = first("designers", "id", p.optInt("designerId"));
        product.designerName = designer == null ? "" : designer.optString("name");
        return product;
    }

    private GetDesignerProductListResponse designerProducts(GetDesignerProductListRequest request) {
        GetDesignerProductListResponse response = new GetDesignerProductListResponse();
        response.errorCode = ErrorCode.OK;
        response.data = new ArrayList<ProductInfo>();
        for (JSONObject p : page(select("products", "designerId", request.designerId), request.page, request.pageSize)) {
            response.data.add(product(p));
        }
        return response;
    }

    private GetMoreAdResponse moreAd() {
        JSONObject m = data.optJSONObject("moreAd");
        GetMoreAdResponse response = new GetMoreAdResponse();
        response.errorCode = ErrorCode.OK;
        response.data = fill(new MoreAdInfo(), m, "imageUrl", "jumpUrl");
        return response;
    }

    private GetRecommendListResponse recommendList(String packageName) {
        GetRecommendListResponse response = new GetRecommendListResponse();
        response.errorCode = ErrorCode.OK;
        response.data = new RecommendListInfo();
        response.data.title = data.optString("recommendTitle");
        response.data.apps = new ArrayList<ProductInfo>();
        for (JSONObject p : others("products", packageName)) response.data.apps.add(product(p));
        return response;
    }

    // Store API.

    private AppExtraResponse appExtra() {
        JSONObject site = data.optJSONObject("officialWebsite");
        AppExtraResponse response = new AppExtraResponse();
        response.errCode = ErrCode.OK;
        response.extraEnabled = site.optBoolean("enabled");
        response.extraData = site.optString("url");
        return response;
    }

    private AppListResponse appList(AppListRequest request) {
        List<JSONObject> apps = select("apps", null, null);
        AppListResponse response = new AppListResponse();
        response.errCode = ErrCode.OK;
        AppListData list = response.data = new AppListData();
        list.totalPage = String.valueOf(pages(apps.size(), request.pageSize));
        list.curPage = String.valueOf(request.pageNum);
        list.appList = new ArrayList<AppEntity>();
        for (JSONObject a : page(apps, request.pageNum, request.pageSize)) {
            list.appList.add(fill(new AppEntity(), a, "appId", "productId", "name", "packageName", "versionCode",
                    "versionName", "size", "description", "iconUrl", "previewUrl", "downloadUrl"));
        }
        return response;
    }

    private CommentsResponse comments(CommentsRequest request) {
        CommentsResponse response = new CommentsResponse();
        response.errCode = ErrCode.OK;
        response.comments = new ArrayList<com.bririlor.sdk.store.api.codes.CommentData>();
        for (JSONObject c : select("comments", "packageName", request.packageName)) {
            com.bririlor.sdk.store.api.codes.CommentData comment = fill(new com.bririlor.sdk.store.api.codes.CommentData(), c,
                    "nickName", "avatarUrl", "content", "likeCount", "timestamp");
            JSONArray replies = c.optJSONArray("replies");
            comment.replies = replies == null ? null : new ArrayList<ReplyData>();
            for (int i = 0; replies != null && i < replies.length(); i++) {
                comment.replies.add(fill(new ReplyData(), replies.optJSONObject(i), "nickName", "content"));
            }
            response.comments.add(comment);
        }
        return response;
    }

    private GetCommentPopupPromoteInfoResponse promotes(PromoteRequest request) {
        GetCommentPopupPromoteInfoResponse response = new GetCommentPopupPromoteInfoResponse();
        if (request.pageType == null) {
            response.errCode = ErrCode.PARAM_ERROR;
            response.errMsg = "Unknown page type";
            return response;
        }
        response.errCode = ErrCode.OK;
        response.promoteList = new ArrayList<PromoteData>();
        for (JSONObject p : page(select("promotes", "pageType", request.pageType.getValue()), request.page, request.number)) {
            PromoteData promote = fill(new PromoteData(), p, "id", "title", "iconUrl", "linkUrl");
            promote.type = com.bririlor.client.store.api.types.BannerAction.findByValue(p.optInt("type"));
            response.promoteList.add(promote);
        }
        return response;
    }

    private PushDetailResponse pushDetail(PushDetailRequest request) {
        PushDetailResponse response = new PushDetailResponse();
        JSONObject m = first("pushMessages", "id", request.pushId);
        if (m == null) {
            response.errCode = ErrCode.PARAM_ERROR;
            response.errMsg = "Unknown message";
            return response;
        }
        response.errCode = ErrCode.OK;
        response.content = fill(new PushContent(), m, "id", "title", "summary", "iconUrl", "imageUrl", "publishTime");
        PushActionInfo action = response.action = new PushActionInfo();
        action.type = PushAction.findByValue(m.optInt("actionType"));
        action.target = m.optString("actionTarget");
        action.param = m.optString("actionParam");
        return response;
    }

    private PushDigestResponse pushDigest() {
        PushDigestResponse response = new PushDigestResponse();
        response.errCode = ErrCode.OK;
        response.digests = new ArrayList<PushDigest>();
        for (JSONObject m : select("pushMessages", null, null)) {
            response.digests.add(new PushDigest(m.optLong("id"), PushAction.findByValue(m.optInt("action")),
                    m.optInt("updateTag")));
        }
        return response;
    }
}
