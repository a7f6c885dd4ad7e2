/* Stand-in for the easy3d engine's JellyFishGLSurfaceView20 (com.easy3d.core, not served by any
 * registry): a plain OpenGL ES 2.0 GLSurfaceView that draws with a JellyFishRenderer. */
package com.easy3d.core;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class JellyFishGLSurfaceView20 extends GLSurfaceView {

    public JellyFishGLSurfaceView20(Context context) {
        super(context);
        setEGLContextClientVersion(2);
    }

    public JellyFishGLSurfaceView20(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
    }

    /** Draws with the renderer; call once, before setRenderMode. */
    public void attachRenderer(JellyFishRenderer renderer) {
        setRenderer(renderer);
    }
}
