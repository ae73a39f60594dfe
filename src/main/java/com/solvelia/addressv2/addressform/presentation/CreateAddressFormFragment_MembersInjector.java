/*
 * Fills the three injectable fields of a CreateAddressFormFragment from three providers held by
 * the injector. Each typed injectMembers call asks every provider for one value via get() and
 * writes it straight into the fragment. Whether fragments end up sharing those values depends on
 * how the providers were built. The untyped overload only casts and forwards to the typed one.
 */
package com.solvelia.addressv2.addressform.presentation;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class CreateAddressFormFragment_MembersInjector implements dagger.MembersInjector {
  /**
   * Yields the DispatchingAndroidInjector that is handed to DaggerFragment_MembersInjector rather
   * than assigned here.
   */
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider addressAnalyticsHelperProvider;

  public CreateAddressFormFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider addressAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.addressAnalyticsHelperProvider = addressAnalyticsHelperProvider;
  }

  public static dagger.MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider addressAnalyticsHelperProvider) {
    return new CreateAddressFormFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, addressAnalyticsHelperProvider);
  }

  /**
   * Entry point for the raw MembersInjector interface; passing anything other than a
   * CreateAddressFormFragment throws ClassCastException at the cast.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((CreateAddressFormFragment) instance);
  }

  /**
   * Order: the DaggerFragment_MembersInjector.c step runs first, then viewModelFactory, then the analytics helper. Both fields
   * are assigned directly, so they must stay visible to this package.
   */
  public void injectMembers(CreateAddressFormFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    injectAddressAnalyticsHelper(instance, (AddressAnalyticsHelper) addressAnalyticsHelperProvider.get());
  }

  /**
   * Static so this one assignment can be used without building an injector; there is no null
   * check, so a null helper is stored as is.
   */
  public static void injectAddressAnalyticsHelper(CreateAddressFormFragment instance,
      AddressAnalyticsHelper addressAnalyticsHelper) {
    instance.addressAnalyticsHelper = addressAnalyticsHelper;
  }
}
