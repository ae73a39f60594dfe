/*
 * Replays a call to the payment detail view or the payment method view. It passes the six stored
 * arguments plus the composer and change value given to invoke. Both targets take the modifier,
 * payment data, primary and secondary callbacks and two ints in the same order, so one set of
 * fields serves both.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PaymentRecomposeScope implements Function2 {
    // Selects which composable this instance recomposes.
    public final int kind;
    public final int $changed;
    public final int $changed1;
    public final OnePagePaymentData $data;
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;
    public final Modifier $modifier;

    /**
     * Unlike most holders here, the kind is the last constructor argument. 0 selects the detail
     * view, and any other value selects the method view.
     */
    public PaymentRecomposeScope(Modifier modifier, OnePagePaymentData data, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed, int changed1, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$data = data;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return PaymentDetailViewKt.invokePaymentDetailView(this.$modifier, this.$data, this.$onPrimaryClick, this.$onSecondaryClick, this.$changed, this.$changed1, (Composer) composer, ((Number) changed).intValue());
            default:
                return PaymentMethodViewKt.invokePaymentMethodView(this.$modifier, this.$data, this.$onPrimaryClick, this.$onSecondaryClick, this.$changed, this.$changed1, (Composer) composer, ((Number) changed).intValue());
        }
    }
}
