/*
 * Static helpers, one per operation, each make a Request of one fixed type and put the parameters
 * that operation needs under string keys; the class cannot be instantiated.
 */
package com.xw.datadroid;

import com.foxykeep.datadroid.requestmanager.Request;
import com.xw.util.Constants;

/**
 * Builds the requests the screens send through RequestSender. The type of each request picks its
 * operation in RequestSender; the values put here are what that operation reads.
 */
public final class RequestFactory {

    /**
     * Request types fall in bands 10 to 100, 501 to 509, 601 and 700 to 706. Each must stay
     * unique, because two operations sharing a type could not be told apart.
     */
    public static final int APP_LIST = 10;
    public static final int SHARE_URL = 13;
    public static final int APP_DETAIL = 18;
    public static final int APP_STORE_DETAIL = 19;
    public static final int APP_EXTRA_DATA = 20;
    public static final int UI_CONFIG = 100;
    public static final int LEAVE_MESSAGES = 501;
    public static final int SPLASH = 502;
    public static final int BANNERS = 503;
    public static final int DESIGNER_INFO = 504;
    public static final int COMMENTS = 505;
    public static final int DESIGNER_PRODUCTS = 506;
    public static final int USER_LOCATION = 507;
    public static final int PUSH_METHOD = 508;
    public static final int COMMENT_POPUP_PROMOTE = 509;
    public static final int DAO_GOU = 601;
    public static final int STORE_APP_LIST = 700;
    public static final int MORE_AD = 701;
    public static final int PROMOTE_LIST = 702;
    public static final int PUSH_DETAIL = 703;
    public static final int PUSH_DIGEST = 704;
    public static final int RECOMMEND_LIST = 705;
    public static final int LOGO_CLICK = 706;

    /**
     * Private so the class is used only through its static builders.
     */
    private RequestFactory() {
    }

    /**
     * Takes no parameters, like most builders here; only the type is set.
     */
    public static Request createAppListRequest() {
        return new Request(APP_LIST);
    }

    public static Request getShareUrlRequest() {
        return new Request(SHARE_URL);
    }

    public static Request getAppDetailRequest() {
        return new Request(APP_DETAIL);
    }

    public static Request getAppStore() {
        return new Request(APP_STORE_DETAIL);
    }

    public static Request getOfficialWebsiteRequest() {
        return new Request(APP_EXTRA_DATA);
    }

    public static Request getAppUIConfigRequest() {
        return new Request(UI_CONFIG);
    }

    public static Request getLeaveMessages(int designerId, int page) {
        // Keys must be spelled exactly as the reading operation expects; paging here is under
        // pager_num, while getDesignerProducts uses Constants.PAGE_KEY.
        return new Request(LEAVE_MESSAGES).put("designer_id", designerId).put("pager_num", page);
    }

    public static Request getSplashRequest() {
        return new Request(SPLASH);
    }

    /** bannerType is an AdPosition value; it picks the "top_banner" or "bottom_banner" result. */
    public static Request getBannerRequest(int bannerType) {
        return new Request(BANNERS).put("banner_type", bannerType);
    }

    public static Request getDesignerInfoRequest() {
        return new Request(DESIGNER_INFO);
    }

    public static Request getCommentsRequest(String packageName) {
        // The package name goes under pkgName, in camel case unlike the snake-case keys elsewhere.
        return new Request(COMMENTS).put("pkgName", packageName);
    }

    public static Request getDesignerProducts(int designerId, int page) {
        // Uses the same designer_id key as getLeaveMessages; both are put as int.
        return new Request(DESIGNER_PRODUCTS).put("designer_id", designerId).put(Constants.PAGE_KEY, page);
    }

    public static Request getUserInfoRequest(double latitude, double longitude) {
        // Latitude and longitude are put as doubles; they are not range-checked here.
        return new Request(USER_LOCATION).put("latitude", latitude).put("longitude", longitude);
    }

    public static Request getSetupRequest() {
        return new Request(PUSH_METHOD);
    }

    public static Request getCommentPopupInfoRequest() {
        return new Request(COMMENT_POPUP_PROMOTE);
    }

    public static Request getDaoGouRequest() {
        return new Request(DAO_GOU);
    }

    public static Request getPushDetailRequest(long pushId) {
        // pushId is put as a long under the upper-case key PUSH_ID.
        return new Request(PUSH_DETAIL).put("PUSH_ID", pushId);
    }

    public static Request getPushDigestRequest() {
        // Puts no app id; the request carries only its type.
        return new Request(PUSH_DIGEST);
    }

    public static Request getRecommendRequest() {
        return new Request(RECOMMEND_LIST);
    }

    public static Request getClickRequest() {
        return new Request(LOGO_CLICK);
    }
}
