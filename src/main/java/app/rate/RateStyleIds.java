/*
 * Holds int style resource ids; MainActivity passes the Lollipop dialog style to
 * AlertDialog.Builder.
 */
package app.rate;

public final class RateStyleIds {
    public static final int CustomButtonBarButtonStyle = 2131689634;
    public static final int CustomButtonBarStyle = 2131689635;
    public static final int CustomLollipopDialogStyle = 2131689636;
}
