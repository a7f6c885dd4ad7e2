/* Stand-in for the spdy library's SpdySession (not served by any registry): only the type MessageObj names. */
package org.android.spdy;

public class SpdySession {
}
