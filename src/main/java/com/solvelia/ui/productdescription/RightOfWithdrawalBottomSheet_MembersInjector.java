package com.solvelia.ui.productdescription;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ay.a_2;

import com.solvelia.core.customviews.j_2;

import cy.e_2;

public final class RightOfWithdrawalBottomSheet_MembersInjector implements a_2<RightOfWithdrawalBottomSheet> {
  private final javax.inject.Provider<e_2<Fragment>> mChildFragmentInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RightOfWithdrawalBottomSheet_MembersInjector(
      javax.inject.Provider<e_2<Fragment>> mChildFragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<RightOfWithdrawalBottomSheet> create(
      javax.inject.Provider<e_2<Fragment>> mChildFragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RightOfWithdrawalBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RightOfWithdrawalBottomSheet instance) {
    j_2.a(instance, mChildFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RightOfWithdrawalBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so viewModelFactory must stay non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
