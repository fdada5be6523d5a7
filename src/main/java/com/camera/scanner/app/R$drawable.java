/*
 * Maps drawable resource names to the integer identifiers that ImageView.setImageResource,
 * View.setBackgroundResource and ContextCompat.getDrawable turn into Drawable objects for the
 * current screen density. Identifiers rise strictly with the name in case-sensitive character
 * order, from baseline_auto_fix_high_24 at 2131230844 to underline_dashed at 2131231256. They are
 * not contiguous, so no code should reach one entry by adding an offset to another. Each field is
 * a compile-time constant copied into every caller, so the values can serve as switch case labels,
 * but a changed identifier reaches callers only once they are recompiled.
 */
package com.camera.scanner.app;

public final class R$drawable {
    /**
     * This entry sorts ahead of every bg_ entry because "ba" precedes "bg", which is why it holds
     * the lowest identifier in the class.
     */
    public static final int baseline_auto_fix_high_24 = 2131230844;
    /**
     * Digit-led suffixes sort before letters. As a result bg_1779ff_radius_8 (2131230845) through
     * bg_5983f3_radius_8 (2131230849) all come before bg_black_20_bottom_radius_8 at 2131230850.
     */
    public static final int bg_1779ff_radius_8 = 2131230845;
    public static final int bg_1779ff_top_radius_8 = 2131230846;
    public static final int bg_53bfa7 = 2131230847;
    public static final int bg_5983f3_radius_4 = 2131230848;
    public static final int bg_5983f3_radius_8 = 2131230849;
    public static final int bg_black_20_bottom_radius_8 = 2131230850;
    /**
     * bg_btn_cancel, bg_btn_charge, bg_btn_charge_blue and bg_btn_next take 2131230851 to
     * 2131230854. A name that is a prefix of another, such as bg_btn_charge, always sorts first.
     */
    public static final int bg_btn_cancel = 2131230851;
    public static final int bg_btn_charge = 2131230852;
    public static final int bg_btn_charge_blue = 2131230853;
    public static final int bg_btn_next = 2131230854;
    public static final int bg_card = 2131230855;
    public static final int bg_charge_btn = 2131230856;
    public static final int bg_circle_f9f9f9_radius_8 = 2131230857;
    public static final int bg_circle_fef6f0_radius_8 = 2131230858;
    public static final int bg_circle_gray_radius_8 = 2131230859;
    public static final int bg_circle_solid_white = 2131230860;
    public static final int bg_circle_white = 2131230861;
    public static final int bg_f2f2f4_radius_8 = 2131230862;
    public static final int bg_f6f7fb_radius_4 = 2131230863;
    public static final int bg_f7f8f9_radius_4 = 2131230864;
    public static final int bg_fe2c55_radius_10 = 2131230865;
    public static final int bg_fff7eb_radius_16 = 2131230866;
    public static final int bg_func_top = 2131230867;
    /**
     * bg_guide1 to bg_guide3 hold the consecutive values 2131230868 to 2131230870, and
     * bg_guide_mask follows at 2131230871 because '1' to '3' sort before '_'. Naming each constant
     * keeps page lookups correct even where the values would happen to allow bg_guide1 + i.
     */
    public static final int bg_guide1 = 2131230868;
    public static final int bg_guide2 = 2131230869;
    public static final int bg_guide3 = 2131230870;
    public static final int bg_guide_mask = 2131230871;
    /**
     * The indicator backgrounds are three separate resources: 2131230872 for the plain name, and
     * 2131230873 and 2131230874 for its default and select forms. Showing a selected dot therefore
     * means passing a different identifier.
     */
    public static final int bg_indicator = 2131230872;
    public static final int bg_indicator_default = 2131230873;
    public static final int bg_indicator_select = 2131230874;
    public static final int bg_member = 2131230875;
    public static final int bg_member_detail = 2131230876;
    public static final int bg_member_v2 = 2131230877;
    public static final int bg_pay_detail = 2131230878;
    public static final int bg_pay_tip = 2131230879;
    public static final int bg_radius_top = 2131230880;
    public static final int bg_short_cuts_tab = 2131230881;
    public static final int bg_short_cuts_tab_btn = 2131230882;
    public static final int bg_splash = 2131230883;
    /**
     * Each tab side has a base entry plus _select and _unselect variants. The left side uses
     * 2131230884, 2131230885 and 2131230886, and the right side repeats the pattern at 2131230887
     * to 2131230889.
     */
    public static final int bg_tab_left = 2131230884;
    public static final int bg_tab_left_select = 2131230885;
    public static final int bg_tab_left_unselect = 2131230886;
    public static final int bg_tab_right = 2131230887;
    public static final int bg_tab_right_select = 2131230888;
    public static final int bg_tab_right_unselect = 2131230889;
    public static final int bg_vip_bar = 2131230890;
    public static final int bg_vip_bar_btn = 2131230891;
    /**
     * The white backgrounds sort radius_30 before radius_4 and radius_8 because names compare
     * digit by digit. So 2131230892 is the 30 form, and the identifiers say nothing about radius
     * size.
     */
    public static final int bg_white_radius_30 = 2131230892;
    public static final int bg_white_radius_4 = 2131230893;
    public static final int bg_white_radius_8 = 2131230894;
    public static final int bg_white_radius_top_24 = 2131230895;
    public static final int bg_white_top_radius_12 = 2131230896;
    public static final int btn_comment_selector = 2131230901;
    /**
     * btn_login_disable (2131230902) and btn_login_enable (2131230903) sit beside
     * btn_login_selector (2131230904) as three distinct identifiers, each resolved on its own.
     */
    public static final int btn_login_disable = 2131230902;
    public static final int btn_login_enable = 2131230903;
    public static final int btn_login_selector = 2131230904;
    public static final int btn_member_detail = 2131230905;
    public static final int btn_select_comment = 2131230910;
    public static final int btn_unselect_comment = 2131230911;
    public static final int camera_tab_indicator = 2131230912;
    public static final int crop_hor_paper_size_select_shape = 2131230932;
    public static final int crop_indicator_round_button_shape = 2131230933;
    public static final int crop_indicator_shape = 2131230934;
    public static final int dialog_start = 2131230940;
    public static final int filter_set_all_shape = 2131230941;
    /**
     * This entry opens the icon run with the lowest ic_ identifier, 2131230945, because a digit
     * follows ic_. The run ends with ic_water_logo_small at 2131231079.
     */
    public static final int ic_2_word = 2131230945;
    public static final int ic_add_blue = 2131230946;
    public static final int ic_add_flat = 2131230947;
    public static final int ic_add_page = 2131230948;
    public static final int ic_add_text = 2131230949;
    public static final int ic_add_text_blue = 2131230950;
    public static final int ic_alipay = 2131230951;
    public static final int ic_arrow_left = 2131230953;
    public static final int ic_arrow_right = 2131230954;
    /**
     * ic_back here is 2131230955, while R$mipmap.ic_back is 2131623955. Both compile wherever
     * either class is imported, so the class qualifier alone decides which image loads. ic_clear,
     * ic_close, ic_delete and ic_next share names with R$mipmap in the same way.
     */
    public static final int ic_back = 2131230955;
    public static final int ic_back_dark = 2131230956;
    public static final int ic_camera_front_vector = 2131230957;
    public static final int ic_camera_rear_vector = 2131230958;
    public static final int ic_charge_icon = 2131230959;
    public static final int ic_charge_limit = 2131230960;
    public static final int ic_check_orange = 2131230961;
    public static final int ic_checked = 2131230962;
    public static final int ic_clear = 2131230963;
    public static final int ic_close = 2131230966;
    public static final int ic_collect_check_box = 2131230967;
    public static final int ic_comment_like = 2131230968;
    public static final int ic_convert_text_flat = 2131230969;
    public static final int ic_convert_txt = 2131230970;
    public static final int ic_copy = 2131230971;
    public static final int ic_create_dir = 2131230972;
    public static final int ic_delete = 2131230973;
    public static final int ic_des_check = 2131230974;
    public static final int ic_driver_card = 2131230975;
    public static final int ic_edit_add_page = 2131230976;
    public static final int ic_edit_add_text = 2131230977;
    public static final int ic_edit_blue = 2131230978;
    public static final int ic_edit_dimension = 2131230979;
    public static final int ic_edit_export_long_photo = 2131230980;
    /**
     * ic_edit_export_pdf (2131230981) and ic_export_pdf (2131230988) are separate resources
     * despite the shared ending, so swapping one for the other changes the image shown.
     */
    public static final int ic_edit_export_pdf = 2131230981;
    public static final int ic_edit_flat = 2131230982;
    public static final int ic_edit_signature = 2131230983;
    public static final int ic_entry_camera = 2131230984;
    public static final int ic_entry_file = 2131230985;
    public static final int ic_entry_photo = 2131230986;
    public static final int ic_eraser = 2131230987;
    public static final int ic_export_pdf = 2131230988;
    public static final int ic_export_photo = 2131230989;
    public static final int ic_file_blue = 2131230990;
    public static final int ic_file_dir = 2131230991;
    public static final int ic_file_dir_big = 2131230992;
    public static final int ic_file_empty = 2131230993;
    public static final int ic_file_go_back = 2131230994;
    public static final int ic_file_gray = 2131230995;
    public static final int ic_files_gray = 2131230996;
    public static final int ic_files_select = 2131230997;
    public static final int ic_flashlight_vector = 2131230998;
    public static final int ic_gride_layout = 2131230999;
    public static final int ic_home = 2131231000;
    public static final int ic_idcard = 2131231001;
    public static final int ic_img_2_text = 2131231002;
    public static final int ic_import_img = 2131231003;
    public static final int ic_launcher_background = 2131231005;
    public static final int ic_launcher_foreground = 2131231006;
    public static final int ic_linear_layout = 2131231007;
    public static final int ic_logo = 2131231008;
    public static final int ic_mark_flat = 2131231012;
    public static final int ic_mark_up = 2131231013;
    public static final int ic_mark_up_blue = 2131231014;
    public static final int ic_member_func = 2131231015;
    public static final int ic_member_subtitle = 2131231016;
    public static final int ic_member_title = 2131231017;
    public static final int ic_member_vip = 2131231018;
    public static final int ic_more = 2131231019;
    public static final int ic_more_big = 2131231020;
    public static final int ic_more_flat = 2131231021;
    public static final int ic_move = 2131231022;
    public static final int ic_msg = 2131231023;
    public static final int ic_next = 2131231028;
    public static final int ic_price_tip = 2131231029;
    public static final int ic_recommend = 2131231030;
    public static final int ic_remove_water = 2131231032;
    public static final int ic_rename = 2131231033;
    public static final int ic_scan = 2131231034;
    public static final int ic_search = 2131231035;
    public static final int ic_select_more = 2131231037;
    public static final int ic_setting = 2131231038;
    public static final int ic_share = 2131231039;
    public static final int ic_share_blue = 2131231040;
    public static final int ic_share_flat = 2131231041;
    public static final int ic_share_pdf = 2131231042;
    public static final int ic_share_pic = 2131231043;
    public static final int ic_share_text = 2131231044;
    public static final int ic_shortcuts_gray = 2131231045;
    public static final int ic_shortcuts_select = 2131231046;
    /**
     * ic_shutter_animated, ic_shutter_timer_cancel and ic_shutter_vector take 2131231047 to
     * 2131231049 purely by name order. Nothing in the numbers ties any one of them to a shutter
     * state.
     */
    public static final int ic_shutter_animated = 2131231047;
    public static final int ic_shutter_timer_cancel = 2131231048;
    public static final int ic_shutter_vector = 2131231049;
    public static final int ic_sign = 2131231050;
    public static final int ic_sign_blue = 2131231051;
    public static final int ic_sign_camera = 2131231052;
    public static final int ic_sign_draw = 2131231053;
    public static final int ic_sign_flat = 2131231054;
    public static final int ic_sign_input = 2131231055;
    public static final int ic_sign_photo = 2131231056;
    /**
     * The sort icons run down, name, size, time, up at 2131231057 to 2131231061. This is
     * alphabetical rather than grouped by direction, so up and down are not adjacent.
     */
    public static final int ic_sort_down = 2131231057;
    public static final int ic_sort_name = 2131231058;
    public static final int ic_sort_size = 2131231059;
    public static final int ic_sort_time = 2131231060;
    public static final int ic_sort_up = 2131231061;
    public static final int ic_splash_logo = 2131231062;
    public static final int ic_start_default = 2131231063;
    public static final int ic_start_select = 2131231064;
    public static final int ic_step = 2131231065;
    public static final int ic_time_tip = 2131231066;
    /**
     * ic_timer_10_vector (2131231067) comes before ic_timer_3_vector (2131231068) and
     * ic_timer_5_vector (2131231069) because '1' sorts before '3'. A timer length in seconds
     * therefore cannot be turned into an icon by arithmetic and needs an explicit mapping.
     * ic_timer_off_vector closes the set at 2131231070.
     */
    public static final int ic_timer_10_vector = 2131231067;
    public static final int ic_timer_3_vector = 2131231068;
    public static final int ic_timer_5_vector = 2131231069;
    public static final int ic_timer_off_vector = 2131231070;
    public static final int ic_typo_flat = 2131231071;
    public static final int ic_unchecked = 2131231072;
    public static final int ic_undo = 2131231073;
    public static final int ic_vip = 2131231074;
    public static final int ic_vip_bar = 2131231075;
    public static final int ic_vip_charge_entry = 2131231076;
    public static final int ic_vip_func = 2131231077;
    public static final int ic_water_logo = 2131231078;
    public static final int ic_water_logo_small = 2131231079;
    public static final int id_card_tip_shape = 2131231080;
    public static final int line = 2131231081;
    public static final int logo_vip_bar = 2131231082;
    /**
     * member_1 to member_4 are the consecutive identifiers 2131231104 to 2131231107. The three
     * member_title_bg_ entries follow at 2131231108 to 2131231110 because 't' sorts after the
     * digits.
     */
    public static final int member_1 = 2131231104;
    public static final int member_2 = 2131231105;
    public static final int member_3 = 2131231106;
    public static final int member_4 = 2131231107;
    public static final int member_title_bg_round_corner_fe6e07 = 2131231108;
    public static final int member_title_bg_round_corner_ffe14a = 2131231109;
    public static final int member_title_bg_selector = 2131231110;
    public static final int paybanner = 2131231165;
    public static final int photo_preview_card_number = 2131231166;
    public static final int photo_preview_next = 2131231167;
    public static final int preview_tab_indicator = 2131231168;
    /**
     * The blue_num entries at 2131231184 to 2131231186 come before the preview ones at 2131231187
     * to 2131231189 because "ps_demo_b" sorts before "ps_demo_p".
     */
    public static final int ps_demo_blue_num_normal = 2131231184;
    public static final int ps_demo_blue_num_selected = 2131231185;
    public static final int ps_demo_blue_num_selector = 2131231186;
    public static final int ps_demo_preview_blue_num_selected = 2131231187;
    public static final int ps_demo_preview_blue_num_selector = 2131231188;
    public static final int ps_demo_preview_grey_oval_normal = 2131231189;
    public static final int rating_bar = 2131231237;
    public static final int rectangle_dashed = 2131231238;
    /**
     * scanner001 to scanner007 hold the seven consecutive identifiers 2131231240 to 2131231246.
     * Zero-padded suffixes keep name order equal to numeric order, which the unpadded timer icons
     * above show does not hold for plain numbers.
     */
    public static final int scanner001 = 2131231240;
    public static final int scanner002 = 2131231241;
    public static final int scanner003 = 2131231242;
    public static final int scanner004 = 2131231243;
    public static final int scanner005 = 2131231244;
    public static final int scanner006 = 2131231245;
    public static final int scanner007 = 2131231246;
    public static final int selector_arrow_left = 2131231247;
    public static final int selector_arrow_right = 2131231248;
    public static final int selector_check = 2131231249;
    public static final int shape_recognition_bg = 2131231250;
    /**
     * The two shutter transitions sort pressed_to_unpressed (2131231251) before
     * unpressed_to_pressed (2131231252) by name alone.
     */
    public static final int shutter_pressed_to_unpressed = 2131231251;
    public static final int shutter_unpressed_to_pressed = 2131231252;
    public static final int underline_dashed = 2131231256;

    /**
     * The constructor is private so the class works only as a namespace for its constants, and no
     * code outside it can create an instance.
     */
    private R$drawable() {
    }
}
