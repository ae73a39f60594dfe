/*
 * Assembles the RegistrationRespository from five parts: the API fetcher plus four converters for
 * the registration, phone validation, CIAM registration and CIAM OTP login success states. get()
 * reads each provider once, left to right in the order of the fields, and hands the results to the
 * module's method, which decides how the repository uses them. Nothing is cached in this class,
 * and a null repository from the module raises an exception instead of being returned.
 */
package com.solvelia.ui.registration.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.login.validateaccount.CiamOtpLoginSuccessStateConverter;
import com.solvelia.ui.registration.RegistrationApiFetcher;
import com.solvelia.ui.registration.RegistrationRespository;
import com.solvelia.ui.registration.RegistrationViewStateConvertor;
import com.solvelia.ui.registration.bottomsheet.convertor.CiamRegistrationViewStateConvertor;
import com.solvelia.ui.registration.validatephone.ValidatePhoneViewStateConverter;

import dagger.internal.Preconditions;

public final class RegistrationBottomSheetFragmentModule_ProvidesRegistrationRepositoryFactory implements Factory<RegistrationRespository> {
  private final RegistrationBottomSheetFragmentModule module;

  /**
   * The fetcher and the four converters have distinct types, so a provider passed in the wrong
   * position fails to compile rather than silently mixing two parts up.
   */
  private final Provider<RegistrationApiFetcher> registrationApiFetcherProvider;

  private final Provider<RegistrationViewStateConvertor> registrationViewStateConvertorProvider;

  private final Provider<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider;

  /**
   * Same type as the one the CIAM convertor factory in this package builds from an
   * AccessTokenParserHelper; which instance arrives here is decided where the providers are wired.
   */
  private final Provider<CiamRegistrationViewStateConvertor> ciamRegistrationViewStateConvertorProvider;

  private final Provider<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider;

  public RegistrationBottomSheetFragmentModule_ProvidesRegistrationRepositoryFactory(
      RegistrationBottomSheetFragmentModule module,
      Provider<RegistrationApiFetcher> registrationApiFetcherProvider,
      Provider<RegistrationViewStateConvertor> registrationViewStateConvertorProvider,
      Provider<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider,
      Provider<CiamRegistrationViewStateConvertor> ciamRegistrationViewStateConvertorProvider,
      Provider<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider) {
    this.module = module;
    this.registrationApiFetcherProvider = registrationApiFetcherProvider;
    this.registrationViewStateConvertorProvider = registrationViewStateConvertorProvider;
    this.validatePhoneViewStateConverterProvider = validatePhoneViewStateConverterProvider;
    this.ciamRegistrationViewStateConvertorProvider = ciamRegistrationViewStateConvertorProvider;
    this.ciamOtpLoginSuccessStateConverterProvider = ciamOtpLoginSuccessStateConverterProvider;
  }

  @Override
  public RegistrationRespository get() {
    // If any provider throws, the ones after it are not called and no repository is built; for
    // example, a failure in the phone converter provider skips both CIAM providers.
    return providesRegistrationRepository(module, registrationApiFetcherProvider.get(), registrationViewStateConvertorProvider.get(), validatePhoneViewStateConverterProvider.get(), ciamRegistrationViewStateConvertorProvider.get(), ciamOtpLoginSuccessStateConverterProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static RegistrationBottomSheetFragmentModule_ProvidesRegistrationRepositoryFactory create(
      RegistrationBottomSheetFragmentModule module,
      Provider<RegistrationApiFetcher> registrationApiFetcherProvider,
      Provider<RegistrationViewStateConvertor> registrationViewStateConvertorProvider,
      Provider<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider,
      Provider<CiamRegistrationViewStateConvertor> ciamRegistrationViewStateConvertorProvider,
      Provider<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider) {
    return new RegistrationBottomSheetFragmentModule_ProvidesRegistrationRepositoryFactory(module, registrationApiFetcherProvider, registrationViewStateConvertorProvider, validatePhoneViewStateConverterProvider, ciamRegistrationViewStateConvertorProvider, ciamOtpLoginSuccessStateConverterProvider);
  }

  /**
   * Usable without providers when all five parts are already at hand; they reach the module in the
   * same order as received.
   */
  public static RegistrationRespository providesRegistrationRepository(
      RegistrationBottomSheetFragmentModule instance, RegistrationApiFetcher apiFetcher,
      RegistrationViewStateConvertor registrationViewStateConvertor,
      ValidatePhoneViewStateConverter validatePhoneViewStateConverter,
      CiamRegistrationViewStateConvertor ciamRegistrationStateConvertor,
      CiamOtpLoginSuccessStateConverter otpLoginSuccessStateConverter) {
    RegistrationRespository result = instance.providesRegistrationRepository(apiFetcher, registrationViewStateConvertor, validatePhoneViewStateConverter, ciamRegistrationStateConvertor, otpLoginSuccessStateConverter);
    // Throws NullPointerException on a null repository, so get() never returns null.
    Preconditions.checkNotNull(result);
    return result;
  }
}
