package app.rate;

/**
 * String resource ids used by the rate dialog.
 */
public final class RateStringIds {
    /**
     * Passed to getString, so each must name an existing string resource or loading throws.
     */
    public static final int rate_dialog_title = 2131623991;
    public static final int rate_dialog_message = 2131623988;
    public static final int rate_dialog_ok = 2131623990;
    public static final int rate_dialog_cancel = 2131623987;
    public static final int rate_dialog_no = 2131623989;
}
