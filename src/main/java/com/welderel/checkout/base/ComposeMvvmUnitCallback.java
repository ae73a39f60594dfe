/*
 * Adapts a BaseMvvmFragmentCompose to Function1 so that one class can stand for either of two
 * observer lambdas from setupViewModelObservers. The kind, fixed at construction, picks the
 * lambda.
 */
package com.welderel.checkout.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes a Unit event to one of the fragment's observer lambdas, selected by kind.
public final class ComposeMvvmUnitCallback implements Function1 {
    public final BaseMvvmFragmentCompose fragment;
    public final int kind;

    public ComposeMvvmUnitCallback(BaseMvvmFragmentCompose fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 selects the first lambda, and all other values select the second. Its result is
        // returned as is.
        switch (this.kind) {
            case 0:
                return BaseMvvmFragmentCompose.setupViewModelObservers$lambda7$lambda0(this.fragment, (Unit) obj);
            default:
                return BaseMvvmFragmentCompose.setupViewModelObservers$lambda7$lambda1(this.fragment, (Unit) obj);
        }
    }
}
