/*
 * Inflates layout_view and keeps its root; getRoot is all the binding offers, and no child views
 * are looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solvelia.R;

/** View binding of layout_view (SearchResultAdapter's placeholder row): only its root is used. */
public final class LayoutViewBinding implements ViewBinding {
    @NonNull private final View rootView;

    private LayoutViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root instead of parent, which getRoot
        // needs; any attaching happens on the next line.
        View root = inflater.inflate(R.layout.layout_view, parent, false);
        // parent has to be non-null whenever attachToParent is true.
        if (attachToParent) parent.addView(root);
        return new LayoutViewBinding(root);
    }
}
