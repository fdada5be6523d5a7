/*
 * Maps string resource names to identifiers that Context.getString or TextView.setText(int)
 * resolve into text for the device's current locale. The same identifier can therefore yield
 * different text per language. Values follow name order, starting with app_name at 2131820572.
 */
package com.camera.scanner.app;

public final class R$string {
    public static final int app_name = 2131820572;
    public static final int btn_vip_bar_arrow = 2131820585;
    public static final int change_resolution = 2131820586;
    public static final int close_camera = 2131820591;
    public static final int document = 2131820610;
    public static final int driver_card = 2131820611;
    public static final int error = 2131820612;
    public static final int id_card = 2131820621;
    public static final int logo_vip_bar = 2131820626;
    public static final int no_app_found = 2131820726;
    public static final int no_camera_permissions = 2131820727;
    public static final int no_storage_permissions = 2131820728;
    public static final int ocr = 2131820729;
    public static final int open_with = 2131820730;
    public static final int other = 2131820731;
    public static final int shutter = 2131820819;
    /**
     * The tips_ entries sort by suffix, so tips_single_side (2131820832) follows tips_share
     * (2131820831) instead of sitting next to the other side tips.
     */
    public static final int tips_a_side = 2131820825;
    public static final int tips_b_side = 2131820826;
    public static final int tips_edit = 2131820827;
    public static final int tips_id_card = 2131820828;
    public static final int tips_import_doc = 2131820829;
    public static final int tips_import_image = 2131820830;
    public static final int tips_share = 2131820831;
    public static final int tips_single_side = 2131820832;
    public static final int to_expand_hint = 2131820834;
    public static final int to_shrink_hint = 2131820835;
    /**
     * The toggle_ strings run camera, flash, grid_line, light, photo_video, timer at the
     * consecutive values 2131820836 to 2131820841.
     */
    public static final int toggle_camera = 2131820836;
    public static final int toggle_flash = 2131820837;
    public static final int toggle_grid_line = 2131820838;
    public static final int toggle_light = 2131820839;
    public static final int toggle_photo_video = 2131820840;
    public static final int toggle_timer = 2131820841;
    public static final int unknown = 2131820842;
    public static final int unknown_error_occurred = 2131820843;
    public static final int view_last_media = 2131820844;

    private R$string() {
    }
}
