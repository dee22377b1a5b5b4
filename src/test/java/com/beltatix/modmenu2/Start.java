/*
 * Launches MainActivity2 under Robolectric, draws its window once to target/screen.png, then runs
 * through the first 20 seconds of virtual time and prints each ad dialog and toast as it appears.
 * Time moves in 100 ms steps on the main looper. Two counters remember how many dialogs and toasts
 * were already printed, so each is reported once.
 */
package com.beltatix.modmenu2;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: launches MainActivity2 in Robolectric, saves its screen and prints what the first 20 s show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void launch() throws Exception {
        // Read before setup, so the printed times count from launch.
        long start = SystemClock.uptimeMillis();
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The decor view gets its size only when setup lays it out; Bitmap.createBitmap throws if
        // either side is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and opening it fails if the target folder
        // is absent.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launched; screen saved as target/screen.png");
        int toasts = 0;
        int dialogs = 0;
        while (SystemClock.uptimeMillis() - start < 20000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            long ms = SystemClock.uptimeMillis() - start;
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Shown dialogs only accumulate, so printing from the saved index onward prints each
            // new one exactly once.
            for (; dialogs < shown.size(); dialogs++) {
                System.out.println(ms + " ms: ad dialog " + shadowOf((AlertDialog) shown.get(dialogs)).getMessage());
            }
            for (; toasts < ShadowToast.shownToastCount(); toasts++) {
                System.out.println(ms + " ms: toast " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
