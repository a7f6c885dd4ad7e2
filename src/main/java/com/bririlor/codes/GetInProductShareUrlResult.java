/*
 * Reads the GetInProductShareUrl reply into a new InProductShareUrl, whose field 1 holds the URL
 * to share.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.InProductShareUrl;

public class GetInProductShareUrlResult extends ResultOf<InProductShareUrl> {
    @Override
    protected InProductShareUrl newResult() {
        return new InProductShareUrl();
    }
}
