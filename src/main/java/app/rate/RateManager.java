package app.rate;

import android.content.Context;

import java.util.Date;

/**
 * Singleton class in charge of starting rate process.
 */
public final class RateManager {
    /**
     * Set once by getInstance. Contexts passed to later calls are ignored.
     */
    public static RateManager instance;
    public final RateConfig config = new RateConfig();
    public final Context appContext;

    public int daysUntilPrompt = 10;
    public int launchesUntilPrompt = 10;
    public int remindIntervalDays = 1;
    public boolean optedOut = false;

    /**
     * Keeps the application context of the given context.
     *
     * @param context The parent context.
     */
    public RateManager(Context context) {
        // Holding the application context keeps the singleton from retaining an Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @param context The parent context.
     * @return the shared instance of RateManager
     */
    public static RateManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RateManager.class) {
                if (instance == null) {
                    instance = new RateManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * Check if the interval in days from a initial moment is achieved.
     *
     * @param initialMoment the starting moment.
     * @param interval the interval in days.
     * @return {@code true} if the interval is elapsed, otherwise {@code false}.
     */
    public static boolean isIntervalElapsed(long initialMoment, int interval) {
        long nowMillis = new Date().getTime();
        // Example: an interval of 1 gives 86,400,000 ms. An initialMoment of 0, which is a time
        // never stored, counts as elapsed for the small intervals set in this app.
        long intervalMillis = interval * 24L * 60 * 60 * 1000;

        return nowMillis - initialMoment >= intervalMillis;
    }
}
