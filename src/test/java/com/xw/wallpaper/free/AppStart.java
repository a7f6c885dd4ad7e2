/*
 * Starts the app's launcher activity under Robolectric against StubServer and follows up to five
 * screens, each one the next activity with an explicit component that the previous screen started.
 * For each screen it lets time pass so answers and timers arrive, draws the decor view into a PNG
 * and prints the visible texts, images and pager page counts. settle must run before save and
 * describe, or the screen is captured before its data arrives.
 */
package com.xw.wallpaper.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririlor.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the launcher activity in Robolectric, the app's host here, against the server
 * stand-in, follows the screens it opens, saves a screenshot of each to target/screens/ and prints
 * what each shows. Not part of the test run: README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The screens system property can change the output folder; otherwise the PNGs go to
        // target/screens.
        File dir = new File(System.getProperty("screens", "target/screens"));
        dir.mkdirs();
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            // The started component's class name is loaded and must be an Activity subclass, or
            // asSubclass throws.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            View root = activity.getWindow().getDecorView();
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            save(root, png);
            System.out.println("== " + type.getName() + " (" + png + ")");
            describe(root, "  ");
            intent = shadowOf(app).getNextStartedActivity();
            // Intents without a component are printed and skipped, so only explicit activity
            // starts lead to the next screen.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("  also started: " + intent);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /** Lets the server's answers arrive and the screen's timers (the splash's delay) run. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of 50 ms real sleep and 100 ms looper time give about 1.5 s for network
        // answers and 3 s of scheduled delays.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void save(View root, File png) throws Exception {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // The decor view is measured and laid out at exactly the display size before drawing, so
        // the bitmap matches the configured 360 × 640 dp screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100 is passed, though PNG compression is lossless whatever the quality.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Prints the visible texts and images, and how many pages each pager has laid out. */
    private static void describe(View view, String indent) {
        // Views that are not VISIBLE are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id get an empty name, since getResourceEntryName would fail for them.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text " + name + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "image " + name);
        } else if (view instanceof android.support.v4.view.ViewPager) {
            System.out.println(indent + "pager " + name + ": " + ((ViewGroup) view).getChildCount() + " pages laid out");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are printed at the same indent, so the output is a flat list in drawing
                // order.
                describe(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
