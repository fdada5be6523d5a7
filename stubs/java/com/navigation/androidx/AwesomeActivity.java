// Stand-in for AndroidNavigation (com.navigation.androidx, not served): an activity that hosts one root fragment and
// shows fragments as dialogs.
package com.navigation.androidx;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.util.List;

public class AwesomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Puts the fragment over the activity's content, in place of an earlier root fragment. */
    public void setActivityRootFragment(AwesomeFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, fragment.getSceneId())
                .commitNowAllowingStateLoss();
    }

    public void showAsDialog(AwesomeFragment fragment, int requestCode) {
        fragment.requestCode = requestCode;
        fragment.show(getSupportFragmentManager(), fragment.getSceneId());
        getSupportFragmentManager().executePendingTransactions();
    }

    public void hideAsDialog(AwesomeFragment fragment) {
        fragment.dismissAllowingStateLoss();
    }

    /** False keeps the activity open (the screen handles back itself). */
    protected boolean handleBackPressed() {
        return true;
    }

    /** Back goes to the top dialog, else to the root fragment; what neither consumes goes to handleBackPressed, then finishes the activity. */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof AwesomeFragment && ((AwesomeFragment) f).getShowsDialog()) {
                if (!((AwesomeFragment) f).dispatchBackPressed()) {
                    ((AwesomeFragment) f).dismissAllowingStateLoss();
                }
                return;
            }
        }
        Fragment root = fm.findFragmentById(android.R.id.content);
        if (root instanceof AwesomeFragment && ((AwesomeFragment) root).dispatchBackPressed()) {
            return;
        }
        if (handleBackPressed()) super.onBackPressed();
    }
}
