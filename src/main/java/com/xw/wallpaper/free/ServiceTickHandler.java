/*
 * Restarts the service's frame animation on every message, then queues the next empty message
 * after tickInterval, so each tick schedules the next. The reschedule happens even when there is
 * no animation, which keeps the loop running.
 */
package com.xw.wallpaper.free;

import android.os.Handler;
import android.os.Message;

class ServiceTickHandler extends Handler {
  
  final ElephantService service;

  ServiceTickHandler(ElephantService service) {
    this.service = service;
  }

  @Override
  public void handleMessage(Message msg) {
    if (service.frameAnimation != null) {
      service.frameAnimation.stop();
      service.frameAnimation.start();
    }
    service.tickHandler.sendEmptyMessageDelayed(0, service.tickInterval);
  }
  
}
