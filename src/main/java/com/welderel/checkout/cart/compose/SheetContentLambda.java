/*
 * Carries the arguments for one of five composable calls and replays them when invoked with a
 * Composer and an Integer. The arguments sit in three untyped slots, a boolean and a forwarded
 * int. There is one constructor per kind, and each fixes kind and fills the slots with the types
 * its branch in invoke casts back, so the choice of constructor alone decides which target runs.
 * Which value goes into which slot differs from kind to kind, so the same field holds a label in
 * one instance and a callback in another.
 */
package com.welderel.checkout.cart.compose;

import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.model.ShippingOptionType;
import com.welderel.checkout.payment.ui.bottomsheet.PseFormBottomSheetKt;
import com.welderel.checkout.payment.ui.compose.common.CmrCreditCardKt;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.checkout.shipping.presentation.compose.CfgDeliveryViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final int changedFlags;

    /**
     * Only constructor that builds kind 4, which reaches the default branch; its forwardedFlags
     * comes first in the parameter list, unlike the other four constructors.
     */
    public SheetContentLambda(int forwardedFlags, androidx.compose.ui.Modifier modifier, String text, Function0 onClick, boolean flag) {
        this.kind = 4;
        this.first = modifier;
        this.second = text;
        this.flag = flag;
        this.third = onClick;
        this.changedFlags = forwardedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments do not reach the targets in slot order: kind 0, for example, passes flag
        // first, then first, third and second.
        switch (this.kind) {
            case 0:
                return BottomSheetShippingOptionKt.recomposeShippingBottomSheet(this.flag, (ShippingOptionType) this.first, (Function0) this.third, (Function1) this.second, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 1:
                return BottomSheetShippingOptionKt.recomposeShippingOptionItem((String) this.third, this.flag, (Function1) this.second, (ShippingOptionType) this.first, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 2:
                return PseFormBottomSheetKt.recomposePseFormBottomSheet(this.flag, (Function0) this.third, (PaymentViewModel) this.first, (CheckoutUtility) this.second, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 3:
                return CmrCreditCardKt.recomposeCmrCreditCard((String) this.first, this.flag, (String) this.second, (Function0) this.third, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                return CfgDeliveryViewKt.recomposeCfgDeliveryView((androidx.compose.ui.Modifier) this.first, (String) this.second, this.flag, (Function0) this.third, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }

    /**
     * Builds kind 3, storing both Strings and the click callback as first, second and third in the
     * order the CmrCreditCard call reads them.
     */
    public SheetContentLambda(String firstText, boolean flag, String secondText, Function0 onClick, int forwardedFlags) {
        this.kind = 3;
        this.first = firstText;
        this.flag = flag;
        this.second = secondText;
        this.third = onClick;
        this.changedFlags = forwardedFlags;
    }

    /**
     * Builds kind 1; the label goes into third and the option into first, the reverse of their
     * order in the parameter list.
     */
    public SheetContentLambda(String label, boolean flag, Function1 onShippingAreaChanged, ShippingOptionType shippingOption, int forwardedFlags) {
        this.kind = 1;
        this.third = label;
        this.flag = flag;
        this.second = onShippingAreaChanged;
        this.first = shippingOption;
        this.changedFlags = forwardedFlags;
    }

    /**
     * Builds kind 0, using the same ShippingOptionType and Function1 slots as kind 1, but here
     * third holds the done callback instead of a label.
     */
    public SheetContentLambda(boolean isShippingAreaSelected, ShippingOptionType selectedShippingOption, Function0 onDoneClicked, Function1 onShippingAreaChanged, int forwardedFlags) {
        this.kind = 0;
        this.flag = isShippingAreaSelected;
        this.first = selectedShippingOption;
        this.third = onDoneClicked;
        this.second = onShippingAreaChanged;
        this.changedFlags = forwardedFlags;
    }

    public SheetContentLambda(boolean flag, Function0 onClick, PaymentViewModel paymentViewModel, CheckoutUtility checkoutUtility, int forwardedFlags) {
        this.kind = 2;
        this.flag = flag;
        this.third = onClick;
        this.first = paymentViewModel;
        this.second = checkoutUtility;
        this.changedFlags = forwardedFlags;
    }
}
