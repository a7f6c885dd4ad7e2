/* Stand-in for DataDroid's RequestManager (com.foxykeep.datadroid, not served by any registry): runs
 * each request's operation on a worker thread instead of an Android service, and calls the listener
 * back on the main thread. Subclasses map each request type to its operation. */
package com.foxykeep.datadroid.requestmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.foxykeep.datadroid.service.d;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class RequestManager {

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
    protected abstract d a(int requestType);

    /** Runs the request's operation off the main thread; the listener hears back on the main thread. */
    public void execute(final Request request, final b listener) {
        EXECUTOR.execute(() -> {
            Bundle result;
            try {
                d operation = a(request.a());
                if (operation == null) {
                    throw new IllegalArgumentException("no operation for request type " + request.a());
                }
                result = operation.a(context, request);
            } catch (RuntimeException e) {
                Log.w(TAG, "request " + request.a() + " failed", e);
                if (listener != null) {
                    mainHandler.post(() -> listener.a(request, -1));
                }
                return;
            }
            if (listener != null) {
                mainHandler.post(() -> listener.a(request, result));
            }
        });
    }
}
