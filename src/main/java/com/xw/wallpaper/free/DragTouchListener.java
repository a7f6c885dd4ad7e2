/*
 * Moves the ElephantService floating view with the finger and tells a tap from a drag. Positions
 * go into the service's shared fields, and the service does the moving and the follow-up.
 * Returning false leaves the event to other handlers.
 */
package com.xw.wallpaper.free;

import android.view.MotionEvent;
import android.view.View;

import com.xw.datadroid.RequestFactory;

class DragTouchListener implements View.OnTouchListener {

  final ElephantService service;

  DragTouchListener(ElephantService service) {
    this.service = service;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // 获取相对屏幕的坐标，即以屏幕左上角为原点
    service.floatView.getWindowVisibleDisplayFrame(service.visibleFrame);
    int statusBarHeight = service.visibleFrame.top;
    service.rawX = event.getRawX();
    // Subtracting the visible frame's top measures Y from below the status bar.
    service.rawY = event.getRawY() - statusBarHeight;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // 获取相对View的坐标，即以此View左上角为原点
        service.touchX = event.getX();
        service.touchY = event.getY();
        service.downRawX = service.rawX;
        service.downRawY = service.rawY;
        break;
      case MotionEvent.ACTION_MOVE:
        service.moveView();
        break;
      case MotionEvent.ACTION_UP:
        // A release counts as a click only if both axes moved less than clickThreshold; with a
        // threshold of 10, a 4 px shift is a click and a 12 px shift ends a drag.
        if (Math.abs(service.rawX - service.downRawX) < service.clickThreshold
            && Math.abs(service.rawY - service.downRawY) < service.clickThreshold) {
          service.sendRequest(RequestFactory.getClickRequest());
          service.onViewClicked();
        } else {
          service.onDragEnd();
        }
        service.touchX = service.touchY = 0;
        break;
    }
    return false;
  }

}
