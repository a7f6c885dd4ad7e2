/*
 * Shows the guide pages in a ViewPager over a JellyFishGLSurfaceView20 that draws a
 * JellyFishRenderer. The view and renderer are set up in onCreate, and each lifecycle step after
 * that queues a runnable holding this activity on the view instead of calling the renderer here.
 * getNextActivityClass names the screen that follows the guide.
 */
package com.xw.wallpaper.free;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.easy3d.core.JellyFishGLSurfaceView20;
import com.easy3d.core.JellyFishRenderer;
import com.xw.util.AppHelper;

/**
 * The guide shown on the GooglePlay channel: image pages over the live 3D wallpaper; the last
 * page's button opens the next screen.
 */
public class GuideActivity extends FragmentActivity {
  /**
   * Drawable names in page order; the last one goes on the end page, so adding a name adds a page.
   */
  static final String[] GUIDE_IMAGES = {"guide_1", "guide_2", "guide_3"};

  AppHelper resourceHelper;
  JellyFishRenderer renderer;
  private JellyFishGLSurfaceView20 glView;

  public Class getNextActivityClass() {
    return MainActivity.class;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resourceHelper = AppHelper.getInstance(getApplicationContext());
    setContentView(resourceHelper.getLayoutId("activity_guide"));
    glView = (JellyFishGLSurfaceView20) findViewById(resourceHelper.getViewId("guide_wallpaper"));
    renderer = new JellyFishRenderer();
    // The renderer is attached before the pager is set up, so the wallpaper draws behind the guide
    // pages.
    glView.attachRenderer(renderer);
    ViewPager pager = (ViewPager) findViewById(resourceHelper.getViewId("vp_guide"));
    pager.setAdapter(new GuidePagerAdapter(this));
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The pause work is queued with queueEvent rather than run on the UI thread.
    glView.queueEvent(new GuidePauseRunnable(this));
  }

  @Override
  protected void onResume() {
    super.onResume();
    glView.queueEvent(new GuideResumeRunnable(this));
  }

  @Override
  protected void onDestroy() {
    // Queued before super.onDestroy, while glView still belongs to a live activity.
    glView.queueEvent(new GuideSurfaceDestroyRunnable(this));
    super.onDestroy();
  }
}
