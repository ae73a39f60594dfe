/*
 * Base binding for a product details widget whose only exposed view is a RecyclerView, with no
 * variables and no observed fields. Static inflate helpers build it from a fixed layout, and bind
 * wraps an already inflated view of that layout, all with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS;

    // views
    public final RecyclerView recyclerView;

    static {
        NO_FLAGS = 0;
    }

    public RecyclerBindingBase(DataBindingComponent bindingComponent,
                               View root,
                               RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static RecyclerBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for its layout params.
        return androidx.databinding.ViewDataBinding.<RecyclerBindingBase>inflateInternal(inflater, com.solvelia.R.layout.widget_solvelia_product_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecyclerBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<RecyclerBindingBase>inflateInternal(inflater, com.solvelia.R.layout.widget_solvelia_product_details, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast succeeds only for a view inflated from this layout.
        return (RecyclerBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.widget_solvelia_product_details);
    }

}
