/*
 * Handles the rate dialog's "No" button: writes false to "android_rate_is_agree_show_dialog" in
 * the private "android_rate_pref_file" preferences, then reports the clicked button to an optional
 * RateListener.
 */
package app.rate;

import android.content.Context;
import android.content.DialogInterface;

/**
 * "No" button: stops further prompts.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final RateListener listener;

    public NegativeClickListener(Context context, RateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false)
                .apply();
        // A null listener is skipped; the flag is saved first either way.
        if (listener != null) {
            listener.onRateAction(which);
        }
    }
}
