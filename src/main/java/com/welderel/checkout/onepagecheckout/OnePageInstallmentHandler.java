/*
 * Four-argument callback that passes an Installment, a position and two strings, together with its
 * fragment, to either onInstallmentSelected (variant 0) or onInstallmentChanged (any other
 * variant).
 */
package com.welderel.checkout.onepagecheckout;

import com.welderel.checkout.payment.viewstate.Installment;

import kotlin.jvm.functions.Function4;

public final class OnePageInstallmentHandler implements Function4 {
    public final int variant;
    public final OnePageCheckoutFragment fragment;

    public OnePageInstallmentHandler(OnePageCheckoutFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // All four casts run before the switch, so a wrongly typed argument throws
        // ClassCastException whichever variant is set. A null second argument throws
        // NullPointerException when it is unboxed to int.
        int variant = this.variant;
        Installment installment = (Installment) first;
        int position = (Integer) second;
        String firstText = (String) third;
        String secondText = (String) fourth;
        switch (variant) {
            case 0:
                return OnePageCheckoutFragment.onInstallmentSelected(fragment, installment, position, firstText, secondText);
            default:
                return OnePageCheckoutFragment.onInstallmentChanged(fragment, installment, position, firstText, secondText);
        }
    }
}
