/*
 * Fills the injectable fields of a RightOfWithdrawalBottomSheet that already exists, using one
 * provider for the child fragment injector and one for the ViewModelProvider.Factory.
 * injectMembers resolves both providers on each call and assigns the results straight to the
 * instance's fields, so the sheet has to be injected before it reads either field.
 */
package com.solvelia.ui.productdescription;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class RightOfWithdrawalBottomSheet_MembersInjector implements MembersInjector<RightOfWithdrawalBottomSheet> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RightOfWithdrawalBottomSheet_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RightOfWithdrawalBottomSheet> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RightOfWithdrawalBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RightOfWithdrawalBottomSheet instance) {
    // The child fragment injector is assigned directly. The view model factory goes through the
    // static injectViewModelFactory helper, which other code can also call to set only that field.
    instance.mChildFragmentInjector = mChildFragmentInjectorProvider.get();
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RightOfWithdrawalBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
