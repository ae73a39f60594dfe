/*
 * Captures the arguments of one of three eight-argument calls so that the call can run later
 * through Function0.invoke. Each constructor fixes caseIndex at 0, 1 or 2 and spreads its
 * arguments over shared generic slots. invoke casts each slot back to the type its case expects,
 * then forwards everything to a static method on CartFragmentCC or
 * ShippingDeliveryOptionsFragment. Slot order differs from call order, so the casts in invoke and
 * the assignments in the matching constructor must change together.
 */
package com.welderel.checkout.cart;

import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.cart.model.CartEvent;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;

import core.mobile.cart.model.CartProduct;
import core.mobile.cart.model.SellerWiseFreeShippingProgressBarStatus;
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CartFragmentDeferredCall implements Function0 {
    /**
     * Only the constructors set this field. 0 selects the line-item delete call, 1 the
     * save-for-later list call, and 2 the delivery-option save, which invoke reaches through
     * default.
     */
    public final int caseIndex;
    public final BaseMvvmFragmentCC owner;
    /**
     * The four Object slots hold different types in each case. Every cast in invoke must match
     * what the matching constructor stored, or invoke throws ClassCastException.
     */
    public final Object firstArg;
    /**
     * The three booleans keep their order in every case: flag, flagTwo and flagThree become the
     * first, second and third boolean of the target call.
     */
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Object fourthArg;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // secondArg (origin) is passed last, after the three flags, and thirdArg
                // (onResult) comes before the product, so slot order is not call order.
                CartFragmentCC thisRef = (CartFragmentCC) this.owner;
                String action = (String) this.firstArg;
                Function0 onResult = (Function0) this.thirdArg;
                CartProduct item = (CartProduct) this.fourthArg;
                String origin = (String) this.secondArg;
                boolean moveToSaveLater = flag;
                boolean deleteAll = this.flagTwo;
                boolean skipTracking = this.flagThree;
                return CartFragmentCC.deleteLineItemFromCart(thisRef, action, onResult, item, moveToSaveLater, deleteAll, skipTracking, origin);
            case 1:
                CartFragmentCC thisRef2 = (CartFragmentCC) this.owner;
                // pageLevel stays a boxed Integer and may be null; it is passed on as it is and
                // never unboxed here.
                Integer pageLevel = (Integer) this.firstArg;
                List saveForLaterList = (List) this.secondArg;
                SellerWiseFreeShippingProgressBarStatus freeShippingStatus = (SellerWiseFreeShippingProgressBarStatus) this.thirdArg;
                CartEvent event = (CartEvent) this.fourthArg;
                boolean moveToSaveLater2 = flag;
                boolean deleteAll2 = this.flagTwo;
                boolean skipTracking2 = this.flagThree;
                return CartFragmentCC.invokeSaveLaterList(thisRef2, pageLevel, moveToSaveLater2, saveForLaterList, freeShippingStatus, deleteAll2, skipTracking2, event);
            default:
                // Reached for caseIndex 2. thirdArg holds onSuccess and secondArg holds onFailure,
                // as the first constructor stores them, so changing only one side would swap
                // success and failure handling.
                ShippingDeliveryOptionsFragment thisRef3 = (ShippingDeliveryOptionsFragment) this.owner;
                ApiSaveDeliveryInfoRequest request = (ApiSaveDeliveryInfoRequest) this.firstArg;
                boolean shippingStorePickup = flag;
                Function0 onSuccess = (Function0) this.thirdArg;
                Function0 onFailure = (Function0) this.secondArg;
                Function0 doOnPass = (Function0) this.fourthArg;
                boolean secondFlag = this.flagTwo;
                boolean doLog = this.flagThree;
                return ShippingDeliveryOptionsFragment.forwardSaveDeliveryOptionInfo(thisRef3, request, onSuccess, onFailure, doOnPass, shippingStorePickup, secondFlag, doLog);
        }
    }

    /**
     * Builds case 2; firstFlag is stored in flag and read back as the store-pickup flag.
     */
    public CartFragmentDeferredCall(ShippingDeliveryOptionsFragment shippingDeliveryOptionsFragment, ApiSaveDeliveryInfoRequest apiSaveDeliveryInfoRequest, Function0 onSuccess, Function0 onFailure, Function0 doOnPass, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.caseIndex = 2;
        this.owner = shippingDeliveryOptionsFragment;
        this.firstArg = apiSaveDeliveryInfoRequest;
        this.thirdArg = onSuccess;
        this.secondArg = onFailure;
        this.fourthArg = doOnPass;
        this.flag = firstFlag;
        this.flagTwo = secondFlag;
        this.flagThree = thirdFlag;
    }

    public CartFragmentDeferredCall(CartFragmentCC cartFragmentCC, Integer pageLevel, boolean firstFlag, List saveForLaterList, SellerWiseFreeShippingProgressBarStatus sellerWiseFreeShippingProgressBarStatus, boolean secondFlag, boolean thirdFlag, CartEvent cartEvent) {
        this.caseIndex = 1;
        this.owner = cartFragmentCC;
        this.firstArg = pageLevel;
        this.flag = firstFlag;
        this.secondArg = saveForLaterList;
        this.thirdArg = sellerWiseFreeShippingProgressBarStatus;
        this.flagTwo = secondFlag;
        this.flagThree = thirdFlag;
        this.fourthArg = cartEvent;
    }

    public CartFragmentDeferredCall(CartFragmentCC cartFragmentCC, String action, Function0 onResult, CartProduct cartProduct, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String origin) {
        this.caseIndex = 0;
        this.owner = cartFragmentCC;
        this.firstArg = action;
        this.thirdArg = onResult;
        this.fourthArg = cartProduct;
        this.flag = firstFlag;
        this.flagTwo = secondFlag;
        this.flagThree = thirdFlag;
        this.secondArg = origin;
    }
}
