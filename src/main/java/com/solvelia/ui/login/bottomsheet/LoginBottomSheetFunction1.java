/*
 * Adapts eight fragment callbacks to a Kotlin Function1. The constructor fixes which, and invoke
 * casts its single argument to the type the chosen handler expects. It then passes the argument to
 * that handler together with the fragment and returns the handler's result unchanged.
 */
package com.solvelia.ui.login.bottomsheet;

import events.ScreenEvent;

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

// One-argument callbacks of LoginBottomSheetFragment, chosen by index.
public final class LoginBottomSheetFunction1 implements Function1 {
    public final int which;
    public final LoginBottomSheetFragment fragment;

    public LoginBottomSheetFunction1(LoginBottomSheetFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Indices 0 to 2 and 4 to 6 expect a ScreenEvent, 3 expects a ResponseState, and every
        // other index expects an AddressViewState. An argument of any other type throws
        // ClassCastException at the cast. A null argument passes the cast and reaches the handler.
        switch (which) {
            case 0:
                return LoginBottomSheetFragment.onEventReceived(fragment, (ScreenEvent) o);
            case 1:
                return LoginBottomSheetFragment.onResultReceived(fragment, (ScreenEvent) o);
            case 2:
                return LoginBottomSheetFragment.onStateChanged(fragment, (ScreenEvent) o);
            case 3:
                return LoginBottomSheetFragment.onResponseStateChanged(fragment, (ResponseState) o);
            case 4:
                return LoginBottomSheetFragment.onDataReceived(fragment, (ScreenEvent) o);
            case 5:
                return LoginBottomSheetFragment.onStatusChanged(fragment, (ScreenEvent) o);
            case 6:
                return LoginBottomSheetFragment.onUpdateReceived(fragment, (ScreenEvent) o);
            default:
                return LoginBottomSheetFragment$getCustomerDetailsAndSaveAddress$1.onAddressReceived(fragment, (AddressViewState) o);
        }
    }
}
