/*
 * Exposes the views of the checkoutv2_coupon_view layout and creates the binding either by
 * inflating that layout or by binding an existing view of it. Both inflate overloads reach
 * inflateInternal with the same layout id, the shorter one supplying the default component, and
 * bind looks up the same id. Every view reference is final and is set once by the constructor,
 * which reserves no local observable fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.R;

/**
 * Binding of checkoutv2_coupon_view, the layout of CheckoutCouponView: the empty prompt, the
 * coupon entry row with its apply and remove-error controls, and the list of applied coupons.
 * The layout has no variables, so no field changes are tracked here.
 */
public abstract class SearchListBinding extends ViewDataBinding {
    @NonNull
    public final TextView addMoreCouponLabel;
    @NonNull
    public final ConstraintLayout applyCouponConstraintLayout;
    @NonNull
    public final ConstraintLayout couponEmptyConstraintLayout;
    @NonNull
    public final EditText etEnterCoupon;
    @NonNull
    public final ImageView ivRemoveError;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final RecyclerView rvCouponItems;
    @NonNull
    public final TextView tvApplyCoupon;
    @NonNull
    public final TextView tvCouponFull;
    @NonNull
    public final TextView tvEnterMoreCouponsLabel;

    /**
     * The component arrives as an Object and is cast to DataBindingComponent in the superclass
     * call. A null component passes through the cast unchanged.
     */
    protected SearchListBinding(Object component, View root, TextView addMoreCouponLabel,
            ConstraintLayout applyCouponConstraintLayout, ConstraintLayout couponEmptyConstraintLayout,
            EditText etEnterCoupon, ImageView ivRemoveError, ImageView searchIcon,
            RecyclerView rvCouponItems, TextView tvApplyCoupon, TextView tvCouponFull,
            TextView tvEnterMoreCouponsLabel) {
        // Zero local fields means onFieldChange is never called for this binding.
        super((DataBindingComponent) component, root, 0);
        this.addMoreCouponLabel = addMoreCouponLabel;
        this.applyCouponConstraintLayout = applyCouponConstraintLayout;
        this.couponEmptyConstraintLayout = couponEmptyConstraintLayout;
        this.etEnterCoupon = etEnterCoupon;
        this.ivRemoveError = ivRemoveError;
        this.searchIcon = searchIcon;
        this.rvCouponItems = rvCouponItems;
        this.tvApplyCoupon = tvApplyCoupon;
        this.tvCouponFull = tvCouponFull;
        this.tvEnterMoreCouponsLabel = tvEnterMoreCouponsLabel;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A component of any other type fails this cast before the layout is inflated. root, when
        // given, supplies layout params even if attachToRoot is false.
        return ViewDataBinding.<SearchListBinding>inflateInternal(inflater, R.layout.checkoutv2_coupon_view,
                root, attachToRoot, (DataBindingComponent) component);
    }

    public static SearchListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated checkoutv2_coupon_view, because the library
        // chooses the binding from that layout id before it is cast to this type.
        return (SearchListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.checkoutv2_coupon_view);
    }
}
