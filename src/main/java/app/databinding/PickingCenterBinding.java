package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView;

/**
 * Holds a single CheckoutPickingCenterView. The 0 passed up reserves no observable slots.
 */
public abstract class PickingCenterBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final CheckoutPickingCenterView pickingCenterView;

    public PickingCenterBinding(DataBindingComponent bindingComponent, View root, CheckoutPickingCenterView pickingCenterView) {
        super(bindingComponent, root, 0);
        this.pickingCenterView = pickingCenterView;
    }
}
