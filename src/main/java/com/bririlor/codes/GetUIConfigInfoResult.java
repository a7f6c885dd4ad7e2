/*
 * Binds ResultOf to UIConfigInfo; newResult returns a new UIConfigInfo each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.UIConfigInfo;

public class GetUIConfigInfoResult extends ResultOf<UIConfigInfo> {
    @Override
    protected UIConfigInfo newResult() {
        return new UIConfigInfo();
    }
}
