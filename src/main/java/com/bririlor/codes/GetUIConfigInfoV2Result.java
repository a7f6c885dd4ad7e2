/*
 * Binds ResultOf to UIConfigInfo, the same payload as GetUIConfigInfoResult; newResult returns a
 * new instance.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.UIConfigInfo;

public class GetUIConfigInfoV2Result extends ResultOf<UIConfigInfo> {
    @Override
    protected UIConfigInfo newResult() {
        return new UIConfigInfo();
    }
}
