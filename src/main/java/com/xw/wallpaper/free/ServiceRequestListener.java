package com.xw.wallpaper.free;

import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.b;

class ServiceRequestListener implements b {
  
  final ElephantService service;

  ServiceRequestListener(ElephantService service) {
    this.service = service;
  }

  @Override
  public void a(Request request) {
    
  }


  @Override
  public void a(Request request, Bundle resultData) {
  }

  @Override
  public void a(Request request, int responseCode) {
    
  }

  @Override
  public void b(Request request, Bundle resultData) {
  }
  
}
