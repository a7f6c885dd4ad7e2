/*
 * Argument type for LogoXiangClickRecord, holding a LogoXiangClickRequest that newRequest builds.
 */
package com.bririlor.codes;

public class LogoXiangClickRecordArgs extends RequestArgs<LogoXiangClickRequest> {
    @Override
    protected LogoXiangClickRequest newRequest() {
        return new LogoXiangClickRequest();
    }
}
