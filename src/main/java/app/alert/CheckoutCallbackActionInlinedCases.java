/*
 * Runs one of four checkout calls chosen by kind. For each case it casts the stored target,
 * argument and callback fields to the types that call takes, and it passes the loader flag
 * alongside them.
 */
package app.alert;

import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.onepagecheckout.presentation.compose.OnePageCheckoutViewKt;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 1 to 3 and the default of CheckoutCallbackAction in their compiled form. Nothing constructs
 * those kinds: the one-page checkout view and the delivery fragments write these callbacks inline in
 * their Kotlin sources. Kept out of the build (out-of-build.txt) as the second copy.
 */
final class CheckoutCallbackActionInlinedCases {
    /**
     * The type each field holds depends on kind. In kind 1, target, argument and callback all hold
     * Compose MutableState values. In the other kinds, target is a fragment, argument is a request
     * or a Boolean, and callback is a Function0.
     */
    Object kind; Object target; Object argument; boolean isShowLoader; Object callback;

    Object invoke(int kind) {
        // If a field holds a type other than the one its case expects, the cast throws
        // ClassCastException before any call is made.
        switch (kind) {
            case 1: {
                androidx.compose.runtime.MutableState textSelection = (androidx.compose.runtime.MutableState) this.argument;
                androidx.compose.runtime.MutableState textRange = (androidx.compose.runtime.MutableState) this.callback;
                androidx.compose.runtime.MutableState id = (androidx.compose.runtime.MutableState) this.target;
                // The three states are passed in the order argument, callback, target, so this
                // order matters when filling the fields for kind 1.
                return OnePageCheckoutViewKt.isContinueEnabled(this.isShowLoader, textSelection, textRange, id);
            }
            case 2: {
                BaseDeliveryOptionFragment baseDeliveryOptionFragment = (BaseDeliveryOptionFragment) this.target;
                ApiSaveDeliveryInfoRequest apiSaveDeliveryInfoRequest = (ApiSaveDeliveryInfoRequest) this.argument;
                Function0 function0 = (Function0) this.callback;
                return BaseDeliveryOptionFragment.saveDeliveryInfoWithoutNav(baseDeliveryOptionFragment, apiSaveDeliveryInfoRequest, this.isShowLoader, function0);
            }
            case 3: {
                ShippingDeliveryOptionsFragment shippingDeliveryOptionsFragment = (ShippingDeliveryOptionsFragment) this.target;
                Boolean bool = (Boolean) this.argument;
                Function0 function02 = (Function0) this.callback;
                return ShippingDeliveryOptionsFragment.getShippingOptionsConfirmed(shippingDeliveryOptionsFragment, bool, this.isShowLoader, function02);
            }
            // Every kind other than 1, 2 and 3, including 0 and negative values, lands here and
            // calls onSaveDeliveryOptionInfoError.
            default: {
                ShippingDeliveryOptionsFragment shippingDeliveryOptionsFragment2 = (ShippingDeliveryOptionsFragment) this.target;
                ApiSaveDeliveryInfoRequest apiSaveDeliveryInfoRequest2 = (ApiSaveDeliveryInfoRequest) this.argument;
                Function0 function03 = (Function0) this.callback;
                return ShippingDeliveryOptionsFragment.onSaveDeliveryOptionInfoError(shippingDeliveryOptionsFragment2, apiSaveDeliveryInfoRequest2, this.isShowLoader, function03);
            }
        }
    }
}
