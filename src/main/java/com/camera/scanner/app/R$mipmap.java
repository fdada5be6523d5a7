/*
 * Maps mipmap image names to identifiers, which load through the same calls as drawables, such as
 * setImageResource. Names follow case-sensitive order, and the 71 fields form one unbroken range
 * from all_icon at 2131623936 to save_icon at 2131624006. Any two entries' values therefore differ
 * by exactly the distance between their names in this order.
 */
package com.camera.scanner.app;

public final class R$mipmap {
    public static final int all_icon = 2131623936;
    public static final int back_round_icon = 2131623937;
    public static final int bg_gradient_top = 2131623938;
    public static final int bg_save_btn = 2131623939;
    /**
     * focus_failed, focus_focused and focus_focusing (2131623940 to 2131623942) are images. They
     * are not the focus_ attributes of the FocusImageView styleable, which hold values near
     * 2130969148.
     */
    public static final int focus_failed = 2131623940;
    public static final int focus_focused = 2131623941;
    public static final int focus_focusing = 2131623942;
    public static final int ic_a_side = 2131623943;
    public static final int ic_ai_gray = 2131623944;
    public static final int ic_ai_select = 2131623945;
    public static final int ic_appbar_close = 2131623946;
    public static final int ic_appbar_done = 2131623947;
    public static final int ic_appbar_lock = 2131623948;
    /**
     * ic_apppbar_back (2131623950) sorts after ic_appbar_scroll_orition (2131623949) because
     * "appp" compares 'p' against 'b' at the fourth letter.
     */
    public static final int ic_appbar_scroll_orition = 2131623949;
    public static final int ic_apppbar_back = 2131623950;
    /**
     * The arrows come in disable/enable pairs: left at 2131623951 and 2131623952, and right at
     * 2131623953 and 2131623954. A toggle picks between two identifiers rather than changing one
     * image's state.
     */
    public static final int ic_arrow_left_disable = 2131623951;
    public static final int ic_arrow_left_enable = 2131623952;
    public static final int ic_arrow_right_disable = 2131623953;
    public static final int ic_arrow_right_enable = 2131623954;
    /**
     * This ic_back is 2131623955, unlike R$drawable.ic_back at 2131230955. Both compile, so the
     * class qualifier decides which image is shown.
     */
    public static final int ic_back = 2131623955;
    public static final int ic_camera = 2131623956;
    public static final int ic_change_mode = 2131623957;
    public static final int ic_chat = 2131623958;
    public static final int ic_chat_arrow_left = 2131623959;
    public static final int ic_chat_arrow_right = 2131623960;
    /**
     * ic_chat_list_ and ic_mine_ each give three identifiers in gray, select, white order:
     * 2131623961 to 2131623963 and 2131623986 to 2131623988.
     */
    public static final int ic_chat_list_gray = 2131623961;
    public static final int ic_chat_list_select = 2131623962;
    public static final int ic_chat_list_white = 2131623963;
    public static final int ic_clear = 2131623964;
    public static final int ic_close = 2131623965;
    public static final int ic_collected = 2131623966;
    public static final int ic_comment = 2131623967;
    public static final int ic_comment_like_select = 2131623968;
    public static final int ic_comment_like_unselect = 2131623969;
    public static final int ic_confirm_check = 2131623970;
    public static final int ic_cut = 2131623971;
    public static final int ic_delete = 2131623972;
    public static final int ic_filter = 2131623973;
    public static final int ic_flash_auto = 2131623974;
    public static final int ic_flash_off = 2131623975;
    public static final int ic_flash_on = 2131623976;
    public static final int ic_grid_line_off = 2131623977;
    public static final int ic_grid_line_on = 2131623978;
    public static final int ic_guide_animation = 2131623979;
    public static final int ic_import_doc = 2131623980;
    public static final int ic_import_image = 2131623981;
    public static final int ic_launcher = 2131623982;
    public static final int ic_light_off = 2131623983;
    public static final int ic_light_on = 2131623984;
    public static final int ic_like = 2131623985;
    public static final int ic_mine_gray = 2131623986;
    public static final int ic_mine_select = 2131623987;
    public static final int ic_mine_white = 2131623988;
    public static final int ic_next = 2131623989;
    public static final int ic_rotate_left = 2131623990;
    public static final int ic_rotate_right = 2131623991;
    public static final int ic_round_add_text = 2131623992;
    public static final int ic_round_crop = 2131623993;
    public static final int ic_round_done = 2131623994;
    public static final int ic_round_markup = 2131623995;
    public static final int ic_select_all = 2131623996;
    public static final int ic_send = 2131623997;
    public static final int ic_send_gray = 2131623998;
    public static final int ic_two_side = 2131623999;
    public static final int ic_uncollected = 2131624000;
    public static final int ic_vip_tip = 2131624001;
    public static final int left_arrow = 2131624002;
    public static final int login_bg_top = 2131624003;
    public static final int right_arrow = 2131624004;
    public static final int rotate_icon = 2131624005;
    public static final int save_icon = 2131624006;

    /**
     * The constructor is private so the class stays a namespace for its constants.
     */
    private R$mipmap() {
    }
}
