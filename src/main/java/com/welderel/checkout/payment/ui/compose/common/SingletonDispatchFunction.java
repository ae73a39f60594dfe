/*
 * Routes one argument to a one-argument static callback chosen by a stored index and returns that
 * callback's result, casting the argument to the type each target expects. It covers the onInput,
 * onCheckedChange, onValueChange and onTextChange methods of the same ComposableSingletons holders
 * whose zero-argument methods sit in ExternalCardSingletonSupplier, CouponDialogSingletonSupplier,
 * ExternalDebitSingletonSupplier and YapeSingletonSupplier. The default instead passes a Context
 * to PayAtAgencyIncompatibleCartDialogKt.createTextView.
 */
package com.welderel.checkout.payment.ui.compose.common;

import androidx.compose.ui.geometry.Rect;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class SingletonDispatchFunction implements Function1 {
    // Selects which singleton lambda body runs.
    public final int variant;

    public SingletonDispatchFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The expected argument type depends on the index: Rect for 0, 1 and 15 to 17, Boolean for
        // 2 to 14, String for 18 to 23, and Context for every other value.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$CmrCreditCardKt$5.onInput((Rect) obj);
            case 1:
                return ComposableSingletons$CmrCreditCardKt$6.onInput((Rect) obj);
            case 2:
                // These are reference casts, not unboxing, so a null argument passes through to
                // the callback, while a value of the wrong type throws ClassCastException.
                return ComposableSingletons$CmrPuntosKt$1.onCheckedChange((Boolean) obj);
            case 3:
                return ComposableSingletons$CmrPuntosKt$3.onCheckedChange((Boolean) obj);
            case 4:
                return ComposableSingletons$CmrPuntosKt$4.onCheckedChange((Boolean) obj);
            case 5:
                return ComposableSingletons$CmrPuntosKt$5.onCheckedChange((Boolean) obj);
            case 6:
                return ComposableSingletons$CmrPuntosKt$6.onCheckedChange((Boolean) obj);
            case 7:
                return ComposableSingletons$CmrPuntosKt$7.onCheckedChange((Boolean) obj);
            case 8:
                return ComposableSingletons$CmrPuntosKt$12.onCheckedChange((Boolean) obj);
            case 9:
                return ComposableSingletons$CmrPuntosKt$16.onCheckedChange((Boolean) obj);
            case 10:
                return ComposableSingletons$CmrPuntosKt$17.onCheckedChange((Boolean) obj);
            case 11:
                return ComposableSingletons$CmrPuntosKt$18.onCheckedChange((Boolean) obj);
            case 12:
                return ComposableSingletons$CmrPuntosKt$19.onCheckedChange((Boolean) obj);
            case 13:
                return ComposableSingletons$CmrPuntosKt$20.onCheckedChange((Boolean) obj);
            case 14:
                return ComposableSingletons$CmrPuntosKt$21.onCheckedChange((Boolean) obj);
            case 15:
                return ComposableSingletons$WelderelDebitCardKt$3.onInput((Rect) obj);
            case 16:
                return ComposableSingletons$WelderelDebitCardKt$4.onInput((Rect) obj);
            case 17:
                return ComposableSingletons$WelderelDebitCardKt$5.onInput((Rect) obj);
            // The method order differs per YapeKt holder: onValueChange sits at 18, 21 and 23,
            // onTextChange at 19, 20 and 22.
            case 18:
                return ComposableSingletons$YapeKt$1.onValueChange((String) obj);
            case 19:
                return ComposableSingletons$YapeKt$1.onTextChange((String) obj);
            case 20:
                return ComposableSingletons$YapeKt$2.onTextChange((String) obj);
            case 21:
                return ComposableSingletons$YapeKt$2.onValueChange((String) obj);
            case 22:
                return ComposableSingletons$YapeKt$3.onTextChange((String) obj);
            case 23:
                return ComposableSingletons$YapeKt$3.onValueChange((String) obj);
            // Reached by 24 and any unlisted int, which therefore must be given a Context.
            default:
                return PayAtAgencyIncompatibleCartDialogKt.createTextView((Context) obj);
        }
    }
}
