// Stands in for androidx.viewbinding.ViewBinding (AndroidX view binding runtime, not served here).
package androidx.viewbinding;

import android.view.View;

/** A generated binding class: gives the root view of the layout it was inflated from. */
public interface ViewBinding {
    View getRoot();
}
