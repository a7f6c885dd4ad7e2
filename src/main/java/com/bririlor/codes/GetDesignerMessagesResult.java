/*
 * Reads the GetDesignerMessages reply into a new DesignerMessages, which declares no fields of its
 * own.
 */
package com.bririlor.codes;

import com.bririlor.app.api.thrift.service.DesignerMessages;

public class GetDesignerMessagesResult extends ResultOf<DesignerMessages> {
    @Override
    protected DesignerMessages newResult() {
        return new DesignerMessages();
    }
}
