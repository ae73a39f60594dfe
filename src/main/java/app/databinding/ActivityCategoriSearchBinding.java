/*
 * Exposes one view, the promotion component, through three static entry points. Two inflate
 * variants differ only in the parent and whether the view is attached to it, and bind wraps a view
 * that is already inflated. All three use the same layout and the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;
import com.solvelia.ui.dalnero.ShippingPromotionalComponent;

/**
 * Binding of activity_category_plp_search: the search screen's shipping promotion bar (dalneRo),
 * which the activity shows only while the network is connected. The mapper builds
 * ShippingPromotionBindingImpl for this layout.
 */
public abstract class ActivityCategoriSearchBinding extends ViewDataBinding {
    public final ShippingPromotionalComponent dalneRo;

    public ActivityCategoriSearchBinding(DataBindingComponent component, View root, ShippingPromotionalComponent dalneRo) {
        // Reserves no observable slots, because the layout has no bound variables.
        super(component, root, 0);
        this.dalneRo = dalneRo;
    }

    @NonNull
    public static ActivityCategoriSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating against a given root lets the root layout's own layout parameters come from
        // that parent, even when attachToRoot is false.
        return ViewDataBinding.<ActivityCategoriSearchBinding>inflateInternal(inflater, R.layout.activity_category_plp_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoriSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root is inflated without parent-derived layout parameters
        // and is not attached to anything.
        return ViewDataBinding.<ActivityCategoriSearchBinding>inflateInternal(inflater, R.layout.activity_category_plp_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCategoriSearchBinding bind(@NonNull View view) {
        // Returns the binding already linked to this view for the layout, cast to this base type.
        return (ActivityCategoriSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_category_plp_search);
    }
}
