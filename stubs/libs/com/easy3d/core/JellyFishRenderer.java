/* Stand-in for the easy3d engine's JellyFishRenderer (com.easy3d.core, not served by any registry):
 * instead of the 3D scene it clears each frame to one colour. */
package com.easy3d.core;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class JellyFishRenderer implements GLSurfaceView.Renderer {

    /** The one colour every frame is cleared to. */
    static final int COLOR = Color.rgb(13, 38, 77);

    /** The scene's settings, from SettingHelper.loadSettingItem. */
    public SharedPreferences mSettingItem;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(Color.red(COLOR) / 255f, Color.green(COLOR) / 255f, Color.blue(COLOR) / 255f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /** One frame at the given size, for a screenshot: the clear colour. */
    public Bitmap takeScreenshot(int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(COLOR);
        return frame;
    }

    /** The view paused (on the GL thread); a clear colour holds nothing to release. */
    public void onPause() {
    }

    /** The view resumed (on the GL thread). */
    public void onResume() {
    }

    /** The surface is going away (on the GL thread). */
    public void onSurfaceDestroyed() {
    }
}
