/*
 * Binds ResultOf to PopupPromoteInfo; newResult returns a new PopupPromoteInfo each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.PopupPromoteInfo;

public class GetPopupPromoteInfoResult extends ResultOf<PopupPromoteInfo> {
    @Override
    protected PopupPromoteInfo newResult() {
        return new PopupPromoteInfo();
    }
}
