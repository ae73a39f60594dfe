/*
 * Packs two unrelated Function1 callbacks into one class, chosen by switchId at construction. Case
 * 0 treats primary as the fragment and secondary as a ComposeView, and takes a
 * SimplePaymentOption. Other cases treat them as a State and a MutableState, and take a Density.
 * The fields are untyped and cast only on invoke, so they must match the chosen case.
 */
package com.welderel.checkout.payment.ui;

import androidx.compose.ui.platform.ComposeView;

import core.mobile.payment.viewstate.SimplePaymentOption;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ComposeSelectionHandler implements Function1 {
    public final int switchId;
    public final Object primary;
    public final Object secondary;

    public ComposeSelectionHandler(int i, Object obj, Object obj2) {
        this.switchId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value but 0 takes the default branch, so 1 and 7 both reach a. A stored or passed
        // value of the wrong type surfaces here as ClassCastException.
        switch (this.switchId) {
            case 0:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.l((PaymentOptionsListFragmentV2) this.primary, (ComposeView) this.secondary, (SimplePaymentOption) obj);
            default:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.a((State) this.primary, (MutableState) this.secondary, (androidx.compose.ui.unit.Density) obj);
        }
    }
}
