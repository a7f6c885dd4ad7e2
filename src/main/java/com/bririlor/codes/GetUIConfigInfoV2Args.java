/*
 * Argument type for GetUIConfigInfoV2, using the same UIConfigInfoRequest type as
 * GetUIConfigInfoArgs.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.UIConfigInfoRequest;

public class GetUIConfigInfoV2Args extends RequestArgs<UIConfigInfoRequest> {
    @Override
    protected UIConfigInfoRequest newRequest() {
        return new UIConfigInfoRequest();
    }
}
