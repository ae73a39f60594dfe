/*
 * Captures the arguments of one of three composables so they can be re-invoked on recomposition:
 * the drag handle, an additional-services item view, or a payment onboarding view. Two
 * constructors fill the same fields. The first stores a Modifier as primary and takes kind from
 * the caller; the second stores payment data as primary and always sets kind to 2. invoke casts
 * primary and secondary back to the types the chosen target needs and passes the three flag ints
 * through.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.base.checkoutSummary.presentation.compose.products.AdditionalServicesViewKt;
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData;
import com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent.AbuOnBoardingViewKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Recomposition lambda for several composables, selected by kind.
public final class PaymentComposableFunction2 implements Function2 {
    public final int kind;
    /**
     * For kinds 0 and 1, primary is a Modifier and secondary is a Function0 or a List; for kind 2,
     * primary is OnePagePaymentData and secondary is a Function1.
     */
    public final Object primary;
    public final Object secondary;
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;

    /**
     * Kind 2 casts primary to OnePagePaymentData, but this constructor can only store a Modifier
     * there. Passing 2 here therefore makes invoke throw ClassCastException, so kind 2 belongs to
     * the other constructor.
     */
    public PaymentComposableFunction2(Modifier modifier, Object secondary, int firstFlags, int secondFlags, int thirdFlags, int kind) {
        this.kind = kind;
        this.primary = modifier;
        this.secondary = secondary;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Any kind other than 0 or 1 takes the onboarding branch.
        switch (this.kind) {
            case 0:
                return DragHandleKt.dragHandleRecompose((Modifier) this.primary, (Function0) this.secondary, this.firstFlags, this.secondFlags, this.thirdFlags, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return AdditionalServicesViewKt.AdditionalServiceItemView((Modifier) this.primary, (List) this.secondary, this.firstFlags, this.secondFlags, this.thirdFlags, (Composer) composer, ((Integer) flags).intValue());
            default:
                // The argument order differs here: firstFlags and secondFlags come before the
                // callback and thirdFlags after it, unlike the other two branches.
                return AbuOnBoardingViewKt.AbuOnBoardingView((OnePagePaymentData) this.primary, this.firstFlags, this.secondFlags, (Function1) this.secondary, this.thirdFlags, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * Always sets kind to 2. Its parameter order mirrors the onboarding call in invoke, so each
     * value lands in the field that branch reads.
     */
    public PaymentComposableFunction2(OnePagePaymentData data, int firstFlags, int secondFlags, Function1 callback, int thirdFlags) {
        this.kind = 2;
        this.primary = data;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.secondary = callback;
        this.thirdFlags = thirdFlags;
    }
}
