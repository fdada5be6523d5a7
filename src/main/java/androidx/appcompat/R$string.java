/*
 * Holds integer IDs for the string resources of this package, one public static final field per
 * string. Fields that take their value where declared are compile-time constants, while the others
 * are blank finals set once in the static block. Together the values run one apart in declaration
 * order from 2_131_820_544 to 2_131_820_570, with only search_menu_title standing apart.
 */
package androidx.appcompat;

public final class R$string
{
    /**
     * As a compile-time constant, this value can be copied into code that reads it when that code
     * is compiled, whereas a field set in the static block is read from this class at run time.
     */
    public static final int abc_action_bar_home_description = 2_131_820_544;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2_131_820_546;
    public static final int abc_action_mode_done = 2_131_820_547;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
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
    public static final int abc_search_hint = 2_131_820_562;
    public static final int abc_searchview_description_clear = 2_131_820_563;
    public static final int abc_searchview_description_query = 2_131_820_564;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2_131_820_566;
    public static final int abc_searchview_description_voice = 2_131_820_567;
    public static final int abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = 2_131_820_570;
    /**
     * This is 245 above abc_toolbar_collapse_description (2_131_820_815 minus 2_131_820_570), so
     * it sits outside the run of the other IDs.
     */
    public static final int search_menu_title = 2_131_820_815;
    
    // Assigned at class initialization, so these are not compile-time constants
    static {
        // These values fill the gaps left by the inline constants; for example 2_131_820_545 sits
        // between the home description's 544 and the overflow description's 546.
        abc_action_bar_up_description = 2_131_820_545;
        abc_activity_chooser_view_see_all = 2_131_820_548;
        abc_activitychooserview_choose_application = 2_131_820_549;
        abc_capital_off = 2_131_820_550;
        abc_capital_on = 2_131_820_551;
        abc_menu_alt_shortcut_label = 2_131_820_552;
        abc_menu_ctrl_shortcut_label = 2_131_820_553;
        abc_menu_delete_shortcut_label = 2_131_820_554;
        abc_menu_enter_shortcut_label = 2_131_820_555;
        abc_menu_function_shortcut_label = 2_131_820_556;
        abc_menu_meta_shortcut_label = 2_131_820_557;
        abc_menu_shift_shortcut_label = 2_131_820_558;
        abc_menu_space_shortcut_label = 2_131_820_559;
        abc_menu_sym_shortcut_label = 2_131_820_560;
        abc_prepend_shortcut_label = 2_131_820_561;
        abc_searchview_description_search = 2_131_820_565;
        abc_shareactionprovider_share_with = 2_131_820_568;
        abc_shareactionprovider_share_with_application = 2_131_820_569;
    }
    
    /**
     * With a private constructor and a final class, the class only serves as a holder for its
     * static fields and cannot be instantiated or extended from outside.
     */
    private R$string() {
    }
}
