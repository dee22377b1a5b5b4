/*
 * Drives MainActivity2 under Robolectric and checks its ad timing on the virtual main-looper clock
 * instead of waiting in real time. Each test launches the activity, moves time forward with
 * advance, and tells which ad appeared from the message of the latest dialog, because both ad
 * classes show a dialog whose message is its ad unit id. Dialog and toast counts come from
 * Robolectric's shadow records, which are reset between tests, so expected totals count from
 * launch.
 */
package com.beltatix.modmenu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    private static final String WELCOME = "Welcome To The Mod Menu 2";
    private static final String SHOW_AD = "You must show this ad";

    /**
     * Resolving the launcher intent first makes the test fail if the package's launcher entry
     * stops pointing at MainActivity2; setup then runs create, start and resume.
     */
    private MainActivity2 launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.beltatix.modmenu2");
        assertEquals(MainActivity2.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity2.class, intent).setup().get();
    }

    /**
     * Runs every main-looper task due within the given virtual milliseconds; advance(0) runs only
     * work already queued.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String latestAdUnit() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    /**
     * Expects the content's first child to be a view group holding the six buttons as its children
     * 0 to 5, in order.
     */
    private static Button button(MainActivity2 activity, int index) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (Button) ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void launchesWithSixButtonsEachBoundToItsOwnRewardedAdLoadedAgainOnClose() {
        MainActivity2 activity = launch();
        assertEquals("Mod Menu 2", activity.getSupportActionBar().getTitle());
        // For i = 0 the unit is the bare id; for i = 3 it is the id with suffix _3. Each pass adds
        // two dialogs, so after button i = 2 six dialogs have been shown. Time never moves past
        // zero, so no interstitial is counted.
        for (int i = 0; i < 6; i++) {
            Button button = button(activity, i);
            assertEquals("Download " + (i + 1), button.getText().toString());
            String unit = i == 0 ? "YOUR_REWARDED_AD_UNIT_ID" : "YOUR_REWARDED_AD_UNIT_ID_" + i;
            assertTrue(button.performClick());
            assertEquals(unit, latestAdUnit());
            // Dismissing fires the close callback, and the second click shows the same unit only
            // if that close loaded the ad again.
            ShadowDialog.getLatestDialog().dismiss();
            advance(0);
            button.performClick();
            assertEquals(unit, latestAdUnit());
            assertEquals(2 * i + 2, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void interstitialClosedBeforeFourteenSecondsShowsAgain() {
        launch();
        // Expected timeline: base unit at 5000 ms, _1 at 9000 ms, base again at 14000 ms, _2 at
        // 18000 ms, and no welcome toast because the first ad was closed.
        advance(5000);
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", latestAdUnit());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(4000);
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID_1", latestAdUnit());
        advance(5000);
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", latestAdUnit());
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        advance(4000);
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID_2", latestAdUnit());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void interstitialLeftOpenGivesTheWelcomeToastAtFourteenSeconds() {
        launch();
        // With the first interstitial never closed, no toast appears through 13000 ms and the
        // welcome toast comes at 14000 ms, by which time two dialogs have been shown.
        advance(13000);
        assertEquals(0, ShadowToast.shownToastCount());
        advance(1000);
        assertEquals(WELCOME, ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rewardedAdGatesTheLoadingDialogAndShowsOnce() {
        MainActivity2 activity = launch();
        button(activity, 2).performClick();
        assertEquals(SHOW_AD, ShadowToast.getTextOfLatestToast());
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        // Watching to the end calls the reward callback, and the dismissal then calls the close
        // callback; only after both is the loading dialog expected.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
        assertFalse(ad.isShowing());
        assertTrue(activity.progressDialog.isShowing());
        ViewGroup loading = activity.progressDialog.findViewById(android.R.id.content);
        assertTrue(loading.getChildAt(0) instanceof ProgressBar);
        assertEquals(2, ShadowToast.shownToastCount());

        int dialogs = ShadowDialog.getShownDialogs().size();
        // The second click must add no dialog while the first ad is open, since showing clears the
        // ad's loaded flag.
        button(activity, 3).performClick();
        button(activity, 3).performClick();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        // Back closes the ad without a reward, so no loading dialog follows, even though the toast
        // count still rises to four.
        ShadowDialog.getLatestDialog().onBackPressed();
        advance(0);
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
    }
}
