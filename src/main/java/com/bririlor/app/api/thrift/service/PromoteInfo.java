package com.bririlor.app.api.thrift.service;

import com.bririlor.codes.GetCommentPopupPromoteInfoResponse;

/**
 * Reply of GetCommentPopupPromoteInfo, GetFloatPromoteInfo, GetPromoteListInfo and
 * GetHWMainPromoteListInfo: the promotion response under the name the service gives it.
 */
public class PromoteInfo extends GetCommentPopupPromoteInfoResponse {
}
