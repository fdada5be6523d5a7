/*
 * Lists identifiers of custom XML attributes that views read from layout files. R$styleable groups
 * these same numbers into one array per view, so each value here reappears as an entry there.
 * Values rise with the attribute name in case-sensitive order, from background at 2130968650 up to
 * umanoShadowHeight at 2130969995.
 */
package com.camera.scanner.app;

public final class R$attr {
    public static final int background = 2130968650;
    public static final int borderRadius = 2130968715;
    public static final int bottom_left = 2130968726;
    public static final int bottom_right = 2130968727;
    /**
     * The fourteen etv_ values are consecutive, 2130969062 through 2130969075, and appear in this
     * same order in the ExpandableTextView array of R$styleable.
     */
    public static final int etv_EllipsisHint = 2130969062;
    public static final int etv_EnableToggle = 2130969063;
    public static final int etv_GapToExpandHint = 2130969064;
    public static final int etv_GapToShrinkHint = 2130969065;
    public static final int etv_InitState = 2130969066;
    public static final int etv_MaxLinesOnShrink = 2130969067;
    public static final int etv_ToExpandHint = 2130969068;
    public static final int etv_ToExpandHintColor = 2130969069;
    public static final int etv_ToExpandHintColorBgPressed = 2130969070;
    public static final int etv_ToExpandHintShow = 2130969071;
    public static final int etv_ToShrinkHint = 2130969072;
    public static final int etv_ToShrinkHintColor = 2130969073;
    public static final int etv_ToShrinkHintColorBgPressed = 2130969074;
    public static final int etv_ToShrinkHintShow = 2130969075;
    /**
     * These three attributes feed FocusImageView. focus_focusing here is an attribute and is
     * distinct from R$mipmap.focus_focusing, which names an image and has a different value.
     */
    public static final int focus_error = 2130969147;
    public static final int focus_focusing = 2130969148;
    public static final int focus_success = 2130969149;
    public static final int form_right_text = 2130969165;
    public static final int form_title = 2130969166;
    public static final int hide_back = 2130969185;
    public static final int line_show = 2130969351;
    public static final int next_show = 2130969528;
    public static final int right_text = 2130969612;
    public static final int scale = 2130969618;
    /**
     * state_timer_cancel appears in none of the R$styleable arrays, so a TypedArray built from
     * those arrays never carries it.
     */
    public static final int state_timer_cancel = 2130969770;
    public static final int title = 2130969923;
    public static final int top_left = 2130969948;
    public static final int top_right = 2130969949;
    public static final int type = 2130969975;
    /**
     * The twelve umano values run from 2130969984 to 2130969995 without a break and match the
     * SlidingUpPanelLayout array entry for entry.
     */
    public static final int umanoAnchorPoint = 2130969984;
    public static final int umanoClipPanel = 2130969985;
    public static final int umanoDragView = 2130969986;
    public static final int umanoFadeColor = 2130969987;
    public static final int umanoFlingVelocity = 2130969988;
    public static final int umanoInitialState = 2130969989;
    public static final int umanoOverlay = 2130969990;
    public static final int umanoPanelHeight = 2130969991;
    public static final int umanoParallaxOffset = 2130969992;
    public static final int umanoScrollInterpolator = 2130969993;
    public static final int umanoScrollableView = 2130969994;
    public static final int umanoShadowHeight = 2130969995;

    /**
     * The constructor is private so the class serves only as a holder of constants.
     */
    private R$attr() {
    }
}
