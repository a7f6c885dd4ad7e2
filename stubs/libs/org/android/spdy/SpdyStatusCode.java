/* Stand-in for the spdy library's SpdyStatusCode (not served by any registry): only the type MessageObj names. */
package org.android.spdy;

public enum SpdyStatusCode {
}
