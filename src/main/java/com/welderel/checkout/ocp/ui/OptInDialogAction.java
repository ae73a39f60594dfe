/*
 * Holds a fragment, a state code and one untyped value. On invoke() it casts the value to the type
 * the state expects and passes the fragment and the value to the matching handler. States 0 and 1
 * go through the dialog's helper class, the rest through the fragment itself.
 */
package com.welderel.checkout.ocp.ui;

import core.mobile.session.viewstate.CatalystConsentTemplateViewState;

import kotlin.jvm.functions.Function0;

// Callback for the opt-in notification dialog and the consent legal text. The value is a String for
// states 0 and 1 and a CatalystConsentTemplateViewState otherwise.
// States: 0 = acceptOptInNotification, 1 = closeOptInNotification, else = openLegalTextForConsent.
public final class OptInDialogAction implements Function0 {
    public final int state;
    public final OrderConfirmationFragment fragment;
    /**
     * Its type is checked only when invoke() casts it. A value that does not match the state fails
     * with ClassCastException at call time, not at construction, while null passes either cast.
     */
    public final Object value;

    public OptInDialogAction(OrderConfirmationFragment fragment, Object value, int state) {
        this.state = state;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (this.state == 0) {
            String text = (String) this.value;
            OrderConfirmationFragment fragment0 = this.fragment;
            return OrderConfirmationFragment$showOptInNotificationDialog$1.acceptOptInNotification(fragment0, text);
        }
        if (this.state == 1) {
            String text = (String) this.value;
            OrderConfirmationFragment fragment1 = this.fragment;
            return OrderConfirmationFragment$showOptInNotificationDialog$1.closeOptInNotification(fragment1, text);
        }
        // Reached for every state other than 0 and 1, so an unexpected state still expects a
        // consent template value.
        CatalystConsentTemplateViewState tem = (CatalystConsentTemplateViewState) this.value;
        OrderConfirmationFragment fragment2 = this.fragment;
        return OrderConfirmationFragment.openLegalTextForConsent(fragment2, tem);
    }
}
