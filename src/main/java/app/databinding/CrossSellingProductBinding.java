/*
 * Abstract data binding for the cross-selling product layout that holds its single
 * CrossSellingProductView and builds instances through two static inflate overloads. Both
 * overloads delegate to ViewDataBinding.inflateInternal with the default binding component. The
 * zero passed to the superclass means the binding observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.crossselling.presentation.component.CrossSellingProductView;

public abstract class CrossSellingProductBinding extends ViewDataBinding {

    public static final int DEFAULT_VISIBILITY = 0;
    public final CrossSellingProductView productView;

    /**
     * The view must already be located in the inflated tree; the constructor only stores it, so
     * callers must pass the child that belongs to the given root.
     */
    public CrossSellingProductBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull CrossSellingProductView productView) {
        super(dataBindingComponent, view, 0);
        this.productView = productView;
    }

    @androidx.annotation.NonNull
    public static CrossSellingProductBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CrossSellingProductBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_cross_selling_product_component, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CrossSellingProductBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Works like the three-argument overload with a null parent and no attaching, so the
        // caller must add the returned root view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<CrossSellingProductBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_cross_selling_product_component, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
