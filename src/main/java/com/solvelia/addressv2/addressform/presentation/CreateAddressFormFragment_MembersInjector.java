package com.solvelia.addressv2.addressform.presentation;

import Ml.d_2;

import Nl.c_2;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;

import dagger.android.support.b;

/**
 * Fills the fragment's injected fields. Each injectMembers call reads every provider once, so a
 * provider that builds new objects gives a fresh value per injection.
 */
public final class CreateAddressFormFragment_MembersInjector implements Ll.a_2 {
  private final c_2 androidInjectorProvider;

  private final c_2 viewModelFactoryProvider;

  private final c_2 addressAnalyticsHelperProvider;

  public CreateAddressFormFragment_MembersInjector(
      c_2 androidInjectorProvider,
      c_2 viewModelFactoryProvider,
      c_2 addressAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.addressAnalyticsHelperProvider = addressAnalyticsHelperProvider;
  }

  public static Ll.a_2 create(
      c_2 androidInjectorProvider,
      c_2 viewModelFactoryProvider,
      c_2 addressAnalyticsHelperProvider) {
    return new CreateAddressFormFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, addressAnalyticsHelperProvider);
  }

  /**
   * Anything other than a CreateAddressFormFragment fails here with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((CreateAddressFormFragment) instance);
  }

  /**
   * Order: the b.c step runs first, then viewModelFactory, then the analytics helper. Both fields
   * are assigned directly, so they must stay visible to this package.
   */
  public void injectMembers(CreateAddressFormFragment instance) {
    b.c(instance, (d_2) androidInjectorProvider.get());
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    injectAddressAnalyticsHelper(instance, (AddressAnalyticsHelper) addressAnalyticsHelperProvider.get());
  }

  public static void injectAddressAnalyticsHelper(CreateAddressFormFragment instance,
      AddressAnalyticsHelper addressAnalyticsHelper) {
    instance.addressAnalyticsHelper = addressAnalyticsHelper;
  }
}
