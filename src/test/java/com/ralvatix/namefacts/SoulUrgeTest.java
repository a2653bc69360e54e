/*
 * Tests Soul_urge under Robolectric: opened with a name in the "Soul" extra, it shows the name, a
 * number summed from the name's vowels and the matching text, and its next button leads through
 * Other_Apps to the publisher's store search.
 */
package com.ralvatix.namefacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.bitbytes.namefacts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoulUrgeTest {

    private static Soul_urge open(String name) {
        // The name travels in the "Soul" extra, as Name_Details sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Soul_urge.class).putExtra("Soul", name);
        return Robolectric.buildActivity(Soul_urge.class, intent).setup().get();
    }

    private static void assertShows(Soul_urge activity, String name, String number, int soulText) {
        assertEquals("Facts about " + name, ((TextView) activity.findViewById(R.id.facts_about)).getText().toString());
        assertEquals(number, ((TextView) activity.findViewById(R.id.soulUrge_Number)).getText().toString());
        String data = ((TextView) activity.findViewById(R.id.SoulUrge_data)).getText().toString();
        // contains, not equals, so the field may hold more than the one string resource.
        assertTrue(data.contains(activity.getString(soulText)));
    }

    @Test
    public void showsTheVowelNumberAndItsText() {
        // A 1 + a 1 = 2.
        assertShows(open("Anna"), "Anna", "2", R.string.soul_2);
        // e 5 + o 6 = 11, kept as 11.
        assertShows(open("Leo"), "Leo", "11", R.string.soul_11);
    }

    @Test
    public void nextOpensOtherAppsWhichOpensThePublishersApps() {
        Soul_urge activity = open("Anna");
        activity.findViewById(R.id.nextScreen).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Other_Apps.class.getName(), next.getComponent().getClassName());

        // Launches Other_Apps with the very intent Soul_urge started, as the system would.
        Other_Apps other = Robolectric.buildActivity(Other_Apps.class, next).setup().get();
        Intent store = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://search?q=pub:BitBytes"), store.getData());
        // Other_Apps finishes itself right after starting the store search.
        assertTrue(other.isFinishing());
    }
}
