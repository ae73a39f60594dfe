/*
 * Defers a clickable-text composable call so it can run later with a Composer. kind picks one of
 * two createClickableText functions that take identical arguments, and invoke casts its two
 * arguments to Composer and int before forwarding.
 */
package com.welderel.checkout.consent;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.payment.ui.compose.consents.ConsentsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ConsentScreenLambda implements Function2 {
    // Chooses which composable this instance calls back into
    public final int kind;
    public final String text;
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * Unlike the other callback types here, kind comes from the caller as the last argument. 0
     * selects the ConsentViewKt version and any other value the ConsentsKt one.
     */
    public ConsentScreenLambda(String str, List list, Function1 function1, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.items = list;
        this.onItemClick = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (this.kind) {
            case 0:
                // The changed value captured at construction is the fifth argument, while the int
                // received by invoke is passed last.
                result = ConsentViewKt.createClickableText(this.text, this.items, this.onItemClick, this.modifier, this.changed, (Composer) composer, ((Integer) changed).intValue());
                break;
            default:
                result = ConsentsKt.createClickableText(this.text, this.items, this.onItemClick, this.modifier, this.changed, (Composer) composer, ((Integer) changed).intValue());
                break;
        }
        return result;
    }
}
