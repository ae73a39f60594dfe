/*
 * Defers a call to one of four Kotlin list views that take a modifier, a List of items, two int
 * flags, an n_2 value and an int. The constructor captures the first four values. Each invoke adds
 * its cast n_2 argument and unboxed int, then forwards all six. selector, set once, decides which
 * view is called.
 */
package com.welderel.base.views.reco.compose;

import F0.r_2;

import com.welderel.checkout.base.checkoutSummary.presentation.compose.deliveryInfo.DeliveryOptionsListViewKt;
import com.welderel.checkout.base.checkoutSummary.presentation.compose.discount.DiscountsListViewKt;
import com.welderel.checkout.cart.compose.DeliveryTypeViewKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import s0.n_2;

public final class RecoSummaryLambda implements Function2 {
    public final int selector;
    public final r_2 modifier;
    /**
     * The constructor stores this reference as given. If the caller later changes the list, the
     * next invoke passes on the changed contents.
     */
    public final List items;
    public final int changed;
    public final int defaults;

    public RecoSummaryLambda(r_2 modifier, List items, int changed, int defaults, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * 0 selects the availability labels, 1 the delivery options list and 2 the discounts list. Any
     * other value selects the delivery type view. A null or non-Integer second argument throws
     * before the call is made.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                n_2 composer = (n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return RecoAvailabilityLabelsKt.recomposeAvailabilityLabels(this.modifier, this.items, this.changed, this.defaults, composer, intValue);
            case 1:
                n_2 composer2 = (n_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DeliveryOptionsListViewKt.deliveryOptionsListViewContent(this.modifier, this.items, this.changed, this.defaults, composer2, intValue2);
            case 2:
                n_2 composer3 = (n_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return DiscountsListViewKt.invokeDiscountsListView(this.modifier, this.items, this.changed, this.defaults, composer3, intValue3);
            default:
                n_2 composer4 = (n_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return DeliveryTypeViewKt.deliveryTypeViewContent(this.modifier, this.items, this.changed, this.defaults, composer4, intValue4);
        }
    }

    /**
     * Performs the same assignments as the first constructor, with items and modifier swapped in
     * the signature.
     */
    public RecoSummaryLambda(List items, r_2 modifier, int changed, int defaults, int selector) {
        this.selector = selector;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
