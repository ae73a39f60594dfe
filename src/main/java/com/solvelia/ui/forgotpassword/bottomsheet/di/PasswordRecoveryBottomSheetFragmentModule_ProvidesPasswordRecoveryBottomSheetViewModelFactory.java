package com.solvelia.ui.forgotpassword.bottomsheet.di;

import analytics2.AnalyticsTracker;

import Nl.b;
import Nl.c_2;

import com.solvelia.ui.forgotpassword.ForgotPasswordRespository;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetViewModel;

import app.ui5.g6_2;

/**
 * Supplies PasswordRecoveryBottomSheetViewModel from the repository and an AnalyticsTracker. This
 * class never stores the view model, so each get() goes back to the module.
 */
public final class PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory implements b {
  private final PasswordRecoveryBottomSheetFragmentModule module;

  private final c_2 forgotPasswordRepositoryProvider;

  private final c_2 tagsAnalyticsManagerProvider;

  public PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory(
      PasswordRecoveryBottomSheetFragmentModule module,
      c_2 forgotPasswordRepositoryProvider,
      c_2 tagsAnalyticsManagerProvider) {
    this.module = module;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
  }

  @Override
  public PasswordRecoveryBottomSheetViewModel get() {
    // The repository is resolved before the tracker because arguments are evaluated left to right.
    // Each cast fails at runtime if its provider supplies a different type.
    return providesPasswordRecoveryBottomSheetViewModel(module, (ForgotPasswordRespository) forgotPasswordRepositoryProvider.get(), (AnalyticsTracker) tagsAnalyticsManagerProvider.get());
  }

  public static PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory create(
      PasswordRecoveryBottomSheetFragmentModule module,
      c_2 forgotPasswordRepositoryProvider,
      c_2 tagsAnalyticsManagerProvider) {
    return new PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory(module, forgotPasswordRepositoryProvider, tagsAnalyticsManagerProvider);
  }

  /**
   * The parameter order here must match the module method's parameter order. Swapping the two
   * would not compile, since their types differ.
   */
  public static PasswordRecoveryBottomSheetViewModel providesPasswordRecoveryBottomSheetViewModel(
      PasswordRecoveryBottomSheetFragmentModule instance,
      ForgotPasswordRespository forgotPasswordRespository, AnalyticsTracker tagsAnalyticsManager) {
    PasswordRecoveryBottomSheetViewModel model = instance.providesPasswordRecoveryBottomSheetViewModel(forgotPasswordRespository, tagsAnalyticsManager);
    g6_2.c(model);
    return model;
  }
}
