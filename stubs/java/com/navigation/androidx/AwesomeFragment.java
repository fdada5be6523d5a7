// Stand-in for AndroidNavigation (com.navigation.androidx, not served): a fragment that can also be shown as a
// dialog, with a tab bar item and a style hook.
package com.navigation.androidx;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.util.List;
import java.util.UUID;

public class AwesomeFragment extends DialogFragment {
    private final String sceneId = UUID.randomUUID().toString();
    int requestCode;
    @Nullable
    private TabBarItem tabBarItem;

    public String getSceneId() {
        return sceneId;
    }

    @Nullable
    public TabBarItem getTabBarItem() {
        return tabBarItem;
    }

    public void setTabBarItem(@Nullable TabBarItem tabBarItem) {
        this.tabBarItem = tabBarItem;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!dispatchBackPressed()) {
                    super.onBackPressed();
                }
            }
        };
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (getShowsDialog() && dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(-1, -1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Style style = new Style();
        onCustomStyle(style);
        if (style.backgroundColor != null && view.getBackground() == null) {
            view.setBackgroundColor(style.backgroundColor);
        }
    }

    protected void onCustomStyle(@NonNull Style style) {
    }

    /** True when the fragment handled back itself. */
    protected boolean onBackPressed() {
        return false;
    }

    boolean dispatchBackPressed() {
        List<Fragment> children = getChildFragmentManager().getFragments();
        for (int i = children.size() - 1; i >= 0; i--) {
            Fragment child = children.get(i);
            if (child instanceof AwesomeFragment && !child.isHidden() && ((AwesomeFragment) child).dispatchBackPressed()) {
                return true;
            }
        }
        return onBackPressed();
    }

    /**
     * Shown over the activity, so the dialog outlives this fragment (a menu may close as it opens the next one).
     * A fragment that is not resumed yet may be inside the transaction that adds it: its dialog then follows that one.
     */
    public void showAsDialog(AwesomeFragment fragment, int requestCode) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        fragment.requestCode = requestCode;
        fragment.show(fm, fragment.getSceneId());
        if (isResumed()) fm.executePendingTransactions();
    }

    public void hideAsDialog() {
        dismissAllowingStateLoss();
    }
}
