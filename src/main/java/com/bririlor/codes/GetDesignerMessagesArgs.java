/*
 * Supplies RequestArgs with a new GetDesignerMessagesRequest, a struct that declares no fields,
 * each time newRequest is called.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.GetDesignerMessagesRequest;

public class GetDesignerMessagesArgs extends RequestArgs<GetDesignerMessagesRequest> {
    @Override
    protected GetDesignerMessagesRequest newRequest() {
        return new GetDesignerMessagesRequest();
    }
}
