/*
 * Fills the injected fields of an AddressV1Activity instance that already exists. Three values are
 * injected: a BaseActivityHelper, a ViewModelProvider.Factory and a DispatchingAndroidInjector for
 * fragments. Each value is fetched from its Provider at the moment injectMembers runs, not when
 * the injector is built.
 */
package com.solvelia.addressv2.addressactivity.presentation;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import app.digits.BaseActivityHelper;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

public final class AddressV1Activity_MembersInjector implements MembersInjector<AddressV1Activity> {
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector> fragmentDispatchingAndroidInjectorProvider;

  public AddressV1Activity_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector> fragmentDispatchingAndroidInjectorProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AddressV1Activity> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector> fragmentDispatchingAndroidInjectorProvider) {
    return new AddressV1Activity_MembersInjector(baseActivityHelperProvider, viewModelFactoryProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Assigns the fields in a fixed order, helper first; if a Provider throws, the fields after it
   * stay unset. The helper is written straight to its field, while the other two go through the
   * public static injectors, which let a caller set one field alone. Because this class assigns
   * those fields directly, none of them can be private.
   */
  @Override
  public void injectMembers(AddressV1Activity instance) {
    instance.baseActivityHelper = baseActivityHelperProvider.get();
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectViewModelFactory(AddressV1Activity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentDispatchingAndroidInjector(AddressV1Activity instance,
      DispatchingAndroidInjector fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
