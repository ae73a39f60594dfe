/*
 * Fills two fields of a SolveliaProductDetailsFragmentV2, its ViewModelProvider.Factory and its
 * SolveliaProductDetailsViewModel. Each value is taken from its stored Provider on every
 * injectMembers call.
 */
package com.solvelia.checkoutv2.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolveliaProductDetailsFragmentV2_MembersInjector implements MembersInjector<SolveliaProductDetailsFragmentV2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SolveliaProductDetailsViewModel> solveliaProductDetailsViewModelProvider;

  public SolveliaProductDetailsFragmentV2_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SolveliaProductDetailsViewModel> solveliaProductDetailsViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.solveliaProductDetailsViewModelProvider = solveliaProductDetailsViewModelProvider;
  }

  public static MembersInjector<SolveliaProductDetailsFragmentV2> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SolveliaProductDetailsViewModel> solveliaProductDetailsViewModelProvider) {
    // Static form of the constructor, taking the two Providers in the same order.
    return new SolveliaProductDetailsFragmentV2_MembersInjector(viewModelFactoryProvider, solveliaProductDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(SolveliaProductDetailsFragmentV2 instance) {
    // The factory is assigned directly, since no static setter exists for it here, while the view
    // model goes through the setter below. Both fields are rewritten on every call, replacing
    // earlier values.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectSolveliaProductDetailsViewModel(instance, solveliaProductDetailsViewModelProvider.get());
  }

  public static void injectSolveliaProductDetailsViewModel(SolveliaProductDetailsFragmentV2 instance,
      SolveliaProductDetailsViewModel solveliaProductDetailsViewModel) {
    // Stores the given view model with no check, so a null argument leaves the field null.
    instance.solveliaProductDetailsViewModel = solveliaProductDetailsViewModel;
  }
}
