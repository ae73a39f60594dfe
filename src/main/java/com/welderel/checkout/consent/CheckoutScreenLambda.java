/*
 * Lets one Function2 type stand in for four composable calls: a consent list, a shipping section,
 * a CMR points payment option and an add-address alert. Each constructor fixes kind and stores its
 * arguments in shared generic slots. invoke later reads kind, casts the slots back to their real
 * types and forwards them, with the Composer and int it receives, to the matching composable
 * function. A constructor and its invoke branch must agree on which value sits in first, second,
 * third and fourth, because each slot's meaning changes with kind.
 */
package com.welderel.checkout.consent;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.onepagecheckout.shippingcomponent.ShippingViewKt;
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel;
import com.welderel.checkout.payment.models.InvoiceUiState;
import com.welderel.checkout.payment.ui.PaymentOptionsListFragmentV2;
import com.solvelia.addressv2.addressform.presentation.composable.AddAddressAlertKt;

import core.mobile.payment.converters.PaymentOptionType;
import core.mobile.payment.viewstate.CMRPuntosViewState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CheckoutScreenLambda implements Function2 {
    // Chooses which composable this instance calls back into
    public final int kind;
    public final Modifier modifier;
    /**
     * Untyped slots whose content depends on kind; a wrong type is only caught by the cast in
     * invoke, as a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    /**
     * changed and defaults are fixed at construction and passed as the target's own
     * changed/defaults arguments, separate from the int given later to invoke.
     */
    public final int changed;
    public final int defaults;

    /**
     * Sets kind 2. The payment option type goes into third even though it follows modifier and
     * flag in the parameter list, so slots cannot be matched by parameter position.
     */
    public CheckoutScreenLambda(PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, CMRPuntosViewState cMRPuntosViewState, Modifier modifier, boolean z, PaymentOptionType paymentOptionType, InvoiceUiState invoiceUiState, int i, int i2) {
        this.kind = 2;
        this.first = paymentOptionsListFragmentV2;
        this.second = cMRPuntosViewState;
        this.modifier = modifier;
        this.flag = z;
        this.third = paymentOptionType;
        this.fourth = invoiceUiState;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Sets kind 0, storing the consent list, view model and the two consent callbacks in first to
     * fourth.
     */
    public CheckoutScreenLambda(List list, OnePageCheckoutViewModel onePageCheckoutViewModel, Function2 function2, Function1 function1, Modifier modifier, boolean z, int i, int i2) {
        this.kind = 0;
        this.first = list;
        this.second = onePageCheckoutViewModel;
        this.third = function2;
        this.fourth = function1;
        this.modifier = modifier;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Sets kind 1; the two Function0 callbacks land in second and fourth, and the two strings in
     * first and third.
     */
    public CheckoutScreenLambda(String str, Function0 function0, Modifier modifier, String str2, Function0 function02, boolean z, int i, int i2) {
        this.kind = 1;
        this.first = str;
        this.second = function0;
        this.modifier = modifier;
        this.third = str2;
        this.fourth = function02;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Sets kind 3; modifier comes first here, unlike the other constructors.
     */
    public CheckoutScreenLambda(Modifier modifier, String str, String str2, String str3, boolean z, Function0 function0, int i, int i2) {
        this.kind = 3;
        this.modifier = modifier;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.flag = z;
        this.fourth = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // The constructors only ever set 0 to 3, so default serves kind 3. firstArg must be a
        // Composer and secondArg a non-null Integer in every branch, or the cast or unboxing
        // throws.
        switch (this.kind) {
            case 0: {
                List items = (List) this.first;
                OnePageCheckoutViewModel viewModel = (OnePageCheckoutViewModel) this.second;
                Function2 finalOnConsentClick = (Function2) this.third;
                Function1 onConsentSwitchClick = (Function1) this.fourth;
                return ConsentViewKt.rebuildConsentView(items, viewModel, finalOnConsentClick, onConsentSwitchClick, this.modifier, this.flag, this.changed, this.defaults, (Composer) firstArg, ((Integer) secondArg).intValue());
            }
            case 1: {
                String title = (String) this.first;
                Function0 onClick = (Function0) this.second;
                String label = (String) this.third;
                Function0 onLabelClick = (Function0) this.fourth;
                return ShippingViewKt.shippingSection(title, onClick, this.modifier, label, onLabelClick, this.flag, this.changed, this.defaults, (Composer) firstArg, ((Integer) secondArg).intValue());
            }
            case 2: {
                PaymentOptionsListFragmentV2 fragment = (PaymentOptionsListFragmentV2) this.first;
                CMRPuntosViewState cmrPuntosViewState = (CMRPuntosViewState) this.second;
                PaymentOptionType paymentOptionType = (PaymentOptionType) this.third;
                InvoiceUiState invoiceUiState = (InvoiceUiState) this.fourth;
                // The call order differs from the slot order: modifier and flag are passed before
                // the payment option type and invoice state.
                return PaymentOptionsListFragmentV2.onCmrStateChanged$lambda$22(fragment, cmrPuntosViewState, this.modifier, this.flag, paymentOptionType, invoiceUiState, this.changed, this.defaults, (Composer) firstArg, ((Integer) secondArg).intValue());
            }
            default: {
                String itemTitle = (String) this.first;
                String loadLabel = (String) this.second;
                String skipLabel = (String) this.third;
                Function0 onAccept = (Function0) this.fourth;
                // The add-address alert takes modifier as its first argument, matching the order
                // of the kind 3 constructor.
                return AddAddressAlertKt.invokeAddAddressAlert(this.modifier, itemTitle, loadLabel, skipLabel, this.flag, onAccept, this.changed, this.defaults, (Composer) firstArg, ((Integer) secondArg).intValue());
            }
        }
    }
}
