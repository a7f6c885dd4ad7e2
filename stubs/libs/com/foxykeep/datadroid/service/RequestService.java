/* Stand-in for DataDroid's RequestService (com.foxykeep.datadroid, not served by any registry): only
 * its Operation type, as the stand-in RequestManager runs operations without an Android service. */
package com.foxykeep.datadroid.service;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;

public final class RequestService {

    private RequestService() {
    }

    /** The work behind one request type. */
    public interface Operation {

        /** Runs the request (off the main thread) and returns its result. */
        Bundle execute(Context context, Request request);
    }
}
