/*
 * Forwards a list and a flag, together with a captured MutableState, to the handler of one of two
 * fragments. The fragment is stored as the shared base type and cast per index, so index 0 needs a
 * CmrPuntosSplitV2 and any other index a PaymentOptionsListFragmentV2.
 */
package com.welderel.checkout.payment.ui;

import com.welderel.checkout.base.BaseMvvmFragmentCC;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

/** Callbacks taking a list and a flag, bound to a fragment and a state holder, selected by index. */
public final class ListBooleanFunction2 implements Function2 {
    public final int dispatchIndex;

    public final BaseMvvmFragmentCC fragment;

    public final MutableState holder;

    public ListBooleanFunction2(BaseMvvmFragmentCC fragment, MutableState holder, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.fragment = fragment;
        this.holder = holder;
    }

    public final Object invoke(Object arg1, Object arg2) {
        // The flag arrives boxed and is unboxed here, so a null second argument throws
        // NullPointerException before either handler runs.
        return switch (this.dispatchIndex) {
            case 0 ->
                CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$6.onConsentSwitched((CmrPuntosSplitV2) this.fragment, this.holder, (List) arg1, ((Boolean) arg2).booleanValue());
            default ->
                PaymentOptionsListFragmentV2$onViewCreated$1$1$1$5$2$1$6.onConsentSwitched((PaymentOptionsListFragmentV2) this.fragment, this.holder, (List) arg1, ((Boolean) arg2).booleanValue());
        };
    }
}
