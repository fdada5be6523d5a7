// Stand-in for AndroidNavigation (com.navigation.androidx, not served): the style a fragment sets in onCustomStyle.
package com.navigation.androidx;

import androidx.annotation.ColorInt;

/**
 * Only backgroundColor takes effect in these stubs, while AndroidNavigation also applies the
 * status bar, navigation bar and toolbar settings.
 */
public class Style {
    BarStyle statusBarStyle = BarStyle.DarkContent;
    Integer statusBarColor;
    Integer navigationBarColor;
    Integer backgroundColor;
    Integer toolbarTintColor;

    public void setStatusBarStyle(BarStyle barStyle) {
        this.statusBarStyle = barStyle;
    }

    public void setStatusBarColor(@ColorInt int color) {
        this.statusBarColor = color;
    }

    public void setNavigationBarColor(@ColorInt int color) {
        this.navigationBarColor = color;
    }

    public void setBackgroundColor(@ColorInt int color) {
        this.backgroundColor = color;
    }

    public void setToolbarTintColor(@ColorInt int color) {
        this.toolbarTintColor = color;
    }
}
