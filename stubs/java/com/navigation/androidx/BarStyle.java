// Stand-in for AndroidNavigation (com.navigation.androidx, not served): status bar content style.
package com.navigation.androidx;

public enum BarStyle {
    LightContent, DarkContent
}
