/*
 * Checks under Robolectric that each of the three rate dialog button listeners passes its own
 * button constant on to the RateListener, in the order the buttons are clicked.
 */
package app.rate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClickListenersTest {

    @Test
    public void eachButtonTellsTheListenerWhichWasClicked() {
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> told = new ArrayList<>();
        // The method reference collects every reported constant, so the list records both which
        // buttons were reported and in what order.
        RateListener listener = told::add;

        // The dialog argument is null because none of the listeners reads it.
        new PositiveClickListener(new RateConfig(), context, listener).onClick(null, DialogInterface.BUTTON_POSITIVE);
        new NeutralClickListener(context, listener).onClick(null, DialogInterface.BUTTON_NEUTRAL);
        new NegativeClickListener(context, listener).onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
                DialogInterface.BUTTON_NEGATIVE), told);
    }
}
