/*
 * Adapts a BaseMvvmFragmentCC to Function1 so that one class can stand for either of two observer
 * lambdas from setupViewModelObservers. The kind passed at construction picks which lambda runs.
 */
package com.welderel.checkout.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes a Unit event to one of the fragment's observer lambdas, selected by kind.
public final class BaseMvvmUnitCallback implements Function1 {
    public final BaseMvvmFragmentCC fragment;
    public final int kind;

    public BaseMvvmUnitCallback(BaseMvvmFragmentCC fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 selects the first lambda, and every other value selects the second. The fragment
        // lambda's result is returned unchanged.
        switch (this.kind) {
            case 0:
                return BaseMvvmFragmentCC.setupViewModelObservers$lambda7$lambda0(this.fragment, (Unit) obj);
            default:
                return BaseMvvmFragmentCC.setupViewModelObservers$lambda7$lambda1(this.fragment, (Unit) obj);
        }
    }
}
