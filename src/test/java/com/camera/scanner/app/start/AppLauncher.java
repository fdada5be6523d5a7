/*
 * Walks the app's first screens headless under Robolectric, capturing each as printed text and an
 * image. launch owns the server's lifetime: it sets the base-URL system property before any
 * activity is built, and the finally block stops the server even when a screen throws. Each step
 * builds the activity named by the previous step's started intent, settle gives answers from other
 * threads time to land, and show renders the activity window plus every showing dialog into one
 * bitmap.
 */
package com.camera.scanner.app.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: the backend stand-in on a free loopback port, then the activity that the manifest's
 * MAIN/LAUNCHER intent names, the main looper run until the screen settles, its texts printed and a screenshot
 * written to target/screens/. Each activity the app goes on to is shown the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        BackendServer server = new BackendServer();
        server.start();
        // Set before the first activity is built, so code that reads this property at startup sees
        // the local server.
        System.setProperty("scanner.api.base", server.baseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Null when the manifest names no launcher activity; the loop then runs zero times.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Stops after four screens or at the first screen that starts nothing: if screen 2
            // starts no activity, getNextStartedActivity gives null and screen 3 is never built.
            for (int screen = 1; intent != null && screen <= 4; screen++) {
                // The intent names its target only by class name, so the class is loaded by
                // reflection; asSubclass throws ClassCastException if that class is not an
                // Activity.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                show(activity, "screen" + screen);
                // Only the first start this activity recorded is followed; any later ones are
                // ignored.
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper while the stand-in answers on other threads. */
    private static void settle() throws InterruptedException {
        // About three seconds in all: 30 rounds of idling and a 100 ms sleep, then a last idle
        // runs whatever the final sleep let in.
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Activity activity, String name) throws Exception {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing and having a window are drawn, after the activity window.
            if (dialog.isShowing() && dialog.getWindow() != null) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        System.out.println("== " + activity.getClass().getName());
        // 720x1280 px is the configured 360x640 dp screen at xhdpi's 2x density, so the shot
        // matches the qualifier.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows) {
            // Each root is measured and laid out at exactly the bitmap size before drawing;
            // dialogs drawn later paint over the activity in the same bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            root.draw(canvas);
            printTexts(root);
        }
        // Relative to the working directory of the test run; a file of the same name from an
        // earlier run is overwritten.
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getPath());
    }

    /**
     * Depth-first walk: a view that is not VISIBLE is skipped with all its children, and only
     * non-empty texts are printed, indented two spaces.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
