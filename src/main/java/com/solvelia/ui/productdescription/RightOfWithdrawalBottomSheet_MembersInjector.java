package com.solvelia.ui.productdescription;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ay.a_2;

import com.solvelia.core.customviews.j_2;

import cy.e_2;

public final class RightOfWithdrawalBottomSheet_MembersInjector implements a_2<RightOfWithdrawalBottomSheet> {
  private final mz.a_2<e_2<Fragment>> mChildFragmentInjectorProvider;

  private final mz.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RightOfWithdrawalBottomSheet_MembersInjector(
      mz.a_2<e_2<Fragment>> mChildFragmentInjectorProvider,
      mz.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<RightOfWithdrawalBottomSheet> create(
      mz.a_2<e_2<Fragment>> mChildFragmentInjectorProvider,
      mz.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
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
