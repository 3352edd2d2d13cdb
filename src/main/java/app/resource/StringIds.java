/*
 * Holds integer identifiers for string resources as public static final int fields. Those set at
 * declaration are compile-time constants inlined into callers. The rest are blank finals assigned
 * in the static block and read at run time. Together the two groups cover 2131886087 through
 * 2131886113 exactly once.
 */
package app.resource;

/**
 * 字符资源常量
 */
public final class StringIds
{
    public static final int abc_action_bar_home_description = 2131886087;

    public static final int abc_action_menu_overflow_description = 2131886089;

    public static final int abc_action_mode_done = 2131886090;

    public static final int abc_activity_chooser_view_see_all = 2131886091;

    public static final int abc_activitychooserview_choose_application = 2131886092;

    public static final int abc_capital_off = 2131886093;

    public static final int abc_capital_on = 2131886094;

    public static final int abc_search_hint = 2131886105;

    public static final int abc_searchview_description_clear = 2131886106;

    public static final int abc_searchview_description_query = 2131886107;

    public static final int abc_searchview_description_submit = 2131886109;

    public static final int abc_searchview_description_voice = 2131886110;

    public static final int abc_shareactionprovider_share_with = 2131886111;

    public static final int abc_shareactionprovider_share_with_application = 2131886112;

    public static final int abc_toolbar_collapse_description = 2131886113;

    /**
     * Outside that span sit only search_menu_title at 2131886236 and
     * status_bar_notification_info_overflow at 2131886239, the largest value in the class.
     */
    public static final int search_menu_title = 2131886236;

    public static final int status_bar_notification_info_overflow = 2131886239;

    public static final int abc_action_bar_up_description;

    public static final int abc_menu_alt_shortcut_label;

    public static final int abc_menu_ctrl_shortcut_label;

    public static final int abc_menu_delete_shortcut_label;

    public static final int abc_menu_enter_shortcut_label;

    public static final int abc_menu_function_shortcut_label;

    public static final int abc_menu_meta_shortcut_label;

    public static final int abc_menu_shift_shortcut_label;

    public static final int abc_menu_space_shortcut_label;

    public static final int abc_menu_sym_shortcut_label;

    public static final int abc_prepend_shortcut_label;

    public static final int abc_searchview_description_search;

    // Assigned at class initialization so the values are not inlined as compile-time constants
    static
    {
        // 2131886088 falls between abc_action_bar_home_description at 2131886087 and
        // abc_action_menu_overflow_description at 2131886089.
        abc_action_bar_up_description = 2131886088;
        // The ten shortcut-label assignments, from abc_menu_alt_shortcut_label to
        // abc_prepend_shortcut_label, take 2131886095 through 2131886104 consecutively. They sit
        // between abc_capital_on and abc_search_hint.
        abc_menu_alt_shortcut_label = 2131886095;
        abc_menu_ctrl_shortcut_label = 2131886096;
        abc_menu_delete_shortcut_label = 2131886097;
        abc_menu_enter_shortcut_label = 2131886098;
        abc_menu_function_shortcut_label = 2131886099;
        abc_menu_meta_shortcut_label = 2131886100;
        abc_menu_shift_shortcut_label = 2131886101;
        abc_menu_space_shortcut_label = 2131886102;
        abc_menu_sym_shortcut_label = 2131886103;
        abc_prepend_shortcut_label = 2131886104;
        // 2131886108 fills the single gap in the searchview description run, between the query
        // value 2131886107 and the submit value 2131886109.
        abc_searchview_description_search = 2131886108;
    }
}
