/*
 * Binding type for a layout whose only view with an id is a CustomAlertView, exposed as a final
 * field that the constructor fills once. Static factories either inflate the layout through the
 * data binding framework or attach to a view that is already inflated. The overloads without a
 * component argument pass null on to the deprecated variants that take one. The casts return the
 * concrete subclass as this abstract type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.CustomAlertView;

public abstract class ItemPromotionCouponCcCcBinding extends ViewDataBinding {


    // views
    @NonNull
    public final CustomAlertView vwCustomAlertCcCoupons;

    /**
     * The subclass passes 0 for _localFieldCount, because the layout observes no fields.
     */
    public ItemPromotionCouponCcCcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomAlertView vwCustomAlertCcCoupons
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vwCustomAlertCcCoupons = vwCustomAlertCcCoupons;
    }

    @NonNull
    public static ItemPromotionCouponCcCcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemPromotionCouponCcCcBinding inflate(@NonNull LayoutInflater inflater, Object bindComponent) {
        // With no parent, the inflated view is left detached and attachToRoot is fixed at false.
        return ((ItemPromotionCouponCcCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.item_promotion_coupon_cc_cc, null, false, bindComponent));
    }

    @NonNull
    public static ItemPromotionCouponCcCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemPromotionCouponCcCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                                  Object bindComponent) {
        // When attachToRoot is true, the inflated tree is added to root at once. Otherwise root
        // only supplies layout parameters.
        return ((ItemPromotionCouponCcCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.item_promotion_coupon_cc_cc, root, attachToRoot, bindComponent));
    }

    @Deprecated
    public static ItemPromotionCouponCcCcBinding bind(@NonNull View view, Object bindComponent) {
        // Finds or creates the binding for an inflated view by this layout's resource id, then
        // narrows it to this type.
        return ((ItemPromotionCouponCcCcBinding)bind(bindComponent, view, CheckoutResourceIds.layout.item_promotion_coupon_cc_cc));
    }


    public static ItemPromotionCouponCcCcBinding bind(@NonNull View view) {
        return bind(view, null);
    }
}
