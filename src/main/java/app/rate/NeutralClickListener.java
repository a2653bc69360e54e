/*
 * Handles the rate dialog's "Later" button: stores the current time in milliseconds under
 * "android_rate_remind_interval", leaves the show-dialog flag alone, and reports the clicked
 * button to an optional RateListener.
 */
package app.rate;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

/**
 * "Later" button: stores now as the start of the remind interval.
 */
public final class NeutralClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final RateListener listener;

    public NeutralClickListener(Context context, RateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // apply() updates the in-memory preferences at once, so a read right after the click
        // already sees the new time.
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_remind_interval", new Date().getTime())
                .apply();
        if (listener != null) {
            listener.onRateAction(which);
        }
    }
}
