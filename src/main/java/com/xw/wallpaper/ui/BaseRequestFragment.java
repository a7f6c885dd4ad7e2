/*
 * Base fragment that sends requests through RequestSender and receives their results as the
 * RequestListener. executeRequest records each sent request in pendingRequests. Every callback
 * removes the request from that list, then dispatches it: success goes to handleSuccess, and data,
 * connection and custom errors go to handleResponse. The list survives recreation through
 * onSaveInstanceState and onCreate. Subclasses may call executeRequest only after onCreate, since
 * that is where requestManager and the list are set.
 */
package com.xw.wallpaper.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.RequestManager.RequestListener;
import com.xw.datadroid.RequestSender;
import com.xw.util.AppHelper;
import com.xw.view.LoadingDialog;

import java.util.ArrayList;

/**
 * Simple fragment that implements the request listener interface and keeps
 * track of the requests it has sent.
 */
public abstract class BaseRequestFragment extends Fragment implements RequestListener {
	
    private static final boolean DEBUG_MODE = false;
    private static final String SAVED_REQUEST_LIST_KEY = "savedStateRequestList";

    /**
     * Set in onCreate; null before that.
     */
    private RequestSender requestManager;
    /** List used to save the requests sent by this Fragment. */
    private ArrayList pendingRequests;

    private LoadingDialog progressDialog;
    AppHelper resourceHelper;
    /**
     * Only the dialog most recently created by showProgress is tracked, because each call replaces
     * progressDialog.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Sets resourceHelper once the fragment has its activity, so every later callback and subclass
     * can use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	resourceHelper = AppHelper.getInstance(getActivity());

        // After recreation the saved list is restored. Otherwise a new empty list starts.
        if (savedInstanceState != null) {
            pendingRequests = savedInstanceState.getParcelableArrayList(SAVED_REQUEST_LIST_KEY);
        } else {
            pendingRequests = new ArrayList();
        }

        
        requestManager = RequestSender.getInstance(getActivity());
    }

    @Override
    public void onRequestDataError(Request request) {
        // Matching uses Request.equals. The request is dropped from the list before the subclass
        // sees the result.
        if (pendingRequests.contains(request)) {
            pendingRequests.remove(request);
        }

        // Data errors carry no result bundle and code -1.
        handleResponse(request, null, -1);
    }

    @Override
    public void onRequestConnectionError(Request request, int resultCode) {
        if (pendingRequests.contains(request)) {
            pendingRequests.remove(request);
        }

        // Connection errors pass on the code supplied by the request manager, again with no result
        // bundle.
        handleResponse(request, null, resultCode);
    }

    @Override
    public void onRequestFinished(Request request, Bundle resultData) {
        if (pendingRequests.contains(request)) {
            pendingRequests.remove(request);
        }

        handleSuccess(request, resultData);
    }
    
    /**
     * Receives every error path. resultData is null except for custom errors, and resultCode is -1
     * except for connection errors.
     */
    protected abstract void handleResponse(Request request,  Bundle resultData, int resultCode);

    /**
     * Does nothing when getActivity() returns null. BackKeyListener swallows the back key even when
     * cancelable is true.
     */
    protected void showProgress(String message, boolean cancelable) {
    	FragmentActivity activity = getActivity(); 
    	if(activity != null){
        	// Each call builds a new dialog and overwrites the previous reference, so an older
        	// dialog still showing can no longer be dismissed through dismissProgress.
        	progressDialog = new LoadingDialog(activity, AppHelper.getInstance(getActivity()).getStyleId("TransparentDialog"));;
            progressDialog.setCancelable(cancelable);
            BackKeyListener listener = new BackKeyListener(this);
            progressDialog.setOnKeyListener(listener);
            progressDialog.show();
            
            // A null message falls back to the "waiting" string resource.
            if (message == null) {
                progressDialog.setMessage(resourceHelper.getStringId("waiting"));
            } else {
                progressDialog.setMessage(message);
            }
    	}
        
    }

    protected void executeRequest(Request request) {
    	requestManager.execute(request, this);
        // The request is recorded after being handed to the manager, so it can be saved with the
        // instance state until a callback removes it.
        pendingRequests.add(request);
    }

    @Override
    public void onRequestCustomError(Request request, Bundle previousState) {
        if (pendingRequests.contains(request)) {
            pendingRequests.remove(request);
        }

        // Custom errors forward previousState as resultData, with code -1.
        handleResponse(request, previousState, -1);
    }
    public void showLongToast(String message){
        if(getActivity()!=null){
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    protected abstract void handleSuccess(Request request, Bundle resultData);

    public void showShortToast(String message){
        if(getActivity()!=null){
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgressDialog(String msg) {
    	// Cancelable is true, but the back key is still consumed by BackKeyListener.
    	this.showProgress(msg, true);		
	}
    /**
     * Saves pendingRequests under the same key that onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelableArrayList(SAVED_REQUEST_LIST_KEY, pendingRequests);
    }
}
