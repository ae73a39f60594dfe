/*
 * Supplies the OnePageRepository by handing OnePageModule a OnePageDataSource, twelve converters
 * and a CoroutineDispatcher, each taken from a provider held since construction. Several converter
 * types it takes, such as the prepare, prepare-error, order and order-error converters, are the
 * same types OnePageModule supplies through the sibling factories. A repository request can
 * therefore fan out into building those converters as well, depending on the providers passed in.
 * get() resolves all fourteen providers in argument order, calls the module via the static helper
 * and rejects a null repository.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.onepagecheckout.api.OnePageDataSource;
import com.welderel.checkout.onepagecheckout.api.OnePageRepository;
import com.welderel.checkout.onepagecheckout.api.converters.DeliveryOptionsUpdateConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageNextEstimateConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageNextEstimateErrorConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageOrderConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageOrderErrorConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePagePrepareConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePagePrepareErrorConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageUnitConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageUpdateDeliveryInfoConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageValidateConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageValidateErrorConverter;
import com.welderel.checkout.onepagecheckout.api.converters.ResponseStateConverter;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OnePageModule_ProvidesOnePageRepositoryFactory implements Factory<OnePageRepository> {
  private final OnePageModule module;

  /**
   * Forwarded untouched to the module; this class never calls the data source itself.
   */
  private final Provider<OnePageDataSource> onePageDataSourceProvider;

  private final Provider<OnePageValidateConverter> onePageValidateConverterProvider;

  private final Provider<OnePageValidateErrorConverter> onePageValidateErrorConverterProvider;

  /**
   * Same OnePagePrepareConverter type whose own factory needs nine further dependencies. Resolving
   * this provider can therefore trigger the largest chain of construction in get(), depending on
   * which provider is supplied.
   */
  private final Provider<OnePagePrepareConverter> onePagePrepareConverterProvider;

  private final Provider<OnePageUpdateDeliveryInfoConverter> onePageUpdateDeliveryInfoConverterProvider;

  private final Provider<OnePagePrepareErrorConverter> onePagePrepareErrorConverterProvider;

  private final Provider<OnePageOrderConverter> onePageOrderConverterProvider;

  private final Provider<OnePageOrderErrorConverter> onePageOrderErrorConverterProvider;

  private final Provider<OnePageNextEstimateConverter> onePageNextEstimateConverterProvider;

  private final Provider<OnePageNextEstimateErrorConverter> onePageNextEstimateErrorConverterProvider;

  private final Provider<DeliveryOptionsUpdateConverter> deliveryOptionsUpdateConverterProvider;

  private final Provider<ResponseStateConverter> responseStateConverterProvider;

  private final Provider<OnePageUnitConverter> unitConverterProvider;

  /**
   * CoroutineDispatcher from kotlinx.coroutines, passed through as is. Which dispatcher arrives
   * depends entirely on the provider bound for it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Takes the module plus fourteen providers. The parameter order must match create and the static
   * helper. Each provider is stored without being invoked, so no dependency is built until get().
   */
  public OnePageModule_ProvidesOnePageRepositoryFactory(OnePageModule module,
      Provider<OnePageDataSource> onePageDataSourceProvider,
      Provider<OnePageValidateConverter> onePageValidateConverterProvider,
      Provider<OnePageValidateErrorConverter> onePageValidateErrorConverterProvider,
      Provider<OnePagePrepareConverter> onePagePrepareConverterProvider,
      Provider<OnePageUpdateDeliveryInfoConverter> onePageUpdateDeliveryInfoConverterProvider,
      Provider<OnePagePrepareErrorConverter> onePagePrepareErrorConverterProvider,
      Provider<OnePageOrderConverter> onePageOrderConverterProvider,
      Provider<OnePageOrderErrorConverter> onePageOrderErrorConverterProvider,
      Provider<OnePageNextEstimateConverter> onePageNextEstimateConverterProvider,
      Provider<OnePageNextEstimateErrorConverter> onePageNextEstimateErrorConverterProvider,
      Provider<DeliveryOptionsUpdateConverter> deliveryOptionsUpdateConverterProvider,
      Provider<ResponseStateConverter> responseStateConverterProvider,
      Provider<OnePageUnitConverter> unitConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.onePageDataSourceProvider = onePageDataSourceProvider;
    this.onePageValidateConverterProvider = onePageValidateConverterProvider;
    this.onePageValidateErrorConverterProvider = onePageValidateErrorConverterProvider;
    this.onePagePrepareConverterProvider = onePagePrepareConverterProvider;
    this.onePageUpdateDeliveryInfoConverterProvider = onePageUpdateDeliveryInfoConverterProvider;
    this.onePagePrepareErrorConverterProvider = onePagePrepareErrorConverterProvider;
    this.onePageOrderConverterProvider = onePageOrderConverterProvider;
    this.onePageOrderErrorConverterProvider = onePageOrderErrorConverterProvider;
    this.onePageNextEstimateConverterProvider = onePageNextEstimateConverterProvider;
    this.onePageNextEstimateErrorConverterProvider = onePageNextEstimateErrorConverterProvider;
    this.deliveryOptionsUpdateConverterProvider = deliveryOptionsUpdateConverterProvider;
    this.responseStateConverterProvider = responseStateConverterProvider;
    this.unitConverterProvider = unitConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Equivalent to the constructor, taking the same fifteen arguments in the same order.
   */
  public static OnePageModule_ProvidesOnePageRepositoryFactory create(OnePageModule module,
      Provider<OnePageDataSource> onePageDataSourceProvider,
      Provider<OnePageValidateConverter> onePageValidateConverterProvider,
      Provider<OnePageValidateErrorConverter> onePageValidateErrorConverterProvider,
      Provider<OnePagePrepareConverter> onePagePrepareConverterProvider,
      Provider<OnePageUpdateDeliveryInfoConverter> onePageUpdateDeliveryInfoConverterProvider,
      Provider<OnePagePrepareErrorConverter> onePagePrepareErrorConverterProvider,
      Provider<OnePageOrderConverter> onePageOrderConverterProvider,
      Provider<OnePageOrderErrorConverter> onePageOrderErrorConverterProvider,
      Provider<OnePageNextEstimateConverter> onePageNextEstimateConverterProvider,
      Provider<OnePageNextEstimateErrorConverter> onePageNextEstimateErrorConverterProvider,
      Provider<DeliveryOptionsUpdateConverter> deliveryOptionsUpdateConverterProvider,
      Provider<ResponseStateConverter> responseStateConverterProvider,
      Provider<OnePageUnitConverter> unitConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OnePageModule_ProvidesOnePageRepositoryFactory(module, onePageDataSourceProvider, onePageValidateConverterProvider, onePageValidateErrorConverterProvider, onePagePrepareConverterProvider, onePageUpdateDeliveryInfoConverterProvider, onePagePrepareErrorConverterProvider, onePageOrderConverterProvider, onePageOrderErrorConverterProvider, onePageNextEstimateConverterProvider, onePageNextEstimateErrorConverterProvider, deliveryOptionsUpdateConverterProvider, responseStateConverterProvider, unitConverterProvider, ioDispatcherProvider);
  }

  /**
   * The module method fixes this argument order: data source, validate, validate error, prepare,
   * update delivery info, prepare error, order, order error, next estimate, next estimate error,
   * delivery options update, response state, unit, dispatcher. Prepare error comes after update
   * delivery info rather than next to prepare. Keep that order when editing any of the four
   * signatures.
   */
  public static OnePageRepository providesOnePageRepository(OnePageModule instance,
      OnePageDataSource onePageDataSource, OnePageValidateConverter onePageValidateConverter,
      OnePageValidateErrorConverter onePageValidateErrorConverter,
      OnePagePrepareConverter onePagePrepareConverter,
      OnePageUpdateDeliveryInfoConverter onePageUpdateDeliveryInfoConverter,
      OnePagePrepareErrorConverter onePagePrepareErrorConverter,
      OnePageOrderConverter onePageOrderConverter,
      OnePageOrderErrorConverter onePageOrderErrorConverter,
      OnePageNextEstimateConverter onePageNextEstimateConverter,
      OnePageNextEstimateErrorConverter onePageNextEstimateErrorConverter,
      DeliveryOptionsUpdateConverter deliveryOptionsUpdateConverter,
      ResponseStateConverter responseStateConverter, OnePageUnitConverter unitConverter,
      CoroutineDispatcher ioDispatcher) {
    OnePageRepository repository = instance.providesOnePageRepository(onePageDataSource, onePageValidateConverter, onePageValidateErrorConverter, onePagePrepareConverter, onePageUpdateDeliveryInfoConverter, onePagePrepareErrorConverter, onePageOrderConverter, onePageOrderErrorConverter, onePageNextEstimateConverter, onePageNextEstimateErrorConverter, deliveryOptionsUpdateConverter, responseStateConverter, unitConverter, ioDispatcher);
    // A null repository from the module raises NullPointerException here rather than surfacing at
    // its first use.
    Preconditions.checkNotNull(repository);
    return repository;
  }

  @Override
  public OnePageRepository get() {
    // Resolves every provider afresh on each call and builds through the module again. Any sharing
    // of a single repository has to come from outside this class.
    return providesOnePageRepository(module, onePageDataSourceProvider.get(), onePageValidateConverterProvider.get(), onePageValidateErrorConverterProvider.get(), onePagePrepareConverterProvider.get(), onePageUpdateDeliveryInfoConverterProvider.get(), onePagePrepareErrorConverterProvider.get(), onePageOrderConverterProvider.get(), onePageOrderErrorConverterProvider.get(), onePageNextEstimateConverterProvider.get(), onePageNextEstimateErrorConverterProvider.get(), deliveryOptionsUpdateConverterProvider.get(), responseStateConverterProvider.get(), unitConverterProvider.get(), ioDispatcherProvider.get());
  }
}
