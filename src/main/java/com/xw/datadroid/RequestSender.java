/*
 * Maps each request type to the operation that runs it, for the one sender the app shares. Callers
 * get the sender through getInstance and hand it a request built by RequestFactory. The base
 * RequestManager then asks getOperationForType for the matching handler, and that handler's
 * returned Bundle reaches the caller's listener. The handlers share one result format: an int
 * under "ErrCode" and a String under "errMsg", with any payload under its own key.
 */
package com.xw.datadroid;

import android.content.Context;

import com.foxykeep.datadroid.requestmanager.RequestManager;
import com.foxykeep.datadroid.service.RequestService.Operation;
import com.xw.datadroid.handlers.AppDetailService;
import com.xw.datadroid.handlers.AppExtraDataHandler;
import com.xw.datadroid.handlers.AppListHandler;
import com.xw.datadroid.handlers.AppListService;
import com.xw.datadroid.handlers.AppStoreDetailService;
import com.xw.datadroid.handlers.BannerListService;
import com.xw.datadroid.handlers.CommentListService;
import com.xw.datadroid.handlers.CommentPopupPromoService;
import com.xw.datadroid.handlers.CommentsHandler;
import com.xw.datadroid.handlers.DaoGouBannerService;
import com.xw.datadroid.handlers.DesignerInfoService;
import com.xw.datadroid.handlers.DesignerProductListService;
import com.xw.datadroid.handlers.LogoClickService;
import com.xw.datadroid.handlers.MoreAdCacheService;
import com.xw.datadroid.handlers.PromoteHandler;
import com.xw.datadroid.handlers.PushDetailHandler;
import com.xw.datadroid.handlers.PushDigestHandler;
import com.xw.datadroid.handlers.PushMethodService;
import com.xw.datadroid.handlers.RecommendListService;
import com.xw.datadroid.handlers.ShareUrlService;
import com.xw.datadroid.handlers.SplashService;
import com.xw.datadroid.handlers.UIConfigService;
import com.xw.datadroid.handlers.UserLocationService;

/**
 * Sends the app's requests: each runs the operation its type names, off the main thread, and the
 * listener hears the result on the main thread.
 */
public class RequestSender extends RequestManager {

    /**
     * Kept across calls and replaced only in getInstance, which is synchronized so two threads
     * cannot each build one.
     */
    private static RequestSender instance;

    private RequestSender(Context context) {
        super(context);
    }

    /** The sender of the running application; a new application gets a sender of its own. */
    public static synchronized RequestSender getInstance(Context context) {
        // The comparison is by reference: if the sender's context field is not the very object the
        // caller's getApplicationContext returns, a new sender replaces the old one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new RequestSender(context);
        }
        return instance;
    }

    /** A new operation for every request, as some operations keep state in fields while they run. */
    @Override
    protected Operation getOperationForType(int requestType) {
        // Each case keys on a RequestFactory constant, so a new request type needs a constant
        // there and a case here.
        switch (requestType) {
            // LEAVE_MESSAGES and COMMENTS map to different handler classes, as do APP_LIST and
            // STORE_APP_LIST, so keep them apart when adding cases.
            case RequestFactory.APP_LIST: return new AppListService();
            case RequestFactory.SHARE_URL: return new ShareUrlService();
            case RequestFactory.APP_DETAIL: return new AppDetailService();
            case RequestFactory.APP_STORE_DETAIL: return new AppStoreDetailService();
            case RequestFactory.APP_EXTRA_DATA: return new AppExtraDataHandler();
            case RequestFactory.UI_CONFIG: return new UIConfigService();
            case RequestFactory.LEAVE_MESSAGES: return new CommentListService();
            case RequestFactory.SPLASH: return new SplashService();
            case RequestFactory.BANNERS: return new BannerListService();
            case RequestFactory.DESIGNER_INFO: return new DesignerInfoService();
            case RequestFactory.COMMENTS: return new CommentsHandler();
            case RequestFactory.DESIGNER_PRODUCTS: return new DesignerProductListService();
            case RequestFactory.USER_LOCATION: return new UserLocationService();
            case RequestFactory.PUSH_METHOD: return new PushMethodService();
            case RequestFactory.COMMENT_POPUP_PROMOTE: return new CommentPopupPromoService();
            case RequestFactory.DAO_GOU: return new DaoGouBannerService();
            case RequestFactory.STORE_APP_LIST: return new AppListHandler();
            case RequestFactory.MORE_AD: return new MoreAdCacheService();
            case RequestFactory.PROMOTE_LIST: return new PromoteHandler();
            case RequestFactory.PUSH_DETAIL: return new PushDetailHandler();
            case RequestFactory.PUSH_DIGEST: return new PushDigestHandler();
            case RequestFactory.RECOMMEND_LIST: return new RecommendListService();
            case RequestFactory.LOGO_CLICK: return new LogoClickService();
            default: return null;
        }
    }
}
