/*
 * Assembles the address repository from six parts: the API fetcher, four view-state converters and
 * the headers helper. The module's method receives them in that fixed order. The constructor and
 * create store only the module and the six providers. Each get() resolves all six in declaration
 * order, passes them to the module, null-checks the result and returns it without caching. The
 * fetcher and three converters have matching factories elsewhere in this document, but the wiring
 * that connects them is not decided here.
 */
package com.welderel.checkout.shipping.address.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.shipping.address.addresslist.datasource.AddressApiFetcher;
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository;
import com.welderel.checkout.shipping.address.addresslist.datasource.converter.AddressListViewStateConverter;
import com.welderel.checkout.shipping.address.addresslist.datasource.converter.AddressViewStateConverter;
import com.welderel.base.utils.headers.HeadersHelper;
import com.welderel.checkout.shipping.address.confirmaddress.datasource.converter.NormalisedAddressViewStateConvertor;
import com.welderel.checkout.shipping.address.createaddress.datasource.converter.SpinnerItemListViewStateConvertor;

import dagger.internal.Preconditions;

public final class CheckoutShippingAddressModule_ProvidesAddressRepositoryFactory implements Factory<AddressRepository> {
  private final CheckoutShippingAddressModule module;

  /**
   * Supplies the fetcher that the address API fetcher factory builds from a backend and profile
   * helper, as its Factory type shows.
   */
  private final Provider<AddressApiFetcher> addressApiFetcherProvider;

  private final Provider<AddressViewStateConverter> addressViewStateConverterProvider;

  private final Provider<SpinnerItemListViewStateConvertor> spinnerItemListViewStateConvertorProvider;

  private final Provider<NormalisedAddressViewStateConvertor> normalisedAddressViewStateConvertorProvider;

  private final Provider<AddressListViewStateConverter> addressListViewStateConverterProvider;

  /**
   * Supplies the headers helper, the module's last argument.
   */
  private final Provider<HeadersHelper> headersHelperProvider;

  public CheckoutShippingAddressModule_ProvidesAddressRepositoryFactory(
      CheckoutShippingAddressModule module, Provider<AddressApiFetcher> addressApiFetcherProvider,
      Provider<AddressViewStateConverter> addressViewStateConverterProvider,
      Provider<SpinnerItemListViewStateConvertor> spinnerItemListViewStateConvertorProvider,
      Provider<NormalisedAddressViewStateConvertor> normalisedAddressViewStateConvertorProvider,
      Provider<AddressListViewStateConverter> addressListViewStateConverterProvider,
      Provider<HeadersHelper> headersHelperProvider) {
    this.module = module;
    this.addressApiFetcherProvider = addressApiFetcherProvider;
    this.addressViewStateConverterProvider = addressViewStateConverterProvider;
    this.spinnerItemListViewStateConvertorProvider = spinnerItemListViewStateConvertorProvider;
    this.normalisedAddressViewStateConvertorProvider = normalisedAddressViewStateConvertorProvider;
    this.addressListViewStateConverterProvider = addressListViewStateConverterProvider;
    this.headersHelperProvider = headersHelperProvider;
  }

  /**
   * Every parameter has a distinct Provider type, so passing them in a different order fails to
   * compile rather than wiring the wrong dependency.
   */
  public static CheckoutShippingAddressModule_ProvidesAddressRepositoryFactory create(
      CheckoutShippingAddressModule module, Provider<AddressApiFetcher> addressApiFetcherProvider,
      Provider<AddressViewStateConverter> addressViewStateConverterProvider,
      Provider<SpinnerItemListViewStateConvertor> spinnerItemListViewStateConvertorProvider,
      Provider<NormalisedAddressViewStateConvertor> normalisedAddressViewStateConvertorProvider,
      Provider<AddressListViewStateConverter> addressListViewStateConverterProvider,
      Provider<HeadersHelper> headersHelperProvider) {
    return new CheckoutShippingAddressModule_ProvidesAddressRepositoryFactory(module, addressApiFetcherProvider, addressViewStateConverterProvider, spinnerItemListViewStateConvertorProvider, normalisedAddressViewStateConvertorProvider, addressListViewStateConverterProvider, headersHelperProvider);
  }

  /**
   * Accepts resolved instances in the same order the module method expects. This lets a caller
   * that already has them avoid the providers while keeping the null check.
   */
  public static AddressRepository providesAddressRepository(CheckoutShippingAddressModule module,
      AddressApiFetcher addressApiFetcher, AddressViewStateConverter addressViewStateConverter,
      SpinnerItemListViewStateConvertor spinnerItemListViewStateConvertor,
      NormalisedAddressViewStateConvertor normalisedAddressViewStateConvertor,
      AddressListViewStateConverter addressListViewStateConverter, HeadersHelper headersHelper) {
    AddressRepository addressRepository = module.providesAddressRepository(addressApiFetcher, addressViewStateConverter, spinnerItemListViewStateConvertor, normalisedAddressViewStateConvertor, addressListViewStateConverter, headersHelper);
    // Throws NullPointerException when the module returns null, so callers of get() never receive
    // a null repository.
    Preconditions.checkNotNullFromProvides(addressRepository);
    return addressRepository;
  }

  @Override
  public AddressRepository get() {
    // The six providers are asked strictly left to right, from fetcher to headers helper. If any
    // one throws, the later ones are not asked and the module method does not run. Because nothing
    // is stored, each call may trigger a full chain of provider lookups, including the fetcher's
    // own backend and profile helper.
    return providesAddressRepository(module, addressApiFetcherProvider.get(), addressViewStateConverterProvider.get(), spinnerItemListViewStateConvertorProvider.get(), normalisedAddressViewStateConvertorProvider.get(), addressListViewStateConverterProvider.get(), headersHelperProvider.get());
  }
}
