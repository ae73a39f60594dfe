/*
 * Produces the LoginBottomSheetViewModel by passing five values to
 * AuthenticationModule.providesLoginBottomSheetViewModel: the auth repository, preference helper,
 * Application, config repository and login state mapper. get() takes a value from each provider in
 * a fixed order and casts it to the parameter type. The static method then calls the module and
 * rejects a null result. Because the Provider fields are untyped, only those casts check the
 * types, and only at run time.
 */
package com.solvelia.ui.login.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.ConfigRepository;

import android.app.Application;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.login.AuthRepository;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetViewModel;

import mapping.LoginStateMapper;

import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvidesLoginBottomSheetViewModelFactory implements Factory {
  private final AuthenticationModule module;

  /**
   * Cast to AuthRepository in get() and passed as the first argument after the module.
   */
  private final Provider loginRepositoryProvider;

  private final Provider iPrefrenceHelperProvider;

  private final Provider applicationProvider;

  /**
   * Cast to ConfigRepository, whereas the login repo factory casts its config provider to
   * RemoteConfigManager, so the two config providers are not interchangeable.
   */
  private final Provider solveliaConfigurationProvider;

  /**
   * Cast to LoginStateMapper in get() and passed as the last argument, catalystLoginConvertor.
   */
  private final Provider catalystLoginConvertorProvider;

  public AuthenticationModule_ProvidesLoginBottomSheetViewModelFactory(
      AuthenticationModule module, Provider loginRepositoryProvider,
      Provider iPrefrenceHelperProvider, Provider applicationProvider,
      Provider solveliaConfigurationProvider, Provider catalystLoginConvertorProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.applicationProvider = applicationProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.catalystLoginConvertorProvider = catalystLoginConvertorProvider;
  }

  public static AuthenticationModule_ProvidesLoginBottomSheetViewModelFactory create(
      AuthenticationModule module, Provider loginRepositoryProvider,
      Provider iPrefrenceHelperProvider, Provider applicationProvider,
      Provider solveliaConfigurationProvider, Provider catalystLoginConvertorProvider) {
    return new AuthenticationModule_ProvidesLoginBottomSheetViewModelFactory(module, loginRepositoryProvider, iPrefrenceHelperProvider, applicationProvider, solveliaConfigurationProvider, catalystLoginConvertorProvider);
  }

  /**
   * The parameter names differ from the field names. loginRepositoryProvider feeds authRepository,
   * and solveliaConfigurationProvider feeds solveliaRemoteConfiguration. Only position links each
   * provider to its parameter.
   */
  public static LoginBottomSheetViewModel providesLoginBottomSheetViewModel(
      AuthenticationModule module, AuthRepository authRepository,
      IPrefrenceHelper iPrefrenceHelper, Application application,
      ConfigRepository solveliaRemoteConfiguration, LoginStateMapper catalystLoginConvertor) {
    LoginBottomSheetViewModel model = module.providesLoginBottomSheetViewModel(authRepository, iPrefrenceHelper, application, solveliaRemoteConfiguration, catalystLoginConvertor);
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  @Override
  public LoginBottomSheetViewModel get() {
    // The providers are read left to right, so if one throws, the later ones are never asked for a
    // value. Because every field has the same untyped type, swapping two providers in the
    // constructor still compiles but fails at these casts.
    return providesLoginBottomSheetViewModel(module, (AuthRepository) loginRepositoryProvider.get(), (IPrefrenceHelper) iPrefrenceHelperProvider.get(), (Application) applicationProvider.get(), (ConfigRepository) solveliaConfigurationProvider.get(), (LoginStateMapper) catalystLoginConvertorProvider.get());
  }
}
