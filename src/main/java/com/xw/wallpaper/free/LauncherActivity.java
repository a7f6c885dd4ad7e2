/*
 * Turns on update checks and analytics for the splash screen, then names MainActivity as the
 * default next screen and GuideActivity for GooglePlay.
 */
package com.xw.wallpaper.free;

/**
 * The launcher: the splash screen, then the main screen, or the guide on the GooglePlay channel.
 */
public class LauncherActivity extends SplashActivity {

  @Override
  protected void initCustomViews() {
    // The preview's first-run tip overlay and its share button show only with these settings on.
    setUpdateCheckEnabled(true);
    setAnalyticsEnabled(true);
  }

  @Override
  public Class getDefaultActivityClass() {
    return MainActivity.class;
  }

  @Override
  public Class getGooglePlayActivityClass() {
    return GuideActivity.class;
  }
}
