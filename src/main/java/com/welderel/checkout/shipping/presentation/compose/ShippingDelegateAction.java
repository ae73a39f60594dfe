package com.welderel.checkout.shipping.presentation.compose;

import com.solvelia.addressv2.addressmap.presentation.composable.AddressTextFieldKt;
import com.solvelia.addressv2.addressoutofcoverage.presentation.composable.SheetContentForOutofCoverageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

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
        // caseIndex picks the delegate. Cases 4 to 6 run the action and return Unit. Case 8, and
        // any other index not listed (including negative ones), run it and return Boolean.TRUE.
        // Case 7 returns whatever Handshake.a gives back for the action. Cases 0 to 3 return their
        // helper's result.
        switch (caseIndex) {
            case 0:
                return CfgDeliveryViewKt.onTabItemClick(action);
            case 1:
                return CfgOnboardingViewKt.invokeDismissCallback(action);
            case 2:
                return AddressTextFieldKt.invokeClickCallback(action);
            case 3:
                return SheetContentForOutofCoverageKt.invokeViewZoneClickAction(action);
            case 4:
                // The action is invoked directly, so a null action throws NullPointerException
                // here.
                Function0 it4 = action;
                it4.invoke();
                return Unit.INSTANCE;
            case 5:
                Function0 it5 = action;
                it5.invoke();
                return Unit.INSTANCE;
            case 6:
                Function0 it6 = action;
                it6.invoke();
                return Unit.INSTANCE;
            case 7:
                Function0 it7 = action;
                return Handshake.a(it7);
            case 8:
                Function0 it8 = action;
                it8.invoke();
                return Boolean.TRUE;
            default:
                Function0 it9 = action;
                it9.invoke();
                return Boolean.TRUE;
        }
    }
}
