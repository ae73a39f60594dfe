/*
 * Fills a PuntosIncompatibleCartLinesBottomsheet's injected fields from three Dagger providers.
 * The constructor, or create, only stores the providers. injectMembers then takes one value from
 * each provider: it hands the first two to the member-injector helpers of
 * DaggerBottomSheetDialogFragment and BaseBottomSheetDialogFragment, and sets the feature-flag
 * helper field itself.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.internal.Provider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

public final class PuntosIncompatibleCartLinesBottomsheet_MembersInjector implements MembersInjector<PuntosIncompatibleCartLinesBottomsheet> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  public PuntosIncompatibleCartLinesBottomsheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
  }

  /**
   * A static entry point equal to the constructor. No provider is called here, so nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<PuntosIncompatibleCartLinesBottomsheet> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider) {
    return new PuntosIncompatibleCartLinesBottomsheet_MembersInjector(
        mChildFragmentInjectorProvider, viewModelFactoryProvider,
        checkoutFeatureFlagHelperProvider);
  }

  @Override
  public void injectMembers(PuntosIncompatibleCartLinesBottomsheet instance) {
    // Each get() is called once per injectMembers call, in this order: child fragment injector,
    // view-model factory, feature-flag helper. A provider that throws stops injection partway,
    // leaving the later fields unset.
    DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. The assignment compiles only because
   * the bottom sheet's field is reachable from this package.
   */
  public static void injectCheckoutFeatureFlagHelper(
      PuntosIncompatibleCartLinesBottomsheet instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }
}
