// Stand-in for AndroidNavigation (com.navigation.androidx, not served): a plain tab bar that switches the tabs.
package com.navigation.androidx;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.Nullable;
import java.util.List;

public class DefaultTabBarProvider implements TabBarProvider {
    @Nullable
    private TabBar tabBar;

    @Override
    public View onCreateTabBar(List<TabBarItem> tabBarItems, TabBarFragment tabBarFragment, @Nullable Bundle savedInstanceState) {
        tabBar = new TabBar(tabBarFragment.requireContext());
        tabBar.setTabSelectedListener(new TabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                tabBarFragment.setSelectedIndex(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        for (TabBarItem item : tabBarItems) {
            tabBar.addTabBarItem(item);
        }
        tabBar.initialise(tabBarFragment.getSelectedIndex());
        return tabBar;
    }

    @Override
    public void onDestroyTabBar() {
        if (tabBar != null) {
            tabBar.setTabSelectedListener(null);
        }
    }
}
