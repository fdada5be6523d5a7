// Stand-in for androidx.viewbinding (the Android Gradle plugin's view-binding runtime, not served on Maven Central).
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/** A generated binding: the root view of the layout it was inflated from. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
