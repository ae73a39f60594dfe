/*
 * Adapts view model and fragment callbacks to two library interfaces. As an RxJava Consumer,
 * accept hands a success or error value, chosen by kind, to the view model together with a
 * ShippingStateHandler target; as an activity result callback, it forwards the result to the
 * shipping fragment. onActivityResult ignores kind and always casts the target to
 * ShippingDeliveryOptionsFragment, so the target's type decides which role an instance can fill.
 */
package com.welderel.checkout.shipping.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Success and error consumers of the view model, and the fragment's activity result callback.
public final class ShippingResultCallback implements io.reactivex.functions.Consumer, ActivityResultCallback {

    public final int kind;

    public final Object target;

    public ShippingResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
               BaseDeliveryMethodViewModel.invokeSuccessCallback((ShippingStateHandler) this.target, obj);
                break;
            // Every kind other than 0 is treated as the error path.
            default:
                BaseDeliveryMethodViewModel.invokeErrorCallback((ShippingStateHandler) this.target, obj);
                break;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ShippingDeliveryOptionsFragment.onStartForResult((ShippingDeliveryOptionsFragment) this.target, (ActivityResult) obj);
    }
}
