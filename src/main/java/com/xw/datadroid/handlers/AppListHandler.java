/*
 * Requests one page of the store's app list and turns each returned AppEntity into a parcelable
 * AppInfoItem for the caller. execute measures the default display and fills the requestParams
 * field with package, channel, locale, image width and paging values from the Request. It then
 * calls ApiClient.getAppList. The response's code and message always end up under ErrCode and
 * errMsg. The converted list is added only when it has entries.
 */
package com.xw.datadroid.handlers;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.bririlor.sdk.store.api.client.ApiClient;
import com.bririlor.sdk.store.api.codes.AppEntity;
import com.bririlor.sdk.store.api.codes.AppListRequest;
import com.bririlor.sdk.store.api.codes.AppListResponse;
import com.bririlor.sdk.store.api.codes.ErrCode;
import com.xw.util.AppUtils;
import com.xw.wallpaper.model.AppInfoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppListHandler implements Operation {
  private static final String TAG = AppListHandler.class.getSimpleName();
  private static final boolean DEBUG = false;
  /**
   * Reused by every execute call; getMetrics overwrites it each time before widthPixels is read.
   */
  private DisplayMetrics displayMetrics = new DisplayMetrics();

  /**
   * Held as a field, so one request object is refilled and passed to the API on every call to
   * execute.
   */
  AppListRequest requestParams = new AppListRequest();

  @Override
  public Bundle execute(Context context, Request request) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    wm.getDefaultDisplay().getMetrics(displayMetrics);
    String packageName = context.getPackageName();
    String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");

    requestParams.packageName = packageName;
    requestParams.osVersion = AppUtils.getOsVersion();
    requestParams.channel = channel;
    requestParams.locale = Locale.getDefault().toString();
    // images are requested at half the screen width
    requestParams.imageWidth = displayMetrics.widthPixels / 2;
    requestParams.pageNum = request.getInt("pager_num");
    requestParams.pageSize = request.getInt("num");
    AppListResponse response = null;
    response = ApiClient.getAppList((requestParams));

    ErrCode rspCode = ErrCode.PARAM_ERROR;
    String rspMsg = "Data Result Is Null";

    Bundle bundle = new Bundle();

    if (response != null) {
      rspCode = response.errCode;
      rspMsg = response.errMsg;
      if (null != response.data) {
        String totalPage = response.data.totalPage;
        String curPage = response.data.curPage;
        ArrayList<AppInfoItem> newList = null;
        List<AppEntity> applist = response.data.appList;
        if (null != applist) {
          int size = applist.size();
          // Sized to the entity count so the copy loop never has to grow the list.
          newList = new ArrayList<AppInfoItem>(size);
          for (AppEntity appEntity : applist) {
            AppInfoItem info = new AppInfoItem();
            info.name = (appEntity.name);
            info.iconUrl = (appEntity.iconUrl);
            info.appId = (appEntity.appId);
            info.description = (appEntity.description);
            info.downloadUrl = (appEntity.downloadUrl);
            info.size = (appEntity.size);
            info.versionName = (appEntity.versionName);
            info.packageName = (appEntity.packageName);
            info.versionCode = (appEntity.versionCode);
            info.productId = (appEntity.productId);
            info.previewUrl = (appEntity.previewUrl);
            // Install state and download progress are set locally for every item rather than
            // copied from the entity, so each item starts as not installed with zero progress.
            info.installed = (false);
            info.downloadProgress = (0);
            info.extraInfo = (appEntity.extraInfo);
            newList.add(info);
          }
        }
        // A null app list and an empty app list both leave newList out of the Bundle, so callers
        // see the same missing key in both cases.
        if (newList != null && newList.size() > 0) {
          bundle.putParcelableArrayList("newList", newList);
        }
      }
    }
    bundle.putInt("ErrCode", rspCode.getValue());
    bundle.putString("errMsg", rspMsg);
    return bundle;
  }
}
