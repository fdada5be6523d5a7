/*
 * Maps dimension resource names to identifiers. Resources.getDimensionPixelSize or getDimension
 * turns an identifier into pixels for the current screen density, so the same identifier can yield
 * different pixel counts on different devices.
 */
package com.camera.scanner.app;

public final class R$dimen {
    /**
     * The margin names sort alphabetically (big, bigger, medium, normal, small, smaller), so their
     * numeric order says nothing about which margin is larger.
     */
    public static final int big_margin = 2131165266;
    public static final int bigger_margin = 2131165267;
    public static final int crop_activity_appbar_height = 2131165279;
    public static final int icon_size = 2131165341;
    public static final int large_icon_size = 2131165345;
    public static final int medium_margin = 2131165745;
    public static final int nav_tab_bar_height = 2131165942;
    public static final int nav_tab_icon_badge_grid_height = 2131165943;
    public static final int nav_tab_icon_badge_grid_width = 2131165944;
    public static final int nav_tab_item_icon_grid = 2131165945;
    public static final int nav_tab_item_icon_grid_margin_top = 2131165946;
    public static final int normal_icon_size = 2131165950;
    public static final int normal_margin = 2131165951;
    public static final int shutter_margin = 2131165967;
    public static final int small_margin = 2131165968;
    public static final int smaller_margin = 2131165969;
    public static final int tab_height = 2131165970;
    public static final int timer_text_size = 2131165971;
    public static final int toggle_icon_size = 2131165972;

    private R$dimen() {
    }
}
