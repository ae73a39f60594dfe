/*
 * Binds a fragment and an int position into a no-argument callback; invoke forwards both to one of
 * two handlers, picked by caseIndex.
 */
package com.welderel.checkout.cart;

import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;

import kotlin.jvm.functions.Function0;

public final class CartFragmentIndexSupplier implements Function0 {
    public final int caseIndex;
    public final BaseMvvmFragmentCC fragment;
    public final int position;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return CartFragmentCC.onSaveLaterItemRemoved2((CartFragmentCC) this.fragment, this.position);
            // Every index other than 0 lands here and casts the held fragment to
            // ShippingDeliveryOptionsFragment, so such instances must be built with that fragment
            // type.
            default:
                return ShippingDeliveryOptionsFragment.showDeleteConfirmationDialog2((ShippingDeliveryOptionsFragment) this.fragment, this.position);
        }
    }

    public CartFragmentIndexSupplier(BaseMvvmFragmentCC baseMvvmFragmentCC, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = baseMvvmFragmentCC;
        this.position = position;
    }
}
