/*
 * Fetches one page of comments for a designer and converts each entry, with its replies, into
 * CommentInfo objects that hold a UserInfo. The caller supplies "designer_id" and "pager_num", and
 * the page size is sent as 10. The request goes out with a CommonRequest whose version fields are
 * fixed values. The converted list goes under "leave_message", and "ErrCode" and "errMsg" are
 * always added.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.remote.api.client.ApiClient;
import com.bririlor.sdk.remote.api.codes.CommentData;
import com.bririlor.sdk.remote.api.codes.CommentReply;
import com.bririlor.sdk.remote.api.codes.CommonRequest;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.sdk.remote.api.codes.GetCommentListRequest;
import com.bririlor.sdk.remote.api.codes.GetCommentListResponse;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.CommentInfo;
import com.xw.wallpaper.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 获取评论信息
 */
public class CommentListService implements Operation {
    private static final String TAG = CommentListService.class.getSimpleName();
    @Override
    public Bundle execute(Context context, Request request) {
        Bundle bundle = new Bundle();

        int designerId = request.getInt("designer_id");
        int pagerNum = request.getInt("pager_num");

        // PARAM_ERROR and the fixed message survive only when the API returns null.
        ErrorCode errorCode = ErrorCode.PARAM_ERROR;
        String errMsg = "Data Result Is Null";

        GetCommentListResponse result = null;
        List<CommentData> data = null;
        GetCommentListRequest getCommentRequest = new GetCommentListRequest();
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.deviceId = AppUtils.getDeviceId(context);
        commonRequest.osVersion = AppUtils.getOsVersion();
        commonRequest.packageName = context.getPackageName();
        commonRequest.locale = Locale.getDefault().toString();
        commonRequest.channel = AppUtils.getMetaData(context,"UMENG_CHANNEL");
        // Version code 12 and name "0.4.4-1" are constants here, not read through AppUtils.
        commonRequest.versionCode = 12;
        commonRequest.versionName = "0.4.4-1";
        getCommentRequest.common = commonRequest;
        getCommentRequest.designerId =designerId;
        getCommentRequest.page = pagerNum;
        getCommentRequest.pageSize = 10;
        result = ApiClient.getCommentList(getCommentRequest);
        if(result != null){
            errorCode = result.errorCode;
            errMsg = result.errorMessage;
            data = result.data;
            if (data != null) {
                List<CommentInfo> commentList = new ArrayList<>(data.size());
                for (CommentData commentData : data){
                    CommentInfo comment = new CommentInfo();
                    comment.commentId = commentData.commentId;
                    comment.content = commentData.content;
                    // Only the nickname and avatar are known for a top-level commenter, so the
                    // UserInfo carries just those two fields.
                    UserInfo user = new UserInfo();
                    user.nickName = commentData.nickName;
                    user.avatarUrl = commentData.avatarUrl;
                    comment.user = user;
                    comment.likeCount = commentData.likeCount;
                    comment.timestamp = commentData.timestamp;
                    // Replies are converted only when the list is non-empty. Otherwise
                    // comment.replies keeps CommentInfo's default, so readers can't count on an
                    // empty list.
                    if( commentData.replies != null && commentData.replies.size() != 0){
                        List<CommentReply> replies = commentData.replies;
                        ArrayList<CommentInfo> comments = new ArrayList<>();
                        for(CommentReply reply : replies){
                            // A reply keeps only its text and the replier's nickname; it gets no
                            // id, like count, timestamp or avatar.
                            CommentInfo replyInfo = new CommentInfo();
                            replyInfo.content = reply.content;
                            UserInfo replyUser = new UserInfo();
                            replyUser.nickName = reply.nickName;
                            replyInfo.user = replyUser;
                            comments.add(replyInfo);
                        }
                        comment.replies = comments;
                    }
                    commentList.add(comment);
                }
                // Stored whenever the response has a data list, so an empty page gives an empty
                // "leave_message" list rather than an absent key.
                bundle.putParcelableArrayList("leave_message",(ArrayList<CommentInfo>) commentList);
            }

        }
        bundle.putInt("ErrCode",errorCode.getValue());
        bundle.putString("errMsg", errMsg);
        return bundle;
    }
}
