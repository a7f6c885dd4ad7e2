/* Stand-in for the easy3d engine's live-wallpaper service (com.easy3d.core, not served by any registry):
 * the component the live-wallpaper picker names. Instead of the 3D scene its engine fills the wallpaper
 * with the renderer's colour. */
package com.easy3d.core;

import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class E3dWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new ColorEngine();
    }

    class ColorEngine extends Engine {

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                draw(getSurfaceHolder());
            }
        }

        private void draw(SurfaceHolder holder) {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                canvas.drawColor(JellyFishRenderer.COLOR);
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
