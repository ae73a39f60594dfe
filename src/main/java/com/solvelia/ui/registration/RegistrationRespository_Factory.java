package com.solvelia.ui.registration;

import com.solvelia.ui.login.validateaccount.CiamOtpLoginSuccessStateConverter;
import com.solvelia.ui.registration.bottomsheet.convertor.CiamRegistrationViewStateConvertor;
import com.solvelia.ui.registration.validatephone.ValidatePhoneViewStateConverter;

import dy.d_2;

import mz.a_2;

import xw.b_2;

/**
 * Builds a RegistrationRespository from six held sources. Nothing is cached here, so sharing of
 * instances depends entirely on what each source returns.
 */
public final class RegistrationRespository_Factory implements d_2<RegistrationRespository> {
  private final a_2<RegistrationApiFetcher> registrationApiFetcherProvider;

  private final a_2<RegistrationViewStateConvertor> registrationViewStateConvertorProvider;

  private final a_2<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider;

  private final a_2<b_2.a_2> schedulingStrategyFactoryProvider;

  private final a_2<CiamRegistrationViewStateConvertor> ciamRegistrationViewStateConvertorProvider;

  private final a_2<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider;

  public RegistrationRespository_Factory(a_2<RegistrationApiFetcher> registrationApiFetcherProvider,
      a_2<RegistrationViewStateConvertor> registrationViewStateConvertorProvider,
      a_2<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider,
      a_2<b_2.a_2> schedulingStrategyFactoryProvider,
      a_2<CiamRegistrationViewStateConvertor> ciamRegistrationViewStateConvertorProvider,
      a_2<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider) {
    this.registrationApiFetcherProvider = registrationApiFetcherProvider;
    this.registrationViewStateConvertorProvider = registrationViewStateConvertorProvider;
    this.validatePhoneViewStateConverterProvider = validatePhoneViewStateConverterProvider;
    this.schedulingStrategyFactoryProvider = schedulingStrategyFactoryProvider;
    this.ciamRegistrationViewStateConvertorProvider = ciamRegistrationViewStateConvertorProvider;
    this.ciamOtpLoginSuccessStateConverterProvider = ciamOtpLoginSuccessStateConverterProvider;
  }

  @Override
  public RegistrationRespository get() {
    // All six sources are read on each call and a new repository is returned every time. The order
    // must match newInstance and the RegistrationRespository constructor; since the six types
    // differ, a wrong order fails to compile rather than swapping values.
    return newInstance(registrationApiFetcherProvider.get(), registrationViewStateConvertorProvider.get(), validatePhoneViewStateConverterProvider.get(), schedulingStrategyFactoryProvider.get(), ciamRegistrationViewStateConvertorProvider.get(), ciamOtpLoginSuccessStateConverterProvider.get());
  }

  /**
   * Same effect as calling the constructor. It only stores the sources, so no dependency is read
   * until get().
   */
  public static RegistrationRespository_Factory create(
      a_2<RegistrationApiFetcher> registrationApiFetcherProvider,
      a_2<RegistrationViewStateConvertor> registrationViewStateConvertorProvider,
      a_2<ValidatePhoneViewStateConverter> validatePhoneViewStateConverterProvider,
      a_2<b_2.a_2> schedulingStrategyFactoryProvider,
      a_2<CiamRegistrationViewStateConvertor> ciamRegistrationViewStateConvertorProvider,
      a_2<CiamOtpLoginSuccessStateConverter> ciamOtpLoginSuccessStateConverterProvider) {
    return new RegistrationRespository_Factory(registrationApiFetcherProvider, registrationViewStateConvertorProvider, validatePhoneViewStateConverterProvider, schedulingStrategyFactoryProvider, ciamRegistrationViewStateConvertorProvider, ciamOtpLoginSuccessStateConverterProvider);
  }

  /**
   * Static path for callers holding the six dependencies directly. There are no null checks, so
   * any null passed in reaches the RegistrationRespository constructor unchanged.
   */
  public static RegistrationRespository newInstance(RegistrationApiFetcher registrationApiFetcher,
      RegistrationViewStateConvertor registrationViewStateConvertor,
      ValidatePhoneViewStateConverter validatePhoneViewStateConverter,
      b_2.a_2 schedulingStrategyFactory,
      CiamRegistrationViewStateConvertor ciamRegistrationViewStateConvertor,
      CiamOtpLoginSuccessStateConverter ciamOtpLoginSuccessStateConverter) {
    return new RegistrationRespository(registrationApiFetcher, registrationViewStateConvertor, validatePhoneViewStateConverter, schedulingStrategyFactory, ciamRegistrationViewStateConvertor, ciamOtpLoginSuccessStateConverter);
  }
}
