package app.alert;

import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.onepagecheckout.presentation.compose.OnePageCheckoutViewKt;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;

import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest;

import kotlin.jvm.functions.Function0;

/*
 * Kinds 1, 2, 3 and above of app.alert.CheckoutCallbackAction with their constructors, moved here unchanged:
 * no file builds them (only StatusComponents.CoachPage builds kind 0), and the static fragment members and
 * OnePageCheckoutViewKt.isContinueEnabled they call are declared by no file. Kept out of the build.
 */
final class CheckoutCallbackActionOtherRoles implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean isShowLoader;
    public final Object callback;

    /**
     * General form for the fragment-based kinds. The kind passed must match the types that case
     * casts to.
     */
    public CheckoutCallbackActionOtherRoles(BaseMvvmFragmentCC fragment, Object argument, boolean isShowLoader, Function0 callback, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.argument = argument;
        this.isShowLoader = isShowLoader;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                androidx.compose.runtime.MutableState textSelection = (androidx.compose.runtime.MutableState) this.argument;
                androidx.compose.runtime.MutableState textRange = (androidx.compose.runtime.MutableState) this.callback;
                androidx.compose.runtime.MutableState id = (androidx.compose.runtime.MutableState) this.target;
                return OnePageCheckoutViewKt.isContinueEnabled(this.isShowLoader, textSelection, textRange, id);
            }
            // Kinds 2, 3 and the default pass the four stored values to static fragment methods
            // and return what those methods return.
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
            // Every kind above 3 lands here. target must be a ShippingDeliveryOptionsFragment and
            // argument an ApiSaveDeliveryInfoRequest.
            default: {
                ShippingDeliveryOptionsFragment shippingDeliveryOptionsFragment2 = (ShippingDeliveryOptionsFragment) this.target;
                ApiSaveDeliveryInfoRequest apiSaveDeliveryInfoRequest2 = (ApiSaveDeliveryInfoRequest) this.argument;
                Function0 function03 = (Function0) this.callback;
                return ShippingDeliveryOptionsFragment.onSaveDeliveryOptionInfoError(shippingDeliveryOptionsFragment2, apiSaveDeliveryInfoRequest2, this.isShowLoader, function03);
            }
        }
    }

    /**
     * Kind 1 form. textSelection is stored in argument, textRange in callback and id in target.
     */
    public CheckoutCallbackActionOtherRoles(boolean isShowLoader, androidx.compose.runtime.MutableState textSelection, androidx.compose.runtime.MutableState textRange, androidx.compose.runtime.MutableState id) {
        this.kind = 1;
        this.isShowLoader = isShowLoader;
        this.argument = textSelection;
        this.callback = textRange;
        this.target = id;
    }
}
