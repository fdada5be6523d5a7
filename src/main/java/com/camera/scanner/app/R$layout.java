/*
 * Maps layout resource names to the identifiers that Activity.setContentView and
 * LayoutInflater.inflate use to build view hierarchies. Identifiers rise with the name in
 * case-sensitive order, from activity_about at 2131492892 to widget_recognition at 2131493107.
 * Runs of neighbouring names get consecutive values, but the class as a whole is not contiguous.
 * Every field is a compile-time constant copied into callers, so an adapter can switch on these
 * values as view types, and a changed identifier reaches callers only after they are recompiled.
 */
package com.camera.scanner.app;

public final class R$layout {
    /**
     * The 24 activity_ layouts occupy the unbroken range 2131492892 to 2131492915, one per name in
     * alphabetical order.
     */
    public static final int activity_about = 2131492892;
    public static final int activity_camera = 2131492893;
    public static final int activity_chat = 2131492894;
    public static final int activity_collect = 2131492895;
    public static final int activity_crop = 2131492896;
    public static final int activity_empty = 2131492897;
    public static final int activity_filter = 2131492898;
    public static final int activity_guide = 2131492899;
    public static final int activity_info = 2131492900;
    public static final int activity_info_edit = 2131492901;
    public static final int activity_login = 2131492902;
    public static final int activity_main = 2131492903;
    public static final int activity_member = 2131492904;
    public static final int activity_member_detail = 2131492905;
    public static final int activity_member_v2 = 2131492906;
    public static final int activity_ocr = 2131492907;
    public static final int activity_perfect = 2131492908;
    public static final int activity_photo_quality = 2131492909;
    public static final int activity_preview = 2131492910;
    public static final int activity_recognition_result = 2131492911;
    public static final int activity_setting = 2131492912;
    public static final int activity_show_pic_or_video = 2131492913;
    public static final int activity_splash = 2131492914;
    public static final int activity_webview = 2131492915;
    /**
     * Adapter rows continue at 2131492916, directly after activity_webview, because "activity"
     * sorts before "adapter".
     */
    public static final int adapter_ai_model_item = 2131492916;
    /**
     * The chat rows sort by the word after adapter_chat_, so image_reply, item, text_reply,
     * text_send and video_reply take 2131492917 to 2131492921. A view-type switch over them relies
     * on these being distinct constants.
     */
    public static final int adapter_chat_image_reply = 2131492917;
    public static final int adapter_chat_item = 2131492918;
    public static final int adapter_chat_text_reply = 2131492919;
    public static final int adapter_chat_text_send = 2131492920;
    public static final int adapter_chat_video_reply = 2131492921;
    public static final int adapter_collect_item = 2131492922;
    public static final int adapter_comment_item = 2131492923;
    public static final int adapter_file_deal_item = 2131492924;
    public static final int adapter_file_images_item = 2131492925;
    public static final int adapter_file_move_item = 2131492926;
    public static final int adapter_files_func_item = 2131492927;
    /**
     * adapter_files_gride_item (2131492928) comes before adapter_files_item (2131492929) because
     * 'g' sorts before 'i'.
     */
    public static final int adapter_files_gride_item = 2131492928;
    public static final int adapter_files_item = 2131492929;
    public static final int adapter_load_more_item = 2131492930;
    public static final int adapter_member_detail = 2131492931;
    public static final int adapter_photo_quality_item = 2131492932;
    public static final int adapter_preview_item = 2131492933;
    public static final int adapter_session_item = 2131492934;
    public static final int adapter_share_func_item = 2131492935;
    public static final int adapter_short_cuts_edit_entry_item = 2131492936;
    public static final int adapter_short_cuts_entry_item = 2131492937;
    public static final int adapter_sign_image_item = 2131492938;
    /**
     * adapter_vip_config_item and adapter_vip_config_item_2 are different layouts, at 2131492939
     * and 2131492940. The shorter name comes first because it is a prefix of the longer one.
     */
    public static final int adapter_vip_config_item = 2131492939;
    public static final int adapter_vip_config_item_2 = 2131492940;
    public static final int adapter_vip_des_item = 2131492941;
    public static final int color_picker_item_list = 2131492944;
    /**
     * The 19 dialog_ layouts run without a break from 2131492961 to 2131492979, and form_item
     * takes the next value, 2131492980.
     */
    public static final int dialog_cancel_subscribe = 2131492961;
    public static final int dialog_check_privacy = 2131492962;
    public static final int dialog_comment = 2131492963;
    public static final int dialog_destroy_confirm = 2131492964;
    public static final int dialog_evaluate = 2131492965;
    public static final int dialog_file_deal = 2131492966;
    public static final int dialog_file_func = 2131492967;
    public static final int dialog_file_move_copy = 2131492968;
    public static final int dialog_info_card = 2131492969;
    public static final int dialog_input_confirm = 2131492970;
    public static final int dialog_loading = 2131492971;
    public static final int dialog_notice = 2131492972;
    public static final int dialog_notice_confirm = 2131492973;
    public static final int dialog_pay_detail = 2131492974;
    public static final int dialog_preview_bottom_sheet = 2131492975;
    public static final int dialog_privacy_confirm = 2131492976;
    public static final int dialog_share_bottom_sheet = 2131492977;
    public static final int dialog_sign_draw = 2131492978;
    public static final int dialog_sign_input = 2131492979;
    public static final int form_item = 2131492980;
    /**
     * The 16 fragment_ layouts span 2131492981 to 2131492996 consecutively. fragment_guide1 to
     * fragment_guide3 sit at 2131492990 to 2131492992 in suffix order.
     */
    public static final int fragment_bottom_shapes_dialog = 2131492981;
    public static final int fragment_edit = 2131492982;
    public static final int fragment_edit_item = 2131492983;
    public static final int fragment_empty = 2131492984;
    public static final int fragment_entry_select = 2131492985;
    public static final int fragment_files_home = 2131492986;
    public static final int fragment_files_search = 2131492987;
    public static final int fragment_filter = 2131492988;
    public static final int fragment_format = 2131492989;
    public static final int fragment_guide1 = 2131492990;
    public static final int fragment_guide2 = 2131492991;
    public static final int fragment_guide3 = 2131492992;
    public static final int fragment_preview = 2131492993;
    /**
     * fragment_short_cuts (2131492994) comes before fragment_short_cuts_edit and
     * fragment_short_cuts_scan because it is their common prefix.
     */
    public static final int fragment_short_cuts = 2131492994;
    public static final int fragment_short_cuts_edit = 2131492995;
    public static final int fragment_short_cuts_scan = 2131492996;
    /**
     * The layout_ pieces run from 2131492998 to 2131493008. The four layout_camera_ entries (card,
     * flash, timer and top) take the first four of those values.
     */
    public static final int layout_camera_card = 2131492998;
    public static final int layout_camera_flash = 2131492999;
    public static final int layout_camera_timer = 2131493000;
    public static final int layout_camera_top = 2131493001;
    public static final int layout_crop_fragment = 2131493002;
    public static final int layout_fake_search = 2131493003;
    public static final int layout_filter_fragment = 2131493004;
    public static final int layout_image_filter_item = 2131493005;
    public static final int layout_item_paper_type = 2131493006;
    public static final int layout_mode_tab_item = 2131493007;
    public static final int layout_search = 2131493008;
    /**
     * nav_tab_bar_container at 2131493064 sits well above layout_search at 2131493008, because
     * values are consecutive only within a run of adjacent names.
     */
    public static final int nav_tab_bar_container = 2131493064;
    public static final int page_navigator = 2131493072;
    public static final int paper_size_item_hor_list_layout = 2131493073;
    public static final int timer_text = 2131493100;
    public static final int title_bar = 2131493101;
    public static final int view_mark_up_bottom = 2131493103;
    public static final int view_sign_input_bottom = 2131493106;
    public static final int widget_recognition = 2131493107;

    /**
     * The constructor is private so the class only holds constants and is never instantiated.
     */
    private R$layout() {
    }
}
