// Stand-in for androidx.viewbinding (the Android Gradle plugin's view-binding runtime, not served on Maven Central).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Lookup used by the generated bindings. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The first direct or nested child of rootView with the id, not rootView itself; null when none. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
