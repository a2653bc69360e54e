/*
 * Tests Name_Details under Robolectric: typing a name and tapping the pen shows the name's reduced
 * number, its expression text and a panel that a second tap hides. Further cases cover a total of
 * 11 being kept, an empty name, and the arrow that passes the name to Soul_urge.
 */
package com.ralvatix.namefacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bitbytes.namefacts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NameDetailsTest {
    private Name_Details activity;

    @Before
    public void open() {
        // Built anew before each test, so panel state never carries over between tests.
        activity = Robolectric.buildActivity(Name_Details.class).setup().get();
    }

    /**
     * Sets the name field and taps the pen, which runs the calculation on the typed text.
     */
    private void enterAndTapPen(String name) {
        ((EditText) activity.findViewById(R.id.full_name)).setText(name);
        activity.findViewById(R.id.penNameDetails).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void penShowsTheExpressionNumberAndTogglesThePanel() {
        // A 1 + n 5 + n 5 + a 1 = 12, reduced to 3.
        enterAndTapPen("Anna");
        assertEquals("Facts about Anna", text(R.id.facts_about));
        // 12 has two digits, so they are summed again: 1 + 2 = 3.
        assertEquals("3", text(R.id.NameCalculate));
        assertTrue(text(R.id.expression).contains(activity.getString(R.string.expression_3)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hide).getVisibility());

        // The same pen tap toggles: pressed again while the panel shows, it hides it.
        activity.findViewById(R.id.penNameDetails).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.hide).getVisibility());
    }

    @Test
    public void aTotalOfElevenIsKept() {
        // M 4 + a 1 + x 6 = 11.
        enterAndTapPen("Max");
        // 11 is shown as it is rather than summed to 1 + 1 = 2.
        assertEquals("11", text(R.id.NameCalculate));
        assertTrue(text(R.id.expression).contains(activity.getString(R.string.expression_11)));
    }

    @Test
    public void anEmptyNameAsksForTheNameAndHidesThePanel() {
        enterAndTapPen("Anna");
        // Entering "Anna" first makes the panel visible, so this checks that whitespace-only
        // input, treated as empty, hides it again.
        enterAndTapPen("   ");
        assertEquals("Please enter your full name", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.expression));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.hide).getVisibility());
    }

    @Test
    public void arrowOpensSoulUrgeWithTheName() {
        enterAndTapPen("Anna");
        activity.findViewById(R.id.soulUrge).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Soul_urge.class.getName(), next.getComponent().getClassName());
        assertEquals("Anna", next.getStringExtra("Soul"));
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking checks only that both flags are set, whatever other flags the intent carries.
        assertEquals(flags, next.getFlags() & flags);
    }
}
