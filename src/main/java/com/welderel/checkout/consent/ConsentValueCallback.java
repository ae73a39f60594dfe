/*
 * One-argument callback that shares one Function2 handler and one consent list between two events.
 * Kind 0 treats its argument as a String and reports a consent click; any other kind treats it as
 * a Boolean and reports a switch change.
 */
package com.welderel.checkout.consent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentValueCallback implements Function1 {
    // Chooses which consent callback this instance forwards to
    public final int kind;
    public final Function2 onConsentChange;
    public final List consents;

    public ConsentValueCallback(Function2 function2, List list, int i) {
        this.kind = i;
        this.onConsentChange = function2;
        this.consents = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                List list = this.consents;
                // obj must be a String here; the handler and list are forwarded unchanged.
                result = ConsentViewKt.notifyConsentClicked(this.onConsentChange, list, (String) obj);
                break;
            default:
                List list2 = this.consents;
                // obj is unboxed with booleanValue, so a null argument throws
                // NullPointerException.
                result = ConsentViewKt.notifySwitchChanged(this.onConsentChange, list2, ((Boolean) obj).booleanValue());
                break;
        }
        return result;
    }
}
