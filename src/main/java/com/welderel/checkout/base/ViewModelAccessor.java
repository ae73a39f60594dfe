/*
 * Defers reading one of two values from a BaseViewModel until invoke runs, so it fits a Function0
 * initializer. The kind picks the catalogue or the catalyst accessor.
 */
package com.welderel.checkout.base;

import kotlin.jvm.functions.Function0;

// Lazily provides one of the view model's dependencies, selected by kind.
public final class ViewModelAccessor implements Function0 {
    public final int kind;
    public final BaseViewModel viewModel;

    public ViewModelAccessor(BaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call runs the static accessor again, and nothing is cached in this class. Any kind
        // other than 0 gets the catalyst value.
        switch (this.kind) {
            case 0:
                return BaseViewModel.baseCatalogue$lambda0(this.viewModel);
            default:
                return BaseViewModel.baseCatalyst$lambda1(this.viewModel);
        }
    }
}
