/*
 * Stores the twelve arguments of one of three large composables so the call can be replayed with a
 * fresh composer and change value. Each constructor sets a fixed kind and places its arguments in
 * one shared set of fields, going by type rather than by field name. Kind 0 feeds the payment
 * view, kind 1 the shipping view and kind 2 the edit-phone sheet content. invoke reads the fields
 * back with the casts that match the kind, so a field's runtime type depends on which constructor
 * ran.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent;

import androidx.compose.ui.Modifier;

import app.checkout.theme.a_2;

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData;
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageShippingData;
import com.welderel.checkout.onepagecheckout.shippingcomponent.ShippingViewKt;
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel;
import com.welderel.checkout.shipping.editphonenumber.compose.SheetContentKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.text.a0_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;

public final class BaseDataBindingBottomSheet implements Function2 {
    public final boolean $addressPinned;
    /**
     * The two ints from construction reach the target unchanged, ahead of the composer and the
     * change value given to invoke.
     */
    public final int $changed;
    public final int $changed1;
    /**
     * A Function1 for kind 0, a Function3 for kind 1 and an EditPhoneNumberViewModel for kind 2.
     */
    public final Object $isLoading;
    public final Function0 $onPrimaryClick;
    /**
     * A Function2 for kinds 0 and 1 and a String for kind 2.
     */
    public final Object $placeholder;
    // Selects which composable this instance recomposes; the Object fields hold different types per kind.
    public final int kind;
    /**
     * A Function1 for kind 0 and a String for kinds 1 and 2.
     */
    public final Object $shippingData;
    /**
     * A Modifier for kinds 0 and 1 and an a_2 value for kind 2.
     */
    public final Object $zoomLevel;
    /**
     * OnePagePaymentData for kind 0, OnePageShippingData for kind 1 and a CoroutineScope for kind
     * 2.
     */
    public final Object $userLocation;
    public final Function0 second;
    /**
     * A Function0 for kinds 0 and 2 and a Function3 for kind 1. It is typed as kotlin.Function so
     * that one field can hold both.
     */
    public final Function third;
    /**
     * A Function0 for kind 0, a Function3 for kind 1 and an a0_2 value for kind 2.
     */
    public final Object fourth;

    public BaseDataBindingBottomSheet(OnePagePaymentData userLocation, Function0 onPrimaryClick, Function1 isLoading, Function2 placeholder, Modifier zoomLevel, boolean addressPinned, Function1 shippingData, Function0 second, Function0 third, Function0 fourth, int changed, int changed1) {
        this.kind = 0;
        this.$userLocation = userLocation;
        this.$onPrimaryClick = onPrimaryClick;
        this.$isLoading = isLoading;
        this.$placeholder = placeholder;
        this.$zoomLevel = zoomLevel;
        this.$addressPinned = addressPinned;
        this.$shippingData = shippingData;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Argument order differs from field order here. The third and fifth arguments are Function3
     * values stored in third and fourth, and the sixth is a Function3 stored in $isLoading.
     */
    public BaseDataBindingBottomSheet(OnePageShippingData userLocation, Function0 onPrimaryClick, Function3 third, Function2 placeholder, Function3 fourth, Function3 isLoading, Modifier zoomLevel, String shippingData, Function0 second, boolean addressPinned, int changed, int changed1) {
        this.kind = 1;
        this.$userLocation = userLocation;
        this.$onPrimaryClick = onPrimaryClick;
        this.third = third;
        this.$placeholder = placeholder;
        this.fourth = fourth;
        this.$isLoading = isLoading;
        this.$zoomLevel = zoomLevel;
        this.$shippingData = shippingData;
        this.second = second;
        this.$addressPinned = addressPinned;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Three callbacks come first in this form, and the flag arrives just before the two ints.
     */
    public BaseDataBindingBottomSheet(Function0 onPrimaryClick, Function0 second, Function0 third, CoroutineScope userLocation, a0_2 fourth, EditPhoneNumberViewModel isLoading, String shippingData, String placeholder, a_2 zoomLevel, boolean addressPinned, int changed, int changed1) {
        this.kind = 2;
        this.$onPrimaryClick = onPrimaryClick;
        this.second = second;
        this.third = third;
        this.$userLocation = userLocation;
        this.fourth = fourth;
        this.$isLoading = isLoading;
        this.$shippingData = shippingData;
        this.$placeholder = placeholder;
        this.$zoomLevel = zoomLevel;
        this.$addressPinned = addressPinned;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kinds 0, 1 and 2 are ever set, so the default branch always serves kind 2. A new
        // kind needs its own case placed before default.
        switch (this.kind) {
            case 0:
                return PaymentViewKt.invokePaymentView((OnePagePaymentData) this.$userLocation, this.$onPrimaryClick, (Function1) this.$isLoading, (Function2) this.$placeholder, (Modifier) this.$zoomLevel, this.$addressPinned, (Function1) this.$shippingData, this.second, (Function0) this.third, (Function0) this.fourth, this.$changed, this.$changed1, (Composer) composer, ((Number) changed).intValue());
            case 1:
                return ShippingViewKt.recomposeShippingView((OnePageShippingData) this.$userLocation, this.$onPrimaryClick, (Function3) this.third, (Function2) this.$placeholder, (Function3) this.fourth, (Function3) this.$isLoading, (Modifier) this.$zoomLevel, (String) this.$shippingData, this.second, this.$addressPinned, this.$changed, this.$changed1, (Composer) composer, ((Number) changed).intValue());
            default:
                return SheetContentKt.sheetContentRecompose(this.$onPrimaryClick, this.second, (Function0) this.third, (CoroutineScope) this.$userLocation, (a0_2) this.fourth, (EditPhoneNumberViewModel) this.$isLoading, (String) this.$shippingData, (String) this.$placeholder, (a_2) this.$zoomLevel, this.$addressPinned, this.$changed, this.$changed1, (Composer) composer, ((Number) changed).intValue());
        }
    }
}
