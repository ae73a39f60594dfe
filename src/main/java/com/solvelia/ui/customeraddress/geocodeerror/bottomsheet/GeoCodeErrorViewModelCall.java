/*
 * Wraps one GeoCodeErrorViewModel and a numeric selector as a Kotlin no-argument function, so
 * invoking it reads one of the model's three text states.
 */
package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class GeoCodeErrorViewModelCall implements Function0 {
    public final int factoryIndex;
    public final GeoCodeErrorViewModel viewModel;

    public GeoCodeErrorViewModelCall(GeoCodeErrorViewModel viewModel, int i) {
        this.factoryIndex = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched. Any other index, negative or above 1, returns
        // errorDescriptionState.
        switch (this.factoryIndex) {
            case 0:
                return GeoCodeErrorViewModel.errorTitleState(this.viewModel);
            case 1:
                return GeoCodeErrorViewModel.subTitleState(this.viewModel);
            default:
                return GeoCodeErrorViewModel.errorDescriptionState(this.viewModel);
        }
    }
}
