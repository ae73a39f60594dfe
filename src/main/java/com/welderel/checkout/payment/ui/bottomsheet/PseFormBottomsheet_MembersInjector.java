/*
 * Fills the injectable fields of a PseFormBottomsheet from three providers: the child fragment
 * injector, the view model factory and checkoutUtility. injectMembers calls get on each provider
 * once per injection. It hands the first two values to the superclasses' injectors before setting
 * checkoutUtility itself. create only wraps the providers in a new instance.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Unlike the bank validation injector, this one has no analytics helper to fill.
 */
public final class PseFormBottomsheet_MembersInjector implements MembersInjector<PseFormBottomsheet> {
    private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<CheckoutUtility> checkoutUtilityProvider;

    /**
     * Only stores the providers, so nothing is fetched until injectMembers runs.
     */
    public PseFormBottomsheet_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CheckoutUtility> checkoutUtilityProvider) {
        this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.checkoutUtilityProvider = checkoutUtilityProvider;
    }

    public static MembersInjector<PseFormBottomsheet> create(Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CheckoutUtility> checkoutUtilityProvider) {
        return new PseFormBottomsheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, checkoutUtilityProvider);
    }

    public static void injectCheckoutUtility(PseFormBottomsheet instance, CheckoutUtility checkoutUtility) {
        // A plain field assignment that can be used without a MembersInjector instance.
        instance.checkoutUtility = checkoutUtility;
    }

    @Override
    public void injectMembers(PseFormBottomsheet instance) {
        // The order matters when a provider fails: an exception from get leaves every later field
        // unset.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectCheckoutUtility(instance, checkoutUtilityProvider.get());
    }
}
