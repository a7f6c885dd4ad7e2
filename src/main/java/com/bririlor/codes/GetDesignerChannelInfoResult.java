/*
 * Reads the GetDesignerChannelInfo reply into a new DesignerChannelInfo, which declares no fields
 * of its own.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.DesignerChannelInfo;

public class GetDesignerChannelInfoResult extends ResultOf<DesignerChannelInfo> {
    @Override
    protected DesignerChannelInfo newResult() {
        return new DesignerChannelInfo();
    }
}
