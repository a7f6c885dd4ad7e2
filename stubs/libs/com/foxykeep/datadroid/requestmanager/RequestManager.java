/* Stand-in for DataDroid's RequestManager (com.foxykeep.datadroid, not served by any registry): runs
 * each request's operation on a worker thread instead of an Android service, and calls the listener
 * back on the main thread. Subclasses map each request type to its operation. */
package com.foxykeep.datadroid.requestmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.foxykeep.datadroid.service.RequestService.Operation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class RequestManager {

    /** Hears how a request ended, on the main thread. */
    public interface RequestListener {

        /** The request finished; the bundle holds the operation's result. */
        void onRequestFinished(Request request, Bundle resultData);

        /** The operation failed with a connection error (status code, or -1). */
        void onRequestConnectionError(Request request, int statusCode);

        /** The operation failed with a data error. */
        void onRequestDataError(Request request);

        /** The operation failed with an error of its own; the bundle describes it. */
        void onRequestCustomError(Request request, Bundle resultData);
    }

    private static final String TAG = "RequestManager";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "datadroid-worker");
        thread.setDaemon(true);
        return thread;
    });

    protected final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected RequestManager(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    /** The operation that serves requests of the given type, or null if none does. */
    protected abstract Operation getOperationForType(int requestType);

    /** Runs the request's operation off the main thread; the listener hears back on the main thread. */
    public void execute(final Request request, final RequestListener listener) {
        // Every call runs the operation again, where DataDroid attaches the listener to an equal
        // request already in progress. Every RuntimeException, a missing operation included,
        // becomes onRequestConnectionError with -1, so onRequestDataError and onRequestCustomError
        // are never called, unlike DataDroid's separate connection, data and custom errors.
        EXECUTOR.execute(() -> {
            Bundle result;
            try {
                Operation operation = getOperationForType(request.getRequestType());
                if (operation == null) {
                    throw new IllegalArgumentException("no operation for request type " + request.getRequestType());
                }
                result = operation.execute(context, request);
            } catch (RuntimeException e) {
                Log.w(TAG, "request " + request.getRequestType() + " failed", e);
                if (listener != null) {
                    mainHandler.post(() -> listener.onRequestConnectionError(request, -1));
                }
                return;
            }
            if (listener != null) {
                mainHandler.post(() -> listener.onRequestFinished(request, result));
            }
        });
    }
}
