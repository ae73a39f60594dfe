/*
 * Supplies RegistrationRespository objects to a Dagger graph by holding one Provider per
 * constructor dependency: an API fetcher, four converters and a SchedulingStrategyFactory. create
 * wraps the six providers in a factory. get resolves each of them and passes the results to
 * newInstance, which calls the repository constructor, so every get call yields a new repository.
 * Nothing is resolved when the factory is built, so a failure in any dependency surfaces only when
 * a repository is requested.
 */
package com.solvelia.ui.registration;

import com.solvelia.ui.login.validateaccount.CiamOtpLoginSuccessStateConverter;
import com.solvelia.ui.registration.bottomsheet.convertor.CiamRegistrationViewStateConvertor;
import com.solvelia.ui.registration.validatephone.ValidatePhoneViewStateConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import core.mobile.common.rx.SchedulingStrategyFactory;

public final class RegistrationRespository_Factory implements Factory<RegistrationRespository> {
  /**
   * RegistrationApiFetcher and RegistrationViewStateConvertor are used without imports, so they
   * belong to this same package.
   */
  private final Provider<RegistrationApiFetcher> registrationApiFetcherProvider;

  private final Provider<RegistrationViewStateConvertor> registrationViewStateConvertorProvider;

  private final Provider<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider;

  /**
   * The SchedulingStrategyFactory comes from a separate core package and is passed to the
   * repository as its fourth argument.
   */
  private final Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider;

  private final Provider<CiamRegistrationViewStateConvertor> ciamRegistrationViewStateConvertorProvider;

  /**
   * Unlike the other converters, this one is imported from the login validate-account package.
   */
  private final Provider<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider;

  public RegistrationRespository_Factory(Provider<RegistrationApiFetcher> registrationApiFetcherProvider,
      Provider<RegistrationViewStateConvertor> registrationViewStateConvertorProvider,
      Provider<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider,
      Provider<CiamRegistrationViewStateConvertor> ciamRegistrationViewStateConvertorProvider,
      Provider<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider) {
    this.registrationApiFetcherProvider = registrationApiFetcherProvider;
    this.registrationViewStateConvertorProvider = registrationViewStateConvertorProvider;
    this.validatePhoneViewStateConverterProvider = validatePhoneViewStateConverterProvider;
    this.schedulingStrategyFactoryProvider = schedulingStrategyFactoryProvider;
    this.ciamRegistrationViewStateConvertorProvider = ciamRegistrationViewStateConvertorProvider;
    this.ciamOtpLoginSuccessStateConverterProvider = ciamOtpLoginSuccessStateConverterProvider;
  }

  @Override
  public RegistrationRespository get() {
    // Asks each provider once per call, in constructor-parameter order. If any provider throws, no
    // repository is created and the error reaches the caller of get.
    return newInstance(registrationApiFetcherProvider.get(), registrationViewStateConvertorProvider.get(), validatePhoneViewStateConverterProvider.get(), schedulingStrategyFactoryProvider.get(), ciamRegistrationViewStateConvertorProvider.get(), ciamOtpLoginSuccessStateConverterProvider.get());
  }

  public static RegistrationRespository_Factory create(
      Provider<RegistrationApiFetcher> registrationApiFetcherProvider,
      Provider<RegistrationViewStateConvertor> registrationViewStateConvertorProvider,
      Provider<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider,
      Provider<CiamRegistrationViewStateConvertor> ciamRegistrationViewStateConvertorProvider,
      Provider<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider) {
    return new RegistrationRespository_Factory(registrationApiFetcherProvider, registrationViewStateConvertorProvider, validatePhoneViewStateConverterProvider, schedulingStrategyFactoryProvider, ciamRegistrationViewStateConvertorProvider, ciamOtpLoginSuccessStateConverterProvider);
  }

  /**
   * Lets code that already has all six dependencies build a repository without going through
   * providers. It performs no checks of its own and forwards every argument unchanged to the
   * constructor.
   */
  public static RegistrationRespository newInstance(RegistrationApiFetcher registrationApiFetcher,
      RegistrationViewStateConvertor registrationViewStateConvertor,
      ValidatePhoneViewStateConverter validatePhoneViewStateConverter,
      SchedulingStrategyFactory schedulingStrategyFactory,
      CiamRegistrationViewStateConvertor ciamRegistrationViewStateConvertor,
      CiamOtpLoginSuccessStateConverter ciamOtpLoginSuccessStateConverter) {
    return new RegistrationRespository(registrationApiFetcher, registrationViewStateConvertor, validatePhoneViewStateConverter, schedulingStrategyFactory, ciamRegistrationViewStateConvertor, ciamOtpLoginSuccessStateConverter);
  }
}
