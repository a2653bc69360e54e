/*
 * Holds string identifiers as compile-time int constants written in decimal rather than hex.
 * 2131623938 equals 0x7f0e0002, so every value here shares the high half 0x7f0e and none can equal
 * a drawable or layout value from the other two tables.
 */
package app.res;

final public class StringIds {

    /**
     * The first 27 fields increase by one each, from 2131623938 to 2131623964, which are the low
     * halves 0x0002 through 0x001c; writing them in hex would not change any value.
     */
    public static final int abc_action_bar_home_description = 2131623938;

    public static final int abc_action_bar_up_description = 2131623939;

    public static final int abc_action_menu_overflow_description = 2131623940;

    public static final int abc_action_mode_done = 2131623941;

    public static final int abc_activity_chooser_view_see_all = 2131623942;

    public static final int abc_activitychooserview_choose_application = 2131623943;

    public static final int abc_capital_off = 2131623944;

    public static final int abc_capital_on = 2131623945;

    public static final int abc_menu_alt_shortcut_label = 2131623946;

    public static final int abc_menu_ctrl_shortcut_label = 2131623947;

    public static final int abc_menu_delete_shortcut_label = 2131623948;

    public static final int abc_menu_enter_shortcut_label = 2131623949;

    public static final int abc_menu_function_shortcut_label = 2131623950;

    public static final int abc_menu_meta_shortcut_label = 2131623951;

    public static final int abc_menu_shift_shortcut_label = 2131623952;

    public static final int abc_menu_space_shortcut_label = 2131623953;

    public static final int abc_menu_sym_shortcut_label = 2131623954;

    public static final int abc_prepend_shortcut_label = 2131623955;

    public static final int abc_search_hint = 2131623956;

    public static final int abc_searchview_description_clear = 2131623957;

    public static final int abc_searchview_description_query = 2131623958;

    public static final int abc_searchview_description_search = 2131623959;

    public static final int abc_searchview_description_submit = 2131623960;

    public static final int abc_searchview_description_voice = 2131623961;

    public static final int abc_shareactionprovider_share_with = 2131623962;

    public static final int abc_shareactionprovider_share_with_application = 2131623963;

    public static final int abc_toolbar_collapse_description = 2131623964;

    /**
     * Two jumps end the table: going from 2131623964 to 2131623992 skips 27 values to reach
     * 0x0038, and 2131624005 below is 13 further on at 0x0045.
     */
    public static final int search_menu_title = 2131623992;

    public static final int status_bar_notification_info_overflow = 2131624005;
}
