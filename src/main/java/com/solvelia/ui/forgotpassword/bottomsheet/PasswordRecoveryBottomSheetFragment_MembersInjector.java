/*
 * Fills a PasswordRecoveryBottomSheetFragment with five dependencies: the child fragment injector,
 * the view model factory, a PasswordRecoveryBottomSheetViewModel, a CustomerViewModel and the
 * remote config manager. A provider for each is fixed at construction. injectMembers reads one
 * value from each provider and writes it onto the fragment. Three static inject helpers let a
 * single field be set without the others, and injectMembers routes those same three fields through
 * them.
 */
package com.solvelia.ui.forgotpassword.bottomsheet;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import remoteconfig.RemoteConfigManager;

import app.handlers.CustomerViewModel;

public final class PasswordRecoveryBottomSheetFragment_MembersInjector implements MembersInjector<PasswordRecoveryBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Besides the general ViewModelProvider.Factory, the fragment also receives this view model and
   * the CustomerViewModel as ready-made instances from their own providers.
   */
  private final Provider<PasswordRecoveryBottomSheetViewModel> passwordRecoveryBottomSheetViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  public PasswordRecoveryBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PasswordRecoveryBottomSheetViewModel> passwordRecoveryBottomSheetViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.passwordRecoveryBottomSheetViewModelProvider = passwordRecoveryBottomSheetViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static MembersInjector<PasswordRecoveryBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PasswordRecoveryBottomSheetViewModel> passwordRecoveryBottomSheetViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    return new PasswordRecoveryBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, passwordRecoveryBottomSheetViewModelProvider, customerViewModelProvider, solveliaRemoteConfigProvider);
  }

  public static void injectCustomerViewModel(PasswordRecoveryBottomSheetFragment instance,
      CustomerViewModel customerViewModel) {
    // Each helper writes straight into a field, so these fields need at least package visibility
    // on the fragment.
    instance.customerViewModel = customerViewModel;
  }

  public static void injectPasswordRecoveryBottomSheetViewModel(
      PasswordRecoveryBottomSheetFragment instance,
      PasswordRecoveryBottomSheetViewModel passwordRecoveryBottomSheetViewModel) {
    instance.passwordRecoveryBottomSheetViewModel = passwordRecoveryBottomSheetViewModel;
  }

  public static void injectSolveliaRemoteConfig(PasswordRecoveryBottomSheetFragment instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  @Override
  public void injectMembers(PasswordRecoveryBottomSheetFragment instance) {
    // Fields are set in a fixed order: the injector and the factory first, then the two view
    // models, then the remote config. No step reads an earlier one, so the order carries no
    // dependency.
    instance.mChildFragmentInjector = mChildFragmentInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectPasswordRecoveryBottomSheetViewModel(instance, passwordRecoveryBottomSheetViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
  }
}
