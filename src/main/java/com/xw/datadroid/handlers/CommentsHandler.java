/*
 * Loads the comments for a package named by the caller and returns them as parcelable CommentInfo
 * objects with nested replies. execute reads pkgName from the Request and uses it both in the
 * BaseRequest and as the request's packageName. It gets device, channel, locale and this app's own
 * version code and name through AppUtils, then calls ApiClient.getComments. Each CommentData
 * becomes a CommentInfo with a UserInfo, and each ReplyData becomes a reduced CommentInfo in that
 * comment's replies list.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.store.api.client.ApiClient;
import com.bririlor.sdk.store.api.codes.BaseRequest;
import com.bririlor.sdk.store.api.codes.CommentData;
import com.bririlor.sdk.store.api.codes.CommentsRequest;
import com.bririlor.sdk.store.api.codes.CommentsResponse;
import com.bririlor.sdk.store.api.codes.ErrCode;
import com.bririlor.sdk.store.api.codes.ReplyData;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.CommentInfo;
import com.xw.wallpaper.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommentsHandler implements Operation {
  @Override
  public Bundle execute(Context context, Request request) {
    // The package comes from the Request, not from context, so comments can be fetched for
    // whichever package the caller names.
    String  pkgName   = request.getString("pkgName");
    
    Bundle bundle = new Bundle();
    ErrCode rspCode = ErrCode.PARAM_ERROR;
    String rspMsg = "Data Result Is Null";
    	
    CommentsRequest params = new CommentsRequest();
    
    BaseRequest baseRequest =new BaseRequest();
    baseRequest.deviceId=AppUtils.getDeviceId(context);
    baseRequest.osVersion=AppUtils.getOsVersion();
    baseRequest.packageName=pkgName;
    baseRequest.channel=AppUtils.getMetaData(context, "UMENG_CHANNEL");
    baseRequest.locale=Locale.getDefault().toString();
    // Unlike the other handlers, which send a fixed 12, this one sends the app's real version code
    // and name.
    baseRequest.clientVersion= AppUtils.getVersionCode(context);
    baseRequest.clientVersionName=AppUtils.getVersionName(context);
    
    params.baseRequest = baseRequest;
    params.packageName = pkgName;
    
    CommentsResponse commentsResponse = ApiClient.getComments(params);
    Log.e("result", "" + commentsResponse);
    if (commentsResponse != null) {
      rspCode = commentsResponse.errCode;
      rspMsg = commentsResponse.errMsg;
      List<CommentData> comms = commentsResponse.comments;
      if (null != comms) {
        ArrayList<CommentInfo> items = new ArrayList<CommentInfo>(comms.size());
        for(CommentData commentData : comms){
          CommentInfo commentInfo = new CommentInfo();
          commentInfo.content = commentData.content;
          commentInfo.likeCount = commentData.likeCount;
          commentInfo.timestamp = commentData.timestamp;
          List<ReplyData> replies = commentData.replies;
          // A new list is created for every comment, so replies is an empty list rather than null
          // when a comment has none.
          ArrayList<CommentInfo> commentInfos = new ArrayList<CommentInfo>();
          if (replies != null) {
            for(ReplyData reply : replies ) {
              // A reply carries only its text and its author's nickname; likes, timestamp and
              // avatar are not set on it.
              CommentInfo replyCommentInfo = new CommentInfo();
              replyCommentInfo.content = reply.content;
              UserInfo replyUser = new UserInfo();
              replyUser.nickName = reply.nickName;
              replyCommentInfo.user = replyUser;
              commentInfos.add(replyCommentInfo);
            }
          }
          commentInfo.replies = commentInfos;
          UserInfo user = new UserInfo();
          user.nickName = commentData.nickName;
          user.avatarUrl = commentData.avatarUrl;
          commentInfo.user = user;
          items.add(commentInfo);
        }
        // Unlike the app-list handler, this list is stored even when empty, as long as the
        // response's comments list was not null.
        bundle.putParcelableArrayList("appComments", items);
      }
    }
    bundle.putInt("ErrCode", rspCode.getValue());
    bundle.putString("errMsg", rspMsg);
    return bundle;
  }
}
