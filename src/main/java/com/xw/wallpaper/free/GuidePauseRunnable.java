/*
 * Runnable that pauses the guide activity's renderer, doing nothing when the renderer is null.
 */
package com.xw.wallpaper.free;

class GuidePauseRunnable implements Runnable {
  final GuideActivity activity;

  GuidePauseRunnable(GuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.renderer != null) {
      activity.renderer.onPause();
    }
  }
}
