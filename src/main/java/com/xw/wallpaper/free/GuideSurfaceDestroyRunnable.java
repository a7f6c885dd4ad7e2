/*
 * Runnable that tells the guide activity's renderer its surface was destroyed, skipping a null
 * renderer.
 */
package com.xw.wallpaper.free;

class GuideSurfaceDestroyRunnable implements Runnable {
  final GuideActivity activity;

  GuideSurfaceDestroyRunnable(GuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.renderer != null) {
      activity.renderer.onSurfaceDestroyed();
    }
  }
}
