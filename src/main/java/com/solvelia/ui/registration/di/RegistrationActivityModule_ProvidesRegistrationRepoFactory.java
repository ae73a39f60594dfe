/*
 * Assembles a RegistrationRespository from three parts, which are passed to the module's
 * providesRegistrationRepo method: an API fetcher, a registration view-state converter and a
 * phone-validation view-state converter. get pulls one value from each provider per call, in that
 * order. It then routes them through the static providesRegistrationRepo, which callers may also
 * use directly. The module instance is held for the factory's whole life and reused on every call.
 */
package com.solvelia.ui.registration.di;

import com.solvelia.ui.registration.RegistrationApiFetcher;
import com.solvelia.ui.registration.RegistrationRespository;
import com.solvelia.ui.registration.RegistrationViewStateConvertor;
import com.solvelia.ui.registration.validatephone.ValidatePhoneViewStateConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationActivityModule_ProvidesRegistrationRepoFactory implements Factory<RegistrationRespository> {
  private final RegistrationActivityModule module;

  /**
   * Whatever its login-named field suggests, this provider supplies the RegistrationApiFetcher.
   */
  private final Provider<RegistrationApiFetcher> loginApiFetcherProvider;

  /**
   * This provider supplies the RegistrationViewStateConvertor, the registration converter, despite
   * the login in its field name.
   */
  private final Provider<RegistrationViewStateConvertor> loginViewStateConvertorProvider;

  private final Provider<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider;

  public RegistrationActivityModule_ProvidesRegistrationRepoFactory(
      RegistrationActivityModule module,
      Provider<RegistrationApiFetcher> loginApiFetcherProvider,
      Provider<RegistrationViewStateConvertor> loginViewStateConvertorProvider,
      Provider<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider) {
    this.module = module;
    this.loginApiFetcherProvider = loginApiFetcherProvider;
    this.loginViewStateConvertorProvider = loginViewStateConvertorProvider;
    this.validatePhoneViewStateConverterProvider = validatePhoneViewStateConverterProvider;
  }

  @Override
  public RegistrationRespository get() {
    // The arguments are ordered as fetcher, then registration converter, then phone converter. The
    // two converters are distinct types, so swapping them would not compile.
    return providesRegistrationRepo(module, loginApiFetcherProvider.get(), loginViewStateConvertorProvider.get(), validatePhoneViewStateConverterProvider.get());
  }

  public static RegistrationActivityModule_ProvidesRegistrationRepoFactory create(
      RegistrationActivityModule module,
      Provider<RegistrationApiFetcher> loginApiFetcherProvider,
      Provider<RegistrationViewStateConvertor> loginViewStateConvertorProvider,
      Provider<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider) {
    return new RegistrationActivityModule_ProvidesRegistrationRepoFactory(module, loginApiFetcherProvider, loginViewStateConvertorProvider, validatePhoneViewStateConverterProvider);
  }

  public static RegistrationRespository providesRegistrationRepo(RegistrationActivityModule instance,
      RegistrationApiFetcher loginApiFetcher, RegistrationViewStateConvertor loginViewStateConvertor,
      ValidatePhoneViewStateConverter validatePhoneViewStateConverter) {
    // A null result from the module stops here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(instance.providesRegistrationRepo(loginApiFetcher, loginViewStateConvertor, validatePhoneViewStateConverter));
  }
}
