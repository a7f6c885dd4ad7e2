package org.android.spdy;

import java.util.Map;

/**
 * 
 * @hide
 *
 */
final class MessageObj
{
    /**
     * Ping-style message: streamdata is set, userData stays null and extraData stays 0.
     */
    MessageObj(SpdySession spdySession, int eunmstream)
    {
        session = spdySession;
        streamdata = eunmstream;
    }
	long uniqueId;        // identify callback type
    // streamid
    long streamId;
    // used by ping
    int streamdata;
    // used by ping
    Object userData;
    
    SpdySession session;
    
    /**
     * All fields keep their defaults (0, null, false) until assigned directly.
     */
    MessageObj()
    {
    }
    
    MessageObj(SpdySession spdySession, Object obj)
    {
        session = spdySession;
        userData = obj;
        extraData = 0;
    }
    
    /**
     * extraData holds an event-specific value, such as data-receive progress.
     */
    MessageObj(SpdySession spdySession, Object obj, int eunmstream)
    {
        session = spdySession;
        userData = obj;
        extraData = eunmstream;
    }
    // event userData
    Object superviseData;
    // statusCode
    SpdyStatusCode statusCode;
    // fin if this stream is closed
    boolean fin;
    // return a map for user like httphead
    Map head;
    // recvBuf
    byte[] data;
    // extra data defined by event like dataRecvProgress 
    int extraData;
    // data length
    int length;
}
