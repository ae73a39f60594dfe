/*
 * Base binding for a cross seller layout exposing a button, a close button, a RecyclerView and a
 * shimmer loading layout, with no variables and no observed fields. Views come in through the
 * constructor. Static inflate helpers create the binding from a fixed layout, and bind wraps an
 * existing view of that layout, all with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS;

    // views
    public final MaterialButton button;
    public final ImageButton closeButton;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        NO_FLAGS = 0;
    }

    public ShimmerListBindingBase(DataBindingComponent bindingComponent,
                                  View root,
                                  MaterialButton button,
                                  ImageButton closeButton,
                                  RecyclerView recyclerView,
                                  ShimmerFrameLayout shimmerLayout) {
        // Zero local fields, so a subclass's onFieldChange has nothing to receive.
        super(bindingComponent, root, 0);
        this.button = button;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    @androidx.annotation.NonNull
    public static ShimmerListBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root at once; false only borrows root's layout
        // params.
        return androidx.databinding.ViewDataBinding.<ShimmerListBindingBase>inflateInternal(inflater, com.solvelia.R.layout.fragment_cross_seller, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ShimmerListBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent: the view is returned unattached and without container layout params.
        return androidx.databinding.ViewDataBinding.<ShimmerListBindingBase>inflateInternal(inflater, com.solvelia.R.layout.fragment_cross_seller, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShimmerListBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // Looks up the binding for a view inflated from this layout; a view from another layout
        // fails the cast.
        return (ShimmerListBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.fragment_cross_seller);
    }
}
