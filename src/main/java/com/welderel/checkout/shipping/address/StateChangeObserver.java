/*
 * Lets one LiveData Observer class relay each emitted ResponseState to one of two fragment
 * handlers chosen by an int. The relay also passes a callback and an extra argument, both fixed at
 * construction.
 */
package com.welderel.checkout.shipping.address;

import androidx.lifecycle.Observer;

import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;

import core.mobile.common.ResponseState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateChangeObserver
implements Observer {
    public final int variant;
    public final BaseMvvmFragmentCC fragment;
    public final Function0 callback;
    public final Object argument;

    public StateChangeObserver(BaseMvvmFragmentCC baseMvvmFragmentCC, Function0 function0, Object object2, int n10) {
        this.variant = n10;
        this.fragment = baseMvvmFragmentCC;
        this.callback = function0;
        this.argument = object2;
    }

    @Override
    public final void onChanged(Object object2) {
        // Variant 0 falls out of the switch to DeliveryAddressFragment.onAddressActionState with
        // the argument cast to String. Other variants go to
        // ShippingDeliveryOptionsFragment.onDeliveryOptionsState with the argument cast to List,
        // so a mismatched fragment or argument throws ClassCastException.
        switch (this.variant) {
            default: {
                ShippingDeliveryOptionsFragment.onDeliveryOptionsState((ShippingDeliveryOptionsFragment)this.fragment, (List)this.argument, this.callback, (ResponseState)object2);
                return;
            }
            case 0: 
        }
        DeliveryAddressFragment.onAddressActionState((DeliveryAddressFragment)this.fragment, this.callback, (String)this.argument, (ResponseState)object2);
    }
}
