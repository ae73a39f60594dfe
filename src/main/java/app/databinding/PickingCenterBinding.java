/*
 * Abstract binding for layout_checkout_picking_center_component that exposes its single
 * CheckoutPickingCenterView and tracks no observable fields. The static helpers either inflate the
 * layout into a given parent, inflate it detached, or wrap an existing view. Each of them passes
 * the layout id and the default DataBindingComponent, so ViewDataBinding creates the matching
 * concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView;

public abstract class PickingCenterBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final CheckoutPickingCenterView pickingCenterView;

    public PickingCenterBinding(DataBindingComponent bindingComponent, View root, CheckoutPickingCenterView pickingCenterView) {
        super(bindingComponent, root, 0);
        this.pickingCenterView = pickingCenterView;
    }

    @androidx.annotation.NonNull
    public static PickingCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PickingCenterBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_picking_center_component, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PickingCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<PickingCenterBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_picking_center_component, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an existing view by this layout id and casts the result.
     */
    public static PickingCenterBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (PickingCenterBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_checkout_picking_center_component);
    }
}
