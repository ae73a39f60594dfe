/*
 * Wraps another zero-argument function and always runs it on invoke. The integer fixed at
 * construction decides what comes back afterwards: Unit for cases 0 to 6, the wrapped function's
 * own result for case 7, and Boolean.TRUE otherwise.
 */
package com.welderel.checkout.shipping.presentation.compose;

import java.util.Collections;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared Function0 whose behaviour is selected by caseIndex.
public final class ShippingDelegateAction implements Function0 {
    public final int caseIndex;
    public final Function0 action;

    public ShippingDelegateAction(int caseIndex, Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                // Runtime exceptions pass through unchanged. A checked SSLPeerUnverifiedException,
                // which a Function0 written in Kotlin can throw without declaring it, becomes an
                // empty list. Any other checked exception is wrapped in a RuntimeException.
                try {
                    return action.invoke();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    if (e instanceof SSLPeerUnverifiedException) return Collections.emptyList();
                    throw new RuntimeException(e);
                }
            case 8:
                action.invoke();
                return Boolean.TRUE;
            // Negative or out-of-range indexes behave exactly like case 8.
            default:
                action.invoke();
                return Boolean.TRUE;
        }
    }
}
