/*
 * Creates PaymentsRepository instances for Dagger from twelve dependencies: a CoroutineDispatcher,
 * a PaymentsService, nine converter types and a GenericConverterErrorFactory. The constructor and
 * create only store the twelve providers. Nothing is resolved until get() runs, which reads each
 * provider once and hands the results to newInstance. newInstance forwards them by position to the
 * repository constructor, so the parameter order of create, the constructor, get() and newInstance
 * must all stay aligned with the repository's own constructor. Each get() call yields a new
 * repository, while sharing of the dependencies themselves depends on the providers supplied.
 */
package com.welderel.checkout.payment.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.payment.converter.CMRInstallmentAmountConverter;
import com.welderel.checkout.payment.converter.CardPreferenceEmptyResponseConverter;
import com.welderel.checkout.payment.converter.CreateOrderConverter;
import com.welderel.checkout.payment.converter.GenericConverterErrorFactory;
import com.welderel.checkout.payment.converter.InstallmentsConverter;
import com.welderel.checkout.payment.converter.JwtTokenStateConverter;
import com.welderel.checkout.payment.converter.PaymentOptionsV2Converter;
import com.welderel.checkout.payment.converter.PspCaptureIntentViewStateConverter;
import com.welderel.checkout.payment.converter.UpdateInstallmentConverter;
import com.welderel.checkout.payment.converter.ValidateGiftCardViewStateConverter;
import com.welderel.checkout.payment.services.PaymentsService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentsRepository_Factory implements Factory<PaymentsRepository> {
  /**
   * The dispatcher comes first in every parameter list here, matching its first position in the
   * repository constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  /**
   * The field and parameter are named paymentsOptionsV2Converter while the type is
   * PaymentOptionsV2Converter; renaming either side does not affect wiring, which goes by position
   * and type.
   */
  private final Provider<PaymentOptionsV2Converter> paymentsOptionsV2ConverterProvider;

  private final Provider<ValidateGiftCardViewStateConverter> validateGiftCardViewStateConverterProvider;

  private final Provider<JwtTokenStateConverter> jwtTokenStateConverterProvider;

  private final Provider<CreateOrderConverter> createOrderConverterProvider;

  private final Provider<PspCaptureIntentViewStateConverter> pspCaptureIntentViewStateConverterProvider;

  private final Provider<CardPreferenceEmptyResponseConverter> cardPreferenceEmptyResponseConverterProvider;

  /**
   * Three installment-related converters follow in a fixed sequence; because their types differ, a
   * reordering mistake shows up as a compile error.
   */
  private final Provider<InstallmentsConverter> installmentsConverterProvider;

  private final Provider<UpdateInstallmentConverter> updateInstallmentConverterProvider;

  private final Provider<CMRInstallmentAmountConverter> cmrInstallmentAmountConverterProvider;

  /**
   * Last dependency in every list; adding a new dependency means extending all four parameter
   * lists and the get() call in the same order.
   */
  private final Provider<GenericConverterErrorFactory> genericConverterErrorFactoryProvider;

  /**
   * Stores references only; it is public so component code can also construct the factory directly
   * instead of going through create.
   */
  public PaymentsRepository_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<PaymentOptionsV2Converter> paymentsOptionsV2ConverterProvider,
      Provider<ValidateGiftCardViewStateConverter> validateGiftCardViewStateConverterProvider,
      Provider<JwtTokenStateConverter> jwtTokenStateConverterProvider,
      Provider<CreateOrderConverter> createOrderConverterProvider,
      Provider<PspCaptureIntentViewStateConverter> pspCaptureIntentViewStateConverterProvider,
      Provider<CardPreferenceEmptyResponseConverter> cardPreferenceEmptyResponseConverterProvider,
      Provider<InstallmentsConverter> installmentsConverterProvider,
      Provider<UpdateInstallmentConverter> updateInstallmentConverterProvider,
      Provider<CMRInstallmentAmountConverter> cmrInstallmentAmountConverterProvider,
      Provider<GenericConverterErrorFactory> genericConverterErrorFactoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.paymentsOptionsV2ConverterProvider = paymentsOptionsV2ConverterProvider;
    this.validateGiftCardViewStateConverterProvider = validateGiftCardViewStateConverterProvider;
    this.jwtTokenStateConverterProvider = jwtTokenStateConverterProvider;
    this.createOrderConverterProvider = createOrderConverterProvider;
    this.pspCaptureIntentViewStateConverterProvider = pspCaptureIntentViewStateConverterProvider;
    this.cardPreferenceEmptyResponseConverterProvider = cardPreferenceEmptyResponseConverterProvider;
    this.installmentsConverterProvider = installmentsConverterProvider;
    this.updateInstallmentConverterProvider = updateInstallmentConverterProvider;
    this.cmrInstallmentAmountConverterProvider = cmrInstallmentAmountConverterProvider;
    this.genericConverterErrorFactoryProvider = genericConverterErrorFactoryProvider;
  }

  @Override
  public PaymentsRepository get() {
    // Providers are read left to right in constructor order, so any side effects of resolving one
    // dependency happen before the next is requested; with twelve distinct types, a misplaced
    // argument fails compilation.
    return newInstance(ioDispatcherProvider.get(), paymentsServiceProvider.get(), paymentsOptionsV2ConverterProvider.get(), validateGiftCardViewStateConverterProvider.get(), jwtTokenStateConverterProvider.get(), createOrderConverterProvider.get(), pspCaptureIntentViewStateConverterProvider.get(), cardPreferenceEmptyResponseConverterProvider.get(), installmentsConverterProvider.get(), updateInstallmentConverterProvider.get(), cmrInstallmentAmountConverterProvider.get(), genericConverterErrorFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order and
   * doing nothing else.
   */
  public static PaymentsRepository_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<PaymentOptionsV2Converter> paymentsOptionsV2ConverterProvider,
      Provider<ValidateGiftCardViewStateConverter> validateGiftCardViewStateConverterProvider,
      Provider<JwtTokenStateConverter> jwtTokenStateConverterProvider,
      Provider<CreateOrderConverter> createOrderConverterProvider,
      Provider<PspCaptureIntentViewStateConverter> pspCaptureIntentViewStateConverterProvider,
      Provider<CardPreferenceEmptyResponseConverter> cardPreferenceEmptyResponseConverterProvider,
      Provider<InstallmentsConverter> installmentsConverterProvider,
      Provider<UpdateInstallmentConverter> updateInstallmentConverterProvider,
      Provider<CMRInstallmentAmountConverter> cmrInstallmentAmountConverterProvider,
      Provider<GenericConverterErrorFactory> genericConverterErrorFactoryProvider) {
    return new PaymentsRepository_Factory(ioDispatcherProvider, paymentsServiceProvider, paymentsOptionsV2ConverterProvider, validateGiftCardViewStateConverterProvider, jwtTokenStateConverterProvider, createOrderConverterProvider, pspCaptureIntentViewStateConverterProvider, cardPreferenceEmptyResponseConverterProvider, installmentsConverterProvider, updateInstallmentConverterProvider, cmrInstallmentAmountConverterProvider, genericConverterErrorFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all twelve objects; no null checks are
   * made on any argument.
   */
  public static PaymentsRepository newInstance(CoroutineDispatcher ioDispatcher,
      PaymentsService paymentsService,
      PaymentOptionsV2Converter paymentsOptionsV2Converter,
      ValidateGiftCardViewStateConverter validateGiftCardViewStateConverter,
      JwtTokenStateConverter jwtTokenStateConverter,
      CreateOrderConverter createOrderConverter,
      PspCaptureIntentViewStateConverter pspCaptureIntentViewStateConverter,
      CardPreferenceEmptyResponseConverter cardPreferenceEmptyResponseConverter,
      InstallmentsConverter installmentsConverter,
      UpdateInstallmentConverter updateInstallmentConverter,
      CMRInstallmentAmountConverter cmrInstallmentAmountConverter,
      GenericConverterErrorFactory genericConverterErrorFactory) {
    // Arguments pass straight through to PaymentsRepository, so in this class only this line has
    // to match the repository's constructor signature.
    return new PaymentsRepository(ioDispatcher, paymentsService, paymentsOptionsV2Converter, validateGiftCardViewStateConverter, jwtTokenStateConverter, createOrderConverter, pspCaptureIntentViewStateConverter, cardPreferenceEmptyResponseConverter, installmentsConverter, updateInstallmentConverter, cmrInstallmentAmountConverter, genericConverterErrorFactory);
  }
}
