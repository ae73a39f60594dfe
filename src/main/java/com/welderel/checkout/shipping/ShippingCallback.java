/*
 * Adapts one target object to four callback interfaces by forwarding each callback to a static
 * method on a shipping view model or view holder. The four are an Rx Consumer, a tooltip hide
 * listener, and task success and failure listeners. Only accept uses the selector: it casts the
 * target to the type the chosen handler expects and passes the received value on. onFailure,
 * onSuccess and onHide ignore the selector and cast the target to a fixed type. An instance
 * therefore works only for the callbacks whose cast fits the target it holds.
 */
package com.welderel.checkout.shipping;

import io.reactivex.functions.Consumer;

import android.view.View;

import app.address.util.ActionDispatcher;

import viewmodel.callbacks.DispatchingCallback;

import app.cms.CallbackDispatcher;

import com.welderel.checkout.cart.util.ViewTooltip;
import com.welderel.checkout.shipping.adapter.multiplegroup.SplitDeliveryGroupViewHolder;
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel;
import com.welderel.checkout.shipping.address.ViewModelResultMapper;
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel;
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModelFunction;
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModelObserverFunction;
import com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/* Forwards callbacks to the shipping lambda chosen by selector; selectors without a case fall through to the default. */
public final class ShippingCallback implements Consumer, ViewTooltip.ListenerHide, OnSuccessListener, OnFailureListener {

    /**
     * The target is kept as Object because different selectors need different types. These include
     * DispatchingCallback, ActionDispatcher, ViewModelResultMapper, CallbackDispatcher, and the
     * autocomplete observer and function types. A selector paired with a target of the wrong type
     * is not detected when the instance is built; the cast throws ClassCastException only when the
     * callback fires.
     */
    public ShippingCallback(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Selectors 0 to 8 go to ShippingDeliveryOptionsViewModel and 10 to 19 to
        // DeliveryAddressViewModel. Selectors 20 and 23 to 27 go to AddressAutoCompleteViewModel,
        // and 28 goes to CreateAddressViewModel.
        switch (selector) {
            case 0:
                ShippingDeliveryOptionsViewModel.dispatchResult0((DispatchingCallback) this.target, obj);
                return;
            case 1:
                ShippingDeliveryOptionsViewModel.dispatchResult1((DispatchingCallback) this.target, obj);
                return;
            case 2:
                ShippingDeliveryOptionsViewModel.dispatchResult2((DispatchingCallback) this.target, obj);
                return;
            case 3:
                ShippingDeliveryOptionsViewModel.dispatchResult3((DispatchingCallback) this.target, obj);
                return;
            case 4:
                // Case 4 is the only case from 0 to 8 that casts the target to ActionDispatcher;
                // the rest of that group cast it to DispatchingCallback.
                ShippingDeliveryOptionsViewModel.dispatchActionResult((ActionDispatcher) this.target, obj);
                return;
            case 5:
                ShippingDeliveryOptionsViewModel.dispatchResult5((DispatchingCallback) this.target, obj);
                return;
            case 6:
                ShippingDeliveryOptionsViewModel.dispatchResult6((DispatchingCallback) this.target, obj);
                return;
            case 7:
                ShippingDeliveryOptionsViewModel.dispatchResult7((DispatchingCallback) this.target, obj);
                return;
            case 8:
                ShippingDeliveryOptionsViewModel.dispatchResult8((DispatchingCallback) this.target, obj);
                return;
            case 10:
                // Within the address group, the target type alternates. Selectors 10, 14 and 16 to
                // 19 expect a ViewModelResultMapper, while 11 to 13 and 15 expect a
                // DispatchingCallback.
                DeliveryAddressViewModel.mapResult10((ViewModelResultMapper) this.target, obj);
                return;
            case 11:
                DeliveryAddressViewModel.dispatchResult11((DispatchingCallback) this.target, obj);
                return;
            case 12:
                DeliveryAddressViewModel.dispatchResult12((DispatchingCallback) this.target, obj);
                return;
            case 13:
                DeliveryAddressViewModel.dispatchResult13((DispatchingCallback) this.target, obj);
                return;
            case 14:
                DeliveryAddressViewModel.mapResult14((ViewModelResultMapper) this.target, obj);
                return;
            case 15:
                DeliveryAddressViewModel.dispatchResult15((DispatchingCallback) this.target, obj);
                return;
            case 16:
                DeliveryAddressViewModel.mapResult16((ViewModelResultMapper) this.target, obj);
                return;
            case 17:
                DeliveryAddressViewModel.mapResult17((ViewModelResultMapper) this.target, obj);
                return;
            case 18:
                DeliveryAddressViewModel.mapResult18((ViewModelResultMapper) this.target, obj);
                return;
            case 19:
                DeliveryAddressViewModel.mapResult19((ViewModelResultMapper) this.target, obj);
                return;
            case 20:
                // In the autocomplete group, 20, 25 and 26 expect an
                // AddressAutoCompleteViewModelObserverFunction and 23 a CallbackDispatcher.
                // Selector 24 expects an AddressAutoCompleteViewModelFunction, and 27 a
                // ViewModelResultMapper.
                AddressAutoCompleteViewModel.observeResult20((AddressAutoCompleteViewModelObserverFunction) this.target, obj);
                return;
            case 23:
                AddressAutoCompleteViewModel.dispatchCallbackResult((CallbackDispatcher) this.target, obj);
                return;
            case 24:
                AddressAutoCompleteViewModel.applyResult((AddressAutoCompleteViewModelFunction) this.target, obj);
                return;
            case 25:
                AddressAutoCompleteViewModel.observeResult25((AddressAutoCompleteViewModelObserverFunction) this.target, obj);
                return;
            case 26:
                AddressAutoCompleteViewModel.observeResult26((AddressAutoCompleteViewModelObserverFunction) this.target, obj);
                return;
            case 27:
                AddressAutoCompleteViewModel.mapResult((ViewModelResultMapper) this.target, obj);
                return;
            case 28:
                CreateAddressViewModel.mapResult((ViewModelResultMapper) this.target, obj);
                return;
            default:
                // Every selector without its own case ends here, for example 9, 21, 22 or 29.
                // Instances built with such a selector must therefore hold a CallbackDispatcher
                // target for accept to work.
                CreateAddressViewModel.dispatchCallbackResult((CallbackDispatcher) this.target, obj);
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // The selector plays no part here. The target is cast to AddressAutoCompleteViewModel,
        // whereas onSuccess casts it to AddressAutoCompleteViewModelFunction.
        AddressAutoCompleteViewModel.handleFailure((AddressAutoCompleteViewModel) this.target, exc);
    }

    @Override
    public void onHide(View view) {
        // For the instance to serve as a tooltip hide listener, it must wrap a
        // SplitDeliveryGroupViewHolder; the hidden view is passed along unchanged.
        SplitDeliveryGroupViewHolder.onTooltipHidden((SplitDeliveryGroupViewHolder) this.target, view);
    }

    @Override
    public void onSuccess(Object obj) {
        // Uses the same cast as selector 24 in accept, so an instance holding an
        // AddressAutoCompleteViewModelFunction can serve both paths.
        AddressAutoCompleteViewModel.applySuccessResult((AddressAutoCompleteViewModelFunction) this.target, obj);
    }

    /**
     * Fixed at construction and read only by accept; the other three callbacks do not consult it.
     */
    public final int selector;
    public final Object target;
}
