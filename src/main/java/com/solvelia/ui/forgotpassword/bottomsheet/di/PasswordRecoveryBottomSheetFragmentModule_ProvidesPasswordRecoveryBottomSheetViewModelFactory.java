/*
 * Builds the PasswordRecoveryBottomSheetViewModel, the end of the bottom-sheet chain, from a
 * ForgotPasswordRespository and an AnalyticsTracker. get() reads the repository provider and then
 * the tracker provider, casts each, and hands both to the module's
 * providesPasswordRecoveryBottomSheetViewModel. A null model is rejected before it is returned.
 * Each get() asks the module again, so whether callers share one view model depends on the module
 * and the providers, not on this class.
 */
package com.solvelia.ui.forgotpassword.bottomsheet.di;

import analytics2.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.forgotpassword.ForgotPasswordRespository;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetViewModel;

import dagger.internal.Preconditions;

public final class PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory implements Factory {
  private final PasswordRecoveryBottomSheetFragmentModule module;

  private final Provider forgotPasswordRepositoryProvider;

  /**
   * Although it is named for a tags analytics manager, this provider must yield an
   * AnalyticsTracker, the type that get() casts its value to.
   */
  private final Provider tagsAnalyticsManagerProvider;

  public PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory(
      PasswordRecoveryBottomSheetFragmentModule module,
      Provider forgotPasswordRepositoryProvider,
      Provider tagsAnalyticsManagerProvider) {
    this.module = module;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
  }

  @Override
  public PasswordRecoveryBottomSheetViewModel get() {
    // Both values are fetched before the module runs, so a failure in either provider stops
    // creation before the module is called.
    return providesPasswordRecoveryBottomSheetViewModel(module, (ForgotPasswordRespository) forgotPasswordRepositoryProvider.get(), (AnalyticsTracker) tagsAnalyticsManagerProvider.get());
  }

  public static PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory create(
      PasswordRecoveryBottomSheetFragmentModule module,
      Provider forgotPasswordRepositoryProvider,
      Provider tagsAnalyticsManagerProvider) {
    return new PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory(module, forgotPasswordRepositoryProvider, tagsAnalyticsManagerProvider);
  }

  public static PasswordRecoveryBottomSheetViewModel providesPasswordRecoveryBottomSheetViewModel(
      PasswordRecoveryBottomSheetFragmentModule instance,
      ForgotPasswordRespository forgotPasswordRespository, AnalyticsTracker tagsAnalyticsManager) {
    PasswordRecoveryBottomSheetViewModel model = instance.providesPasswordRecoveryBottomSheetViewModel(forgotPasswordRespository, tagsAnalyticsManager);
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
