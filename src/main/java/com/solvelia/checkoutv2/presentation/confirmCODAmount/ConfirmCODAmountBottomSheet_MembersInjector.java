/*
 * Fills the dependency fields of a ConfirmCODAmountBottomSheet from three providers kept since
 * construction. Building the injector, directly or through create, only stores the providers.
 * Nothing is fetched until injectMembers runs. It then pulls one value from each provider and
 * writes the child fragment injector, the view model factory and the preference helper into the
 * sheet.
 */
package com.solvelia.checkoutv2.presentation.confirmCODAmount;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

public final class ConfirmCODAmountBottomSheet_MembersInjector implements MembersInjector<ConfirmCODAmountBottomSheet> {
  /**
   * Source of the sheet's child fragment injector; its value is cast to the raw
   * DispatchingAndroidInjector type when assigned.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IPrefrenceHelper> iPreferenceHelperProvider;

  public ConfirmCODAmountBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IPrefrenceHelper> iPreferenceHelperProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
  }

  public static MembersInjector<ConfirmCODAmountBottomSheet> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IPrefrenceHelper> iPreferenceHelperProvider) {
    return new ConfirmCODAmountBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, iPreferenceHelperProvider);
  }

  /**
   * Writes only the preference helper field, with no null check, so a caller holding a ready
   * helper can set it without providers; injectMembers routes its own assignment through here.
   */
  public static void injectIPreferenceHelper(ConfirmCODAmountBottomSheet instance,
      IPrefrenceHelper iPreferenceHelper) {
    instance.iPreferenceHelper = iPreferenceHelper;
  }

  /**
   * Calls get() on every provider once per invocation and caches nothing, so injecting the same
   * sheet twice asks the providers again and overwrites all three fields.
   */
  @Override
  public void injectMembers(ConfirmCODAmountBottomSheet instance) {
    instance.mChildFragmentInjector = (DispatchingAndroidInjector) mChildFragmentInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectIPreferenceHelper(instance, iPreferenceHelperProvider.get());
  }
}
