/*
 * Binds ResultOf to LogoXiangClickResponse; newResult returns a new instance each call.
 */
package com.bririlor.codes;

public class LogoXiangClickRecordResult extends ResultOf<LogoXiangClickResponse> {
    @Override
    protected LogoXiangClickResponse newResult() {
        return new LogoXiangClickResponse();
    }
}
