/*
 * Maps color resource names to the integer identifiers that getColor-style calls resolve into real
 * color values at runtime. An identifier is not itself a color, so it has to pass through such a
 * lookup before reaching something like Paint.setColor. Every field is a compile-time constant
 * copied into callers, so a changed identifier reaches them only once they are recompiled.
 */
package com.camera.scanner.app;

public final class R$color {
    /**
     * black, black_20, black_5 and black_50 take 2131099681 to 2131099684. black_5 follows
     * black_20 because names compare character by character, and '2' comes before '5'; the numeric
     * size of the suffix plays no part.
     */
    public static final int black = 2131099681;
    public static final int black_20 = 2131099682;
    public static final int black_5 = 2131099683;
    public static final int black_50 = 2131099684;
    /**
     * The color_picker entries are scattered through the name order, from blue_color_picker at
     * 2131099685 to yellow_green_color_picker at 2131100510. A palette must therefore list each
     * constant by name instead of stepping from one value to the next.
     */
    public static final int blue_color_picker = 2131099685;
    public static final int brown_color_picker = 2131099692;
    public static final int camera_option_color = 2131099695;
    /**
     * The color_ names sort case-sensitively. color_AFA6A7 (2131099722) comes right after
     * color_9b9b9b (2131099721), and the uppercase run ending with color_FDEFC0 comes before
     * color_c5c5c5 (2131099728).
     */
    public static final int color_040415 = 2131099703;
    public static final int color_1779ff = 2131099704;
    public static final int color_1a1a1a = 2131099705;
    public static final int color_1f1e21 = 2131099706;
    public static final int color_24a784 = 2131099707;
    public static final int color_2e2f3 = 2131099708;
    public static final int color_2e2f33 = 2131099709;
    public static final int color_4472E6 = 2131099710;
    public static final int color_474747 = 2131099711;
    public static final int color_53575e = 2131099712;
    public static final int color_5C5F66 = 2131099713;
    public static final int color_6A9BD5 = 2131099714;
    public static final int color_6E6C6A = 2131099715;
    public static final int color_707070 = 2131099716;
    public static final int color_7D7DFF = 2131099717;
    public static final int color_7F7F7F = 2131099718;
    public static final int color_8a4528 = 2131099719;
    public static final int color_8c8c8c = 2131099720;
    public static final int color_9b9b9b = 2131099721;
    public static final int color_AFA6A7 = 2131099722;
    public static final int color_B1B1B1 = 2131099723;
    public static final int color_DADADA = 2131099724;
    public static final int color_ECF0FC = 2131099725;
    public static final int color_FB6A5C = 2131099726;
    public static final int color_FDEFC0 = 2131099727;
    public static final int color_c5c5c5 = 2131099728;
    public static final int color_f2f2f4 = 2131099729;
    public static final int color_f6f7 = 2131099730;
    public static final int color_f6f7fb = 2131099731;
    public static final int color_fe6e07 = 2131099732;
    public static final int color_ffe14a = 2131099733;
    public static final int color_fff6f0 = 2131099734;
    public static final int color_func_tab = 2131099735;
    public static final int color_short_cuts_tab = 2131099736;
    public static final int crop_activity_bg = 2131099748;
    public static final int crop_hor_paper_size_select_bg = 2131099749;
    public static final int crop_hor_paper_size_text_color = 2131099750;
    public static final int crop_indicator_bg = 2131099751;
    public static final int crop_indicator_button_bg = 2131099752;
    public static final int divi_line_color = 2131099795;
    public static final int green_color_picker = 2131099800;
    public static final int md_grey_400_dark = 2131100371;
    public static final int orange_color_picker = 2131100429;
    public static final int purple_200 = 2131100481;
    public static final int purple_500 = 2131100482;
    public static final int purple_700 = 2131100483;
    public static final int red_color_picker = 2131100484;
    public static final int red_orange_color_picker = 2131100485;
    public static final int sky_blue_color_picker = 2131100492;
    public static final int tab_color = 2131100499;
    public static final int tab_text_color = 2131100500;
    public static final int teal_200 = 2131100501;
    public static final int teal_700 = 2131100502;
    public static final int translate = 2131100505;
    public static final int violet_color_picker = 2131100506;
    public static final int white = 2131100507;
    public static final int white_20 = 2131100508;
    public static final int yellow_color_picker = 2131100509;
    public static final int yellow_green_color_picker = 2131100510;

    /**
     * The constructor is private so the class stays a namespace for its constants.
     */
    private R$color() {
    }
}
