/*
 * Groups attribute identifiers from R$attr into one int array per custom view, plus an index
 * constant per attribute. A view passes the array to obtainStyledAttributes and reads each value
 * from the returned TypedArray at the matching index. Index constants are positions in the array,
 * not identifiers, so each index must still point at the entry it names. Every array lists its
 * entries in rising numeric order.
 */
package com.camera.scanner.app;

public final class R$styleable {
    public static final int[] ExpandableTextView = {2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075};
    /**
     * Worked example: ExpandableTextView_etv_InitState is 4, and ExpandableTextView[4] is
     * 2130969066, the value of R$attr.etv_InitState. So getInt(ExpandableTextView_etv_InitState,
     * fallback) reads that attribute.
     */
    public static final int ExpandableTextView_etv_EllipsisHint = 0;
    public static final int ExpandableTextView_etv_EnableToggle = 1;
    public static final int ExpandableTextView_etv_GapToExpandHint = 2;
    public static final int ExpandableTextView_etv_GapToShrinkHint = 3;
    public static final int ExpandableTextView_etv_InitState = 4;
    public static final int ExpandableTextView_etv_MaxLinesOnShrink = 5;
    public static final int ExpandableTextView_etv_ToExpandHint = 6;
    public static final int ExpandableTextView_etv_ToExpandHintColor = 7;
    public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed = 8;
    public static final int ExpandableTextView_etv_ToExpandHintShow = 9;
    public static final int ExpandableTextView_etv_ToShrinkHint = 10;
    public static final int ExpandableTextView_etv_ToShrinkHintColor = 11;
    public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 12;
    public static final int ExpandableTextView_etv_ToShrinkHintShow = 13;
    /**
     * FocusImageView_focus_success at index 2 picks 2130969149, which is R$attr.focus_success.
     */
    public static final int[] FocusImageView = {2130969147, 2130969148, 2130969149};
    public static final int FocusImageView_focus_error = 0;
    public static final int FocusImageView_focus_focusing = 1;
    public static final int FocusImageView_focus_success = 2;
    /**
     * FormItem mixes name stems. form_right_text and form_title sit at 0 and 1, then line_show
     * (2130969351) and next_show (2130969528) at 2 and 3, following numeric order rather than a
     * shared prefix.
     */
    public static final int[] FormItem = {2130969165, 2130969166, 2130969351, 2130969528};
    public static final int FormItem_form_right_text = 0;
    public static final int FormItem_form_title = 1;
    public static final int FormItem_line_show = 2;
    public static final int FormItem_next_show = 3;
    /**
     * Index 3 is scale (2130969618), placed between bottom_right (2130968727) and top_left
     * (2130969948) because entries sort by identifier, and the index constants follow that order.
     */
    public static final int[] RoundImageView = {2130968715, 2130968726, 2130968727, 2130969618, 2130969948, 2130969949, 2130969975};
    public static final int RoundImageView_borderRadius = 0;
    public static final int RoundImageView_bottom_left = 1;
    public static final int RoundImageView_bottom_right = 2;
    public static final int RoundImageView_scale = 3;
    public static final int RoundImageView_top_left = 4;
    public static final int RoundImageView_top_right = 5;
    public static final int RoundImageView_type = 6;
    /**
     * ShadowDrawable's four entries are not R$attr constants. The android_ prefix on the index
     * names marks platform attributes, which are read the same way through indices 0 to 3.
     */
    public static final int[] ShadowDrawable = {16843105, 16843106, 16843107, 16843108};
    public static final int ShadowDrawable_android_shadowColor = 0;
    public static final int ShadowDrawable_android_shadowDx = 1;
    public static final int ShadowDrawable_android_shadowDy = 2;
    public static final int ShadowDrawable_android_shadowRadius = 3;
    /**
     * SlidingUpPanelLayout has 12 entries, so umanoShadowHeight at 11 is its last valid index. No
     * index outside 0 to 11 belongs to an attribute of this array.
     */
    public static final int[] SlidingUpPanelLayout = {2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995};
    public static final int SlidingUpPanelLayout_umanoAnchorPoint = 0;
    public static final int SlidingUpPanelLayout_umanoClipPanel = 1;
    public static final int SlidingUpPanelLayout_umanoDragView = 2;
    public static final int SlidingUpPanelLayout_umanoFadeColor = 3;
    public static final int SlidingUpPanelLayout_umanoFlingVelocity = 4;
    public static final int SlidingUpPanelLayout_umanoInitialState = 5;
    public static final int SlidingUpPanelLayout_umanoOverlay = 6;
    public static final int SlidingUpPanelLayout_umanoPanelHeight = 7;
    public static final int SlidingUpPanelLayout_umanoParallaxOffset = 8;
    public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 9;
    public static final int SlidingUpPanelLayout_umanoScrollableView = 10;
    public static final int SlidingUpPanelLayout_umanoShadowHeight = 11;
    /**
     * TitleBar_background at 0 maps to R$attr.background, 2130968650, and hide_back, right_text
     * and title follow at 1 to 3.
     */
    public static final int[] TitleBar = {2130968650, 2130969185, 2130969612, 2130969923};
    public static final int TitleBar_background = 0;
    public static final int TitleBar_hide_back = 1;
    public static final int TitleBar_right_text = 2;
    public static final int TitleBar_title = 3;

    private R$styleable() {
    }
}
