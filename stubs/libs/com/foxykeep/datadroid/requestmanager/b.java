/* Stand-in for DataDroid's RequestManager.RequestListener (com.foxykeep.datadroid, not served by any
 * registry), under the obfuscated names its implementers use. */
package com.foxykeep.datadroid.requestmanager;

import android.os.Bundle;

public interface b {

    /** The request finished; the bundle holds the operation's result. */
    void a(Request request, Bundle resultData);

    /** The operation failed with a connection error (status code, or -1). */
    void a(Request request, int statusCode);

    /** The operation failed with a data error. */
    void a(Request request);

    /** The operation failed with an error of its own; the bundle describes it. */
    void b(Request request, Bundle resultData);
}
