// Stands in for androidx.viewbinding.ViewBindings (AndroidX view binding runtime, not served here).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with the given id among rootView's children and their descendants; rootView
     * itself is not matched. Returns null when rootView has no children or none has the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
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
