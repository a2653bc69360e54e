package app.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Rate" button: opens the app's page in the configured store and stops further prompts.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    private final RateConfig config;
    private final Context context;
    private final RateListener listener;

    public PositiveClickListener(RateConfig config, Context context, RateListener listener) {
        this.config = config;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only GOOGLEPLAY starts an activity; with any other store value the flag is still cleared
        // and the listener still told.
        if (config.store == StoreType.GOOGLEPLAY) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        }
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false)
                .apply();
        if (listener != null) {
            listener.onRateAction(which);
        }
    }
}
