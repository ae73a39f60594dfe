/*
 * Builds a LoginViewModel on demand by passing a preference helper and a login repository to the
 * module's providesLoginModel method. get pulls one value from each provider on every call and
 * routes them through the static providesLoginModel. As a result, both get and direct callers of
 * the static method go through the same null check. create is only a shortcut for the constructor.
 */
package com.solvelia.ui.login.di;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.login.LoginRespository;
import com.solvelia.ui.login.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvidesLoginModelFactory implements Factory<LoginViewModel> {
  private final LoginActivityModule module;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<LoginRespository> loginRespositoryProvider;

  public LoginActivityModule_ProvidesLoginModelFactory(
      LoginActivityModule module,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<LoginRespository> loginRespositoryProvider) {
    this.module = module;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.loginRespositoryProvider = loginRespositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The dependencies are resolved in argument order, the preference helper first and then the
    // repository.
    return providesLoginModel(module, iPrefrenceHelperProvider.get(), loginRespositoryProvider.get());
  }

  public static LoginActivityModule_ProvidesLoginModelFactory create(
      LoginActivityModule module,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<LoginRespository> loginRespositoryProvider) {
    return new LoginActivityModule_ProvidesLoginModelFactory(module, iPrefrenceHelperProvider, loginRespositoryProvider);
  }

  public static LoginViewModel providesLoginModel(LoginActivityModule instance,
      IPrefrenceHelper iPrefrenceHelper, LoginRespository loginRespository) {
    // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so a
    // null view model never reaches the caller.
    return Preconditions.checkNotNull(instance.providesLoginModel(iPrefrenceHelper, loginRespository));
  }
}
