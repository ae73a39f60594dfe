/*
 * Constructs the PaymentsRepositoryInterface from a PaymentsService, a CoroutineDispatcher and ten
 * converter or error-factory collaborators by forwarding all twelve to
 * PaymentModule.providesPaymentsRepository. The PaymentsService and GenericConverterErrorFactory
 * inputs are the types produced by the payment service and generic error converter factories in
 * this package. Dependencies are held as providers and resolved only inside get(), after which the
 * static method null-checks the module's result.
 */
package com.welderel.checkout.payment.di;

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
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface;
import com.welderel.checkout.payment.services.PaymentsService;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentModule_ProvidesPaymentsRepositoryFactory implements Factory<PaymentsRepositoryInterface> {
  /**
   * The module whose providesPaymentsRepository does the construction; it is dereferenced on every
   * get(), so it must not be null.
   */
  private final PaymentModule module;

  private final Provider<PaymentsService> paymentsServiceProvider;

  /**
   * Typed only as CoroutineDispatcher, so which dispatcher the repository receives is decided by
   * whatever is bound to this provider, not by this factory.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Queried third in get(), right after the service and dispatcher, so the converters are resolved
   * only once both of those have been obtained.
   */
  private final Provider<PaymentOptionsV2Converter> paymentsOptionsV2ConverterProvider;

  /**
   * Each converter provider here follows the same pattern: it is held unresolved and handed, once
   * get() runs, to the module in declaration order.
   */
  private final Provider<ValidateGiftCardViewStateConverter> validateGiftCardViewStateConverterProvider;

  private final Provider<JwtTokenStateConverter> jwtTokenStateConverterProvider;

  private final Provider<CreateOrderConverter> createOrderConverterProvider;

  private final Provider<PspCaptureIntentViewStateConverter> pspCaptureIntentViewStateConverterProvider;

  private final Provider<CardPreferenceEmptyResponseConverter> cardPreferenceEmptyResponseConverterProvider;

  private final Provider<InstallmentsConverter> installmentsConverterProvider;

  private final Provider<UpdateInstallmentConverter> updateInstallmentConverterProvider;

  private final Provider<CMRInstallmentAmountConverter> cmrInstallmentAmountConverterProvider;

  /**
   * This is the only collaborator besides the service and dispatcher that is not a converter; its
   * type matches the output of the generic error converter factory in this package.
   */
  private final Provider<GenericConverterErrorFactory> genericConverterErrorFactoryProvider;

  /**
   * The parameter order here, in create() and in the static provides method matches the field
   * assignments one for one. Every parameter has a distinct type, so a swapped argument fails to
   * compile rather than silently crossing wires.
   */
  public PaymentModule_ProvidesPaymentsRepositoryFactory(PaymentModule module,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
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
    this.module = module;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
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

  /**
   * Equivalent to the constructor; both only store the thirteen references and resolve nothing.
   */
  public static PaymentModule_ProvidesPaymentsRepositoryFactory create(PaymentModule module,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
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
    return new PaymentModule_ProvidesPaymentsRepositoryFactory(module, paymentsServiceProvider, ioDispatcherProvider, paymentsOptionsV2ConverterProvider, validateGiftCardViewStateConverterProvider, jwtTokenStateConverterProvider, createOrderConverterProvider, pspCaptureIntentViewStateConverterProvider, cardPreferenceEmptyResponseConverterProvider, installmentsConverterProvider, updateInstallmentConverterProvider, cmrInstallmentAmountConverterProvider, genericConverterErrorFactoryProvider);
  }

  /**
   * Lets a caller that already has all twelve collaborators built skip the providers; get() also
   * goes through here, so both paths share the null check.
   */
  public static PaymentsRepositoryInterface providesPaymentsRepository(PaymentModule instance,
      PaymentsService paymentsService, CoroutineDispatcher ioDispatcher,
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
    PaymentsRepositoryInterface repository = instance.providesPaymentsRepository(paymentsService, ioDispatcher, paymentsOptionsV2Converter, validateGiftCardViewStateConverter, jwtTokenStateConverter, createOrderConverter, pspCaptureIntentViewStateConverter, cardPreferenceEmptyResponseConverter, installmentsConverter, updateInstallmentConverter, cmrInstallmentAmountConverter, genericConverterErrorFactory);
    // A null repository from the module is turned into a NullPointerException here, before it can
    // be injected anywhere.
    Preconditions.checkNotNull(repository);
    return repository;
  }

  @Override
  public PaymentsRepositoryInterface get() {
    // Resolves all twelve providers on every call, in parameter order from the service through the
    // generic error factory. If any provider throws, the remaining ones are not queried and the
    // module method is not called. No instance is kept between calls, so any reuse of one
    // repository depends on code outside this factory.
    return providesPaymentsRepository(module, paymentsServiceProvider.get(), ioDispatcherProvider.get(), paymentsOptionsV2ConverterProvider.get(), validateGiftCardViewStateConverterProvider.get(), jwtTokenStateConverterProvider.get(), createOrderConverterProvider.get(), pspCaptureIntentViewStateConverterProvider.get(), cardPreferenceEmptyResponseConverterProvider.get(), installmentsConverterProvider.get(), updateInstallmentConverterProvider.get(), cmrInstallmentAmountConverterProvider.get(), genericConverterErrorFactoryProvider.get());
  }
}
