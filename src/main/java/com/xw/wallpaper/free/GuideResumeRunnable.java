/*
 * Runnable that resumes the guide activity's renderer, doing nothing when the renderer is null.
 */
package com.xw.wallpaper.free;

class GuideResumeRunnable implements Runnable {
  final GuideActivity activity;

  GuideResumeRunnable(GuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.renderer != null) {
      activity.renderer.onResume();
    }
  }
}
