/*
 * Fills the injectable fields of a BankValidationBottomSheetFragment from four providers. On each
 * call, injectMembers fetches one value from each provider and assigns the values in order: first
 * the child fragment injector and view model factory through the superclasses' injectors, then
 * checkoutUtility and checkoutAnalyticsHelper directly. The static inject methods each set one
 * field and can be called on their own. The constructor and create only store the providers.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BankValidationBottomSheetFragment_MembersInjector implements MembersInjector<BankValidationBottomSheetFragment> {
    /**
     * Nothing is resolved when the injector is built. Every get happens inside injectMembers, so
     * whether a fragment receives a new or a shared object depends on the scope of that binding.
     */
    private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<CheckoutUtility> checkoutUtilityProvider;
    private final Provider<CheckoutAnalyticsHelper> checkoutAnalyticsHelperProvider;

    public BankValidationBottomSheetFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutAnalyticsHelper> checkoutAnalyticsHelperProvider) {
        this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.checkoutUtilityProvider = checkoutUtilityProvider;
        this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
    }

    /**
     * Equivalent to calling the constructor with the same providers.
     */
    public static MembersInjector<BankValidationBottomSheetFragment> create(Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutAnalyticsHelper> checkoutAnalyticsHelperProvider) {
        return new BankValidationBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, checkoutUtilityProvider, checkoutAnalyticsHelperProvider);
    }

    public static void injectCheckoutAnalyticsHelper(BankValidationBottomSheetFragment instance, CheckoutAnalyticsHelper checkoutAnalyticsHelper) {
        // A direct field write, which needs the field to be visible from this package.
        instance.checkoutAnalyticsHelper = checkoutAnalyticsHelper;
    }

    public static void injectCheckoutUtility(BankValidationBottomSheetFragment instance, CheckoutUtility checkoutUtility) {
        instance.checkoutUtility = checkoutUtility;
    }

    @Override
    public void injectMembers(BankValidationBottomSheetFragment instance) {
        // Fields declared higher in the class hierarchy are set first. If a provider throws, the
        // exception propagates and the fields after it stay unset.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectCheckoutUtility(instance, checkoutUtilityProvider.get());
        injectCheckoutAnalyticsHelper(instance, checkoutAnalyticsHelperProvider.get());
    }
}
