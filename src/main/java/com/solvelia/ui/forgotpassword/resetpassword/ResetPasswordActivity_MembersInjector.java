/*
 * Fills the injectable fields of a ResetPasswordActivity from three providers: a base activity
 * helper, a remote config manager and the reset-password view model. A caller builds the injector
 * once with create or the constructor, then calls injectMembers on each activity instance. The
 * static inject methods let other code set a single field without holding any providers.
 */
package com.solvelia.ui.forgotpassword.resetpassword;

import app.digits.BaseActivityHelper;
import remoteconfig.RemoteConfigManager;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  private final Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<ResetPasswordViewModel> resetPasswordViewModelProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.resetPasswordViewModelProvider = resetPasswordViewModelProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<ResetPasswordViewModel> resetPasswordViewModelProvider) {
    return new ResetPasswordActivity_MembersInjector(baseActivityHelperProvider, solveliaRemoteConfigProvider, resetPasswordViewModelProvider);
  }

  public static void injectResetPasswordViewModel(ResetPasswordActivity instance, ResetPasswordViewModel resetPasswordViewModel) {
    instance.resetPasswordViewModel = resetPasswordViewModel;
  }

  public static void injectSolveliaRemoteConfig(ResetPasswordActivity instance, RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Every call asks each provider again, so each injected activity gets whatever that provider
    // hands out per get. Fields are set in this order: helper, remote config, view model.
    // baseActivityHelper is assigned directly because this class has no static setter for it.
    instance.baseActivityHelper = baseActivityHelperProvider.get();
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
    injectResetPasswordViewModel(instance, resetPasswordViewModelProvider.get());
  }
}
