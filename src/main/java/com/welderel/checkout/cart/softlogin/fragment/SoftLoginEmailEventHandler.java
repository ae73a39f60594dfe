/*
 * Adapts fragment callbacks to Kotlin's Function1. An int fixed at construction picks which static
 * handler on SoftLoginValidateEmailFragment receives the stored fragment and the incoming Event.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import com.welderel.base.utils.Event;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SoftLoginEmailEventHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SoftLoginValidateEmailFragment f$0;

    public /* synthetic */ SoftLoginEmailEventHandler(SoftLoginValidateEmailFragment softLoginValidateEmailFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = softLoginValidateEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 selects the session-response handler, and every other value goes to the
        // email-field handler. The argument is cast to Event, so any other type throws
        // ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                return SoftLoginValidateEmailFragment.onSessionResponseEventStatic(this.f$0, (Event) obj);
            default:
                return SoftLoginValidateEmailFragment.onEmailFieldEventStatic(this.f$0, (Event) obj);
        }
    }
}
