/* Stand-in for DataDroid's RequestService.Operation (com.foxykeep.datadroid, not served by any
 * registry), under the obfuscated name its implementers use. */
package com.foxykeep.datadroid.service;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;

public interface d {

    /** Runs the request (off the main thread) and returns its result. */
    Bundle a(Context context, Request request);
}
