// Stand-in for AndroidNavigation (com.navigation.androidx, not served): the bottom bar, laid out by the app's
// nav_tab_bar_container layout; tapping an item selects it and tells the listener.
package com.navigation.androidx;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;

public class TabBar extends FrameLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private final LinearLayout itemContainer;
    private final List<TabBarItem> items = new ArrayList<>();
    private final List<LinearLayout> itemViews = new ArrayList<>();
    @Nullable
    private OnTabSelectedListener listener;
    private int selectedColor = 0xFF1779FF;
    private int unselectedColor = 0xFF5C5F66;
    private int selectedPosition = -1;

    public TabBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.nav_tab_bar_container, this, true);
        itemContainer = findViewById(R.id.nav_tab_bar_item_container);
    }

    public void setBarBackgroundColor(@ColorRes int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setShadowDrawable(@Nullable Drawable drawable) {
        setForeground(drawable);
    }

    public void setSelectedItemColor(@ColorRes int colorRes) {
        selectedColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setUnselectedItemColor(@ColorRes int colorRes) {
        unselectedColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setTabSelectedListener(@Nullable OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void addTabBarItem(TabBarItem item) {
        int position = items.size();
        items.add(item);
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        view.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(getContext());
        title.setText(item.title);
        title.setTextSize(11);
        view.addView(title);
        view.setOnClickListener(v -> select(position, true));
        itemContainer.addView(view, new LinearLayout.LayoutParams(0, -1, 1));
        itemViews.add(view);
    }

    /** Selects the item without telling the listener. */
    public void initialise(int position) {
        select(position, false);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private void select(int position, boolean notify) {
        int old = selectedPosition;
        selectedPosition = position;
        for (int i = 0; i < itemViews.size(); i++) {
            boolean selected = i == position;
            TabBarItem item = items.get(i);
            ImageView icon = (ImageView) itemViews.get(i).getChildAt(0);
            int res = selected || item.unselectedIconRes == 0 ? item.iconRes : item.unselectedIconRes;
            if (res != 0) {
                icon.setImageResource(res);
            }
            ((TextView) itemViews.get(i).getChildAt(1)).setTextColor(selected ? selectedColor : unselectedColor);
        }
        if (notify && listener != null) {
            if (old == position) {
                listener.onTabReselected(position);
            } else {
                listener.onTabSelected(position);
                if (old != -1) {
                    listener.onTabUnselected(old);
                }
            }
        }
    }
}
