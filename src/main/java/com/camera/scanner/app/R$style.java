/*
 * Maps style names to identifiers for setTheme and style lookups. An underscore here stands for a
 * dot in the XML style name.
 */
package com.camera.scanner.app;

public final class R$style {
    public static final int FullScreenTheme = 2131886371;
    public static final int RatingBar = 2131886413;
    public static final int Theme_Camera = 2131886633;
    public static final int ToolBarTitle = 2131886826;
    public static final int TopIconShadow = 2131886827;
    public static final int Widget_App_Button_OutlineButton_IconOnly = 2131886828;

    private R$style() {
    }
}
