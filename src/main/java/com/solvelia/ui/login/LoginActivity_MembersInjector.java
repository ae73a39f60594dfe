/*
 * Fills the two injectable fields of a LoginActivity from a pair of providers. injectMembers asks
 * each provider for one value per call and hands it to the matching static setter, which assigns
 * the activity's field directly. The preference helper is always set before the view model. The
 * setters can also be called alone with values already built, and nothing here checks either value
 * for null.
 */
package com.solvelia.ui.login;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginActivity_MembersInjector(
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<LoginViewModel> loginViewModelProvider) {
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginActivity_MembersInjector(
        iPrefrenceHelperProvider, loginViewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injection draws new values from the providers, so whether the activity shares objects
    // with other users depends on how those providers are scoped.
    injectIPrefrenceHelper(instance, iPrefrenceHelperProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  public static void injectIPrefrenceHelper(
      LoginActivity instance, IPrefrenceHelper iPrefrenceHelper) {
    instance.iPrefrenceHelper = iPrefrenceHelper;
  }

  public static void injectLoginViewModel(LoginActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
