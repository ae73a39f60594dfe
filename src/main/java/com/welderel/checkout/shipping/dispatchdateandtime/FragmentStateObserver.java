/*
 * Serves as a LiveData Observer for two fragments: kind 0 sends shipping-slot responses to
 * DispatchDateAndTimeFragment, and kind 1 sends delivery-group deletion states to
 * ShippingDeliveryOptionsFragment. Each constructor sets the kind along with the values that
 * belong to it. onChanged casts the stored values and the emitted ResponseState back to the types
 * that kind's handler takes.
 */
package com.welderel.checkout.shipping.dispatchdateandtime;

import androidx.lifecycle.Observer;

import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;

import core.mobile.common.ResponseState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FragmentStateObserver implements Observer {
    public final int kind;
    public final BaseMvvmFragmentCC fragment;
    /**
     * payload and extra are typed as Object so that one class can hold three Strings for kind 0,
     * or a Function0 and a List for kind 1.
     */
    public final String text;
    public final Object payload;
    public final Object extra;

    /**
     * Kind 0 stores three Strings. onChanged later passes them in the order text, payload, extra.
     */
    public FragmentStateObserver(DispatchDateAndTimeFragment fragment, String text, String payload, String extra) {
        this.kind = 0;
        this.fragment = fragment;
        this.text = text;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Kind 1 keeps the callback in payload and the List in extra. onChanged passes them as
     * payload, extra and then text, which differs from this constructor's parameter order.
     */
    public FragmentStateObserver(ShippingDeliveryOptionsFragment fragment, String text, List extra, Function0 payload) {
        this.kind = 1;
        this.fragment = fragment;
        this.payload = payload;
        this.extra = extra;
        this.text = text;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any kind other than 0 takes the ShippingDeliveryOptionsFragment path. A fragment of the
        // wrong class, or an emitted value that is not a ResponseState, throws a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                DispatchDateAndTimeFragment.handleShippingSlotsResponse((DispatchDateAndTimeFragment) this.fragment, this.text, (String) this.payload, (String) this.extra, (ResponseState) obj);
                return;
            default:
                ShippingDeliveryOptionsFragment.onDeleteDeliveryGroupState$lambda0((ShippingDeliveryOptionsFragment) this.fragment, (Function0) this.payload, (List) this.extra, this.text, (ResponseState) obj);
                return;
        }
    }
}
