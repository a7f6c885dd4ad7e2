/*
 * Argument type for GetUIConfigInfo; newRequest supplies a new UIConfigInfoRequest on each call.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.UIConfigInfoRequest;

public class GetUIConfigInfoArgs extends RequestArgs<UIConfigInfoRequest> {
    @Override
    protected UIConfigInfoRequest newRequest() {
        return new UIConfigInfoRequest();
    }
}
