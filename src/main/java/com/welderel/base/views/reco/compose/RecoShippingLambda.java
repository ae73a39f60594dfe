/*
 * Defers a call to one of three Kotlin view functions that share an eight-value signature: a
 * modifier, three strings, two int flags, an n_2 value and an int. The constructor captures the
 * first six. Each invoke adds the cast n_2 argument and the unboxed int and returns what the
 * chosen function returns. selector is final, so one instance always draws the same view.
 */
package com.welderel.base.views.reco.compose;

import F0.r_2;

import com.welderel.checkout.base.checkoutSummary.presentation.compose.EstimatedShippingCostViewKt;
import com.welderel.checkout.onepagecheckout.shippingcomponent.DeliverySlotKt;

import kotlin.jvm.functions.Function2;

import s0.n_2;

public final class RecoShippingLambda implements Function2 {
    public final int selector;
    public final r_2 modifier;
    public final String label;
    public final String value;
    public final String note;
    public final int changed;
    public final int defaults;

    /**
     * Takes no selector and always sets 1, so objects built here can only reach the estimated
     * shipping cost view. The event badge and the delivery slot need the second constructor.
     */
    public RecoShippingLambda(r_2 modifier, String label, String value, String note, int changed, int defaults) {
        this.selector = 1;
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.note = note;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * 0 goes to the event badge and 1 to the shipping cost view. Any other value, for example 2 or
     * 5, goes to the delivery slot.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                n_2 composer = (n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return RecoGridViewKt.invokeEventBadge(this.modifier, this.label, this.value, this.note, this.changed, this.defaults, composer, intValue);
            case 1:
                n_2 composer2 = (n_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return EstimatedShippingCostViewKt.estimatedShippingCostViewLambda(this.modifier, this.label, this.value, this.note, this.changed, this.defaults, composer2, intValue2);
            default:
                n_2 composer3 = (n_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return DeliverySlotKt.recomposeDeliverySlot(this.modifier, this.label, this.value, this.note, this.changed, this.defaults, composer3, intValue3);
        }
    }

    public RecoShippingLambda(String label, String value, String note, r_2 modifier, int changed, int defaults, int selector) {
        this.selector = selector;
        this.label = label;
        this.value = value;
        this.note = note;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
