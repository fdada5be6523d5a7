// Stand-in for AndroidNavigation (com.navigation.androidx, not served): makes the tab bar of a TabBarFragment.
package com.navigation.androidx;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.Nullable;
import java.util.List;

public interface TabBarProvider {
    View onCreateTabBar(List<TabBarItem> tabBarItems, TabBarFragment tabBarFragment, @Nullable Bundle savedInstanceState);

    void onDestroyTabBar();
}
