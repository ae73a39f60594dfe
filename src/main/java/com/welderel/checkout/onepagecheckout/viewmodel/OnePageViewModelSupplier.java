/*
 * Exposes one of three static initializers of OnePageCheckoutViewModel as a Kotlin Function0 over
 * a stored view model. Id 0 and 1 pick the first two initializers, and every other id picks the
 * third.
 */
package com.welderel.checkout.onepagecheckout.viewmodel;

import kotlin.jvm.functions.Function0;

public final class OnePageViewModelSupplier implements Function0 {
    public final int id;
    public final OnePageCheckoutViewModel viewModel;

    public OnePageViewModelSupplier(OnePageCheckoutViewModel onePageCheckoutViewModel, int i) {
        this.id = i;
        this.viewModel = onePageCheckoutViewModel;
    }

    public final Object invoke() {
        switch (this.id) {
            case 0:
                return OnePageCheckoutViewModel.initFirstLazy(this.viewModel);
            case 1:
                return OnePageCheckoutViewModel.initSecondLazy(this.viewModel);
            default:
                return OnePageCheckoutViewModel.initThirdLazy(this.viewModel);
        }
    }
}
