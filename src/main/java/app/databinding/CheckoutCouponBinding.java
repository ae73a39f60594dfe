package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView;

/**
 * Holds the coupon view. The base gets 0 observed field slots, so no field changes are tracked
 * here.
 */
public abstract class CheckoutCouponBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final CheckoutCouponView couponView;

    public CheckoutCouponBinding(DataBindingComponent dataBindingComponent, View view, CheckoutCouponView checkoutCouponView) {
        super(dataBindingComponent, view, 0);
        this.couponView = checkoutCouponView;
    }
}
