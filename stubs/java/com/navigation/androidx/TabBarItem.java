// Stand-in for AndroidNavigation (com.navigation.androidx, not served): a tab's title and icons.
package com.navigation.androidx;

import androidx.annotation.DrawableRes;

public class TabBarItem {
    public final String title;
    @DrawableRes
    public final int iconRes;
    @DrawableRes
    public final int unselectedIconRes;

    public TabBarItem(String title) {
        this(title, 0, 0);
    }

    public TabBarItem(String title, @DrawableRes int iconRes, @DrawableRes int unselectedIconRes) {
        this.title = title;
        this.iconRes = iconRes;
        this.unselectedIconRes = unselectedIconRes;
    }
}
