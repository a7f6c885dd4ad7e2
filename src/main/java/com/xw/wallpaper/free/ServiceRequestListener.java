/*
 * Request callbacks for ElephantService. All four, for success and for data, connection and custom
 * errors, return without doing anything, so no request outcome leads to any follow-up through this
 * listener.
 */
package com.xw.wallpaper.free;

import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.RequestManager.RequestListener;

class ServiceRequestListener implements RequestListener {
  
  final ElephantService service;

  ServiceRequestListener(ElephantService service) {
    this.service = service;
  }

  @Override
  public void onRequestDataError(Request request) {
    
  }


  @Override
  public void onRequestFinished(Request request, Bundle resultData) {
  }

  @Override
  public void onRequestConnectionError(Request request, int responseCode) {
    
  }

  @Override
  public void onRequestCustomError(Request request, Bundle resultData) {
  }
  
}
