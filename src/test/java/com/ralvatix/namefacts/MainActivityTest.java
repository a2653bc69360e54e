/*
 * Drives MainActivity under Robolectric through the rate prompt, which a launch counter, a
 * show-dialog flag and a remind time in "android_rate_pref_file" control. Tests launch the
 * activity, take the prompt from ShadowAlertDialog, click its buttons, then read the preferences
 * and started intents; others cover the interval check, the date picker and the double-back exit.
 */
package com.ralvatix.namefacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.TextView;

import app.rate.RateManager;

import com.bitbytes.namefacts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void resetRateManager() {
        // RateManager keeps a static instance; clearing it makes each test start with a fresh
        // manager instead of one left by an earlier test.
        RateManager.instance = null;
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static SharedPreferences prefs() {
        // Reads the same private file the button listeners write, so values saved by any launch
        // are visible.
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    /** Launches twice and returns the prompt that the second launch shows. */
    private static AlertDialog secondLaunchPrompt() {
        // The first launch shows no prompt, so a second launch is needed before one exists.
        launch();
        launch();
        // Kept so a test can later prove with assertSame that no newer prompt appeared.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Button clicks reach the dialog's listener through a message on the main looper, so the
        // looper must be idled before the effects can be checked.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void opensWithDateTextAndCountsEachLaunch() {
        MainActivity activity = launch();
        TextView date = activity.findViewById(R.id.tvDate);
        assertEquals(activity.getString(R.string.pick_date), date.getText().toString());
        // Each launch adds one to the counter, and the preferences persist between launches within
        // a test, giving 1 then 2.
        assertEquals(1, prefs().getInt("android_rate_launch_times", 0));
        launch();
        assertEquals(2, prefs().getInt("android_rate_launch_times", 0));
    }

    @Test
    public void promptShowsFromTheSecondLaunch() {
        MainActivity activity = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        AlertDialog dialog = secondLaunchPrompt();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.rate_dialog_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.rate_dialog_message), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.rate_dialog_ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.rate_dialog_cancel), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals(activity.getString(R.string.rate_dialog_no), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void rateOpensTheStorePageAndStopsPrompts() {
        AlertDialog dialog = secondLaunchPrompt();
        click(dialog, AlertDialog.BUTTON_POSITIVE);

        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Built from the app's package name, com.bitbytes.namefacts.
        assertEquals(Uri.parse("market://details?id=com.bitbytes.namefacts"), store.getData());
        assertFalse(prefs().getBoolean("android_rate_is_agree_show_dialog", true));
        launch();
        // The extra launch shows no new dialog, so the latest one is still the prompt that was
        // clicked.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterStoresTheRemindTimeAndWaits() {
        AlertDialog dialog = secondLaunchPrompt();
        long before = new Date().getTime();
        click(dialog, AlertDialog.BUTTON_NEUTRAL);

        // The stored time is taken during the click, so it can be no earlier than the moment read
        // just before it.
        assertTrue(prefs().getLong("android_rate_remind_interval", 0) >= before);
        // With default true this fails only if "Later" had written false: the prompt is postponed,
        // not stopped.
        assertTrue(prefs().getBoolean("android_rate_is_agree_show_dialog", true));
        launch();
        // Right after "Later" the remind time is fresh, so the next launch shows no prompt.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noStopsPrompts() {
        AlertDialog dialog = secondLaunchPrompt();
        click(dialog, AlertDialog.BUTTON_NEGATIVE);

        assertFalse(prefs().getBoolean("android_rate_is_agree_show_dialog", true));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        launch();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void intervalElapsesAfterTheGivenDays() {
        long now = new Date().getTime();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, exactly one day back, counts as elapsed for a 1-day
        // interval; one minute back (60,000 ms) does not.
        assertTrue(RateManager.isIntervalElapsed(now - 24 * 60 * 60 * 1000L, 1));
        assertFalse(RateManager.isIntervalElapsed(now - 60 * 1000L, 1));
    }

    @Test
    public void settingADateOpensNameDetails() {
        MainActivity activity = launch();
        activity.findViewById(R.id.tvDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());

        // Confirms the picker with the date it opened on.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Name_Details.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void secondBackWithinThreeSecondsFinishesEveryScreen() {
        // Soul_urge is given a name in the "Soul" extra, as Name_Details sends it.
        Intent soul = new Intent(RuntimeEnvironment.getApplication(), Soul_urge.class).putExtra("Soul", "Anna");
        ActivityController<?>[] screens = {
                Robolectric.buildActivity(MainActivity.class),
                Robolectric.buildActivity(Name_Details.class),
                Robolectric.buildActivity(Soul_urge.class, soul)};
        for (ActivityController<?> screen : screens) {
            Activity activity = screen.setup().get();
            // Clears earlier toasts so the check reads this screen's own toast.
            ShadowToast.reset();
            activity.onBackPressed();
            assertEquals("Press Back again to Exit.", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());

            // After 3000 ms the first press no longer counts.
            ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
            // With the window passed, this press counts as a first press again and does not finish
            // the screen.
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
            // A second press within the window finishes it.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
