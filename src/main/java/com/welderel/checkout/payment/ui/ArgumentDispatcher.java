/*
 * Lets one Function0 class carry a target object and one extra argument, then send invoke to one
 * of nine static helpers spread over AddCardFragment, CmrPuntosSplitV2 and
 * PaymentOptionsListFragmentV2, chosen by id. Both stored values are typed Object, so each branch
 * casts them to the types it expects. The id chosen at construction and the objects passed with it
 * must agree, or invoke throws ClassCastException.
 */
package com.welderel.checkout.payment.ui;

import com.welderel.checkout.base.BaseMvvmFragmentCC;

import core.mobile.payment.viewstate.SimplePaymentOption;

import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ArgumentDispatcher implements Function0 {
    public final int id;
    /**
     * Holds the receiver for most branches. For id 1 it holds a State rather than a fragment.
     */
    public final Object target;
    public final Object argument;

    /**
     * Used for every id except 1. The fragment goes into target and the second value into
     * argument, and the caller must supply an id whose branch expects that argument's type.
     */
    public ArgumentDispatcher(BaseMvvmFragmentCC baseMvvmFragmentCC, Object argument, int id) {
        this.id = id;
        this.target = baseMvvmFragmentCC;
        this.argument = argument;
    }

    /**
     * Fixes id at 1 and stores the MutableState in argument and the State in target, which is the
     * order the id 1 branch reads them back.
     */
    public ArgumentDispatcher(MutableState state, State source) {
        this.id = 1;
        this.argument = state;
        this.target = source;
    }

    @Override
    public final Object invoke() {
        // Any id outside 0 to 7 takes the default branch. That branch treats target as
        // PaymentOptionsListFragmentV2 and argument as SimplePaymentOption.
        switch (this.id) {
            case 0:
                return AddCardFragment$onViewCreated$1$1$1.onDialogDismiss((AddCardFragment) this.target, (MutableState) this.argument);
            case 1:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1.syncState((MutableState) this.argument, (State) this.target);
            case 2:
                return AddCardFragment.createCaptureIntentFor((AddCardFragment) this.target, (SimplePaymentOption) this.argument);
            case 3:
                return CmrPuntosSplitV2.handleReservationAlertItems((CmrPuntosSplitV2) this.target, (List) this.argument);
            case 4:
                return CmrPuntosSplitV2.dismissReservationAlertAfterNavigation((CmrPuntosSplitV2) this.target, (ReservationAlertPopUpDialog) this.argument);
            case 5:
                return CmrPuntosSplitV2.createCaptureIntentForOption((CmrPuntosSplitV2) this.target, (SimplePaymentOption) this.argument);
            case 6:
                return PaymentOptionsListFragmentV2.showReservationAlertItems((PaymentOptionsListFragmentV2) this.target, (List) this.argument);
            case 7:
                return PaymentOptionsListFragmentV2.onReservationAlertDialogAction((PaymentOptionsListFragmentV2) this.target, (ReservationAlertPopUpDialog) this.argument);
            default:
                return PaymentOptionsListFragmentV2.onCaptureIntentFailed((PaymentOptionsListFragmentV2) this.target, (SimplePaymentOption) this.argument);
        }
    }
}
