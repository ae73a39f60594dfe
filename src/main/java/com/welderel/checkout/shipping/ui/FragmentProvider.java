/*
 * Supplies view model factories on demand for four different fragments through one Function0 type.
 * The host is kept as a plain Fragment and is cast back, when invoke runs, to the concrete class
 * that the constructor's kind stands for.
 */
package com.welderel.checkout.shipping.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

// View model factory lambdas of several fragments in one class; kind picks the fragment.
public final class FragmentProvider implements Function0 {
    public final int kind;

    public final Fragment host;

    public FragmentProvider(Fragment fragment, int i) {
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DateRangeDeliveryFragment.provideViewModelFactory((DateRangeDeliveryFragment) this.host);
            case 1:
                return ExpressSameDayDeliveryFragment.viewModelFactoryOf((ExpressSameDayDeliveryFragment) this.host);
            case 2:
                return GuestUserDetailFragment.provideViewModelFactory((GuestUserDetailFragment) this.host);
            // Any kind other than 0, 1 or 2 selects the bottom sheet fragment, so the host must be
            // one.
            default:
                return UserDetailBottomSheetFragment.getFragmentViewModelFactory((UserDetailBottomSheetFragment) this.host);
        }
    }
}
