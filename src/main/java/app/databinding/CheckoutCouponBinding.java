/*
 * Abstract binding for the checkout coupon layout, wrapping a single CheckoutCouponView. The
 * static inflate and bind helpers all use the same layout resource with the default
 * DataBindingComponent and return the generated subclass typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView;

public abstract class CheckoutCouponBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final CheckoutCouponView couponView;

    public CheckoutCouponBinding(DataBindingComponent dataBindingComponent, View view, CheckoutCouponView checkoutCouponView) {
        // Zero observable local fields: this binding registers no observables of its own.
        super(dataBindingComponent, view, 0);
        this.couponView = checkoutCouponView;
    }

    @androidx.annotation.NonNull
    public static CheckoutCouponBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CheckoutCouponBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_coupon_component, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CheckoutCouponBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return androidx.databinding.ViewDataBinding.<CheckoutCouponBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_checkout_coupon_component, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CheckoutCouponBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (CheckoutCouponBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_checkout_coupon_component);
    }
}
