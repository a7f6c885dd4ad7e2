/*
 * Maps Thrift fields 1 to 3 onto the splash URL and the start and end times, all kept as strings.
 * Reading skips unknown ids, and writing emits the three in id order.
 */
package com.bririlor.app.api.thrift.service;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * Reply of GetSplashScreenInfo: the splash image and the time window it is shown in, as the
 * splash screen keeps them ("splash_url", "start_time", "end_time").
 */
public class SplashScreenInfo extends ThriftStruct {
    public String splashUrl;
    /**
     * Kept as the string the server sends; nothing in this struct parses the times.
     */
    public String startTime;
    public String endTime;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: splashUrl = string(in, f); break;
        case 2: startTime = string(in, f); break;
        case 3: endTime = string(in, f); break;
        // Skipping lets a reply that carries more fields than these three still be read.
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, splashUrl);
        write(out, 2, startTime);
        write(out, 3, endTime);
    }
}
