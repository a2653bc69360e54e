/*
 * Mutable rate-dialog settings that MainActivity reads when building the dialog: which buttons and
 * title show, whether it can be cancelled, and each label as a resource id or an overriding text.
 */
package app.rate;

import java.lang.ref.Reference;

public final class RateConfig {
    public Reference<RateListener> listener;
    public boolean showNeutralButton = true;
    public boolean showNegativeButton = true;
    public boolean showTitle = true;
    public boolean cancelable = false;
    public StoreType store = StoreType.GOOGLEPLAY;

    public int titleRes = RateStringIds.rate_dialog_title;
    public int messageRes = RateStringIds.rate_dialog_message;
    public int positiveRes = RateStringIds.rate_dialog_ok;
    public int neutralRes = RateStringIds.rate_dialog_cancel;
    public int negativeRes = RateStringIds.rate_dialog_no;

    /**
     * When non-null, each text field wins over the matching resource id above.
     */
    public String titleText = null;
    public String messageText = null;
    public String positiveText = null;
    public String neutralText = null;
    public String negativeText = null;
}
