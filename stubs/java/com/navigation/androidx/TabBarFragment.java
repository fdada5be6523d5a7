// Stand-in for AndroidNavigation (com.navigation.androidx, not served): tabs over child fragments, the selected one
// shown, the others hidden.
package com.navigation.androidx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabBarFragment extends AwesomeFragment {
    private final List<AwesomeFragment> children = new ArrayList<>();
    @Nullable
    private TabBarProvider tabBarProvider;
    private int selectedIndex;
    private FrameLayout content;

    public void setChildFragments(AwesomeFragment... fragments) {
        children.clear();
        children.addAll(Arrays.asList(fragments));
    }

    public List<AwesomeFragment> getChildFragments() {
        return children;
    }

    @Nullable
    public TabBarProvider getTabBarProvider() {
        return tabBarProvider;
    }

    public void setTabBarProvider(@Nullable TabBarProvider tabBarProvider) {
        this.tabBarProvider = tabBarProvider;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Nullable
    public AwesomeFragment getSelectedFragment() {
        return children.isEmpty() ? null : children.get(selectedIndex);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        content = new FrameLayout(requireContext());
        content.setId(View.generateViewId());
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        List<TabBarItem> items = new ArrayList<>();
        for (AwesomeFragment child : children) {
            items.add(child.getTabBarItem() != null ? child.getTabBarItem() : new TabBarItem(""));
        }
        if (tabBarProvider == null) {
            tabBarProvider = new DefaultTabBarProvider();
        }
        View tabBar = tabBarProvider.onCreateTabBar(items, this, savedInstanceState);
        root.addView(tabBar, new LinearLayout.LayoutParams(-1, -2));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < children.size(); i++) {
            transaction.add(content.getId(), children.get(i), children.get(i).getSceneId());
            if (i != selectedIndex) {
                transaction.hide(children.get(i));
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    public void setSelectedIndex(int index) {
        if (index < 0 || index >= children.size()) {
            return;
        }
        selectedIndex = index;
        if (content == null || !isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < children.size(); i++) {
            if (i == index) {
                transaction.show(children.get(i));
            } else {
                transaction.hide(children.get(i));
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        if (tabBarProvider != null) {
            tabBarProvider.onDestroyTabBar();
        }
        super.onDestroyView();
    }
}
