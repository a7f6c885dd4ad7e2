/*
 * Shows a floating ImageView whose frame animation comes from the float_logo drawable, in an
 * overlay window added to the WindowManager in onCreate. DragTouchListener, given this service,
 * fills the touch fields and calls moveView, onDragEnd and onViewClicked, and moveView writes the
 * new position into the shared layoutParams. ServiceTickHandler is started with message 0 and
 * sendRequest passes requests to RequestSender with the shared requestListener. onDestroy undoes
 * onCreate: it drops pending message-0 ticks and removes the view, so a service created without a
 * window would fail there.
 */
package com.xw.wallpaper.free;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.foxykeep.datadroid.requestmanager.Request;
import com.xw.datadroid.RequestSender;
import com.xw.util.AppHelper;

/**
 * The floating logo: an animated view in its own window above other apps. It can be dragged, and
 * a tap records the click on the server and opens the app.
 */
public class ElephantService extends Service {
    View floatView;
    final Rect visibleFrame = new Rect();
    float rawX, rawY, touchX, touchY, downRawX, downRawY;
    /**
     * The platform's touch slop in pixels, already scaled for the screen density.
     */
    int clickThreshold;

    AnimationDrawable frameAnimation;
    Handler tickHandler;
    long tickInterval = 5000;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private final ServiceRequestListener requestListener = new ServiceRequestListener(this);

    @Override
    public void onCreate() {
        super.onCreate();
        clickThreshold = ViewConfiguration.get(this).getScaledTouchSlop();
        ImageView logo = new ImageView(this);
        logo.setImageResource(AppHelper.getInstance(this).getDrawableId("float_logo"));
        // The cast holds only if float_logo is an animation-list drawable; any other kind throws
        // in onCreate.
        frameAnimation = (AnimationDrawable) logo.getDrawable();
        logo.setOnTouchListener(new DragTouchListener(this));
        floatView = logo;

        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission, without which
        // addView fails; FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With LEFT|TOP gravity, x and y are offsets from the screen's top-left corner, which
        // matches the raw screen coordinates moveView uses.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(floatView, layoutParams);

        tickHandler = new ServiceTickHandler(this);
        // The loop is keyed on message what 0, the same code onDestroy removes.
        tickHandler.sendEmptyMessage(0);
    }

    /** Puts the view under the finger, keeping the point where it was touched. */
    void moveView() {
        // For example, a finger at raw (300, 500) that first touched the view at (20, 30) puts the
        // view's corner at x = 280, y = 470.
        layoutParams.x = (int) (rawX - touchX);
        layoutParams.y = (int) (rawY - touchY);
        windowManager.updateViewLayout(floatView, layoutParams);
    }

    /**
     * Ending a drag makes one last move to the final finger position.
     */
    void onDragEnd() {
        moveView();
    }

    void sendRequest(Request request) {
        RequestSender.getInstance(this).execute(request, requestListener);
    }

    void onViewClicked() {
        // Null when the package has no launcher activity, and then the tap does nothing.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            // Needed because a Service has no task of its own; without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Pending ticks go first, then the view leaves the window manager before the service ends.
        tickHandler.removeMessages(0);
        windowManager.removeView(floatView);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder, so the service cannot be bound and is run only as a started service.
        return null;
    }
}
