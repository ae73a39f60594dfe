/*
 * Dagger module that wires the shipping address data layer. It builds the Retrofit-backed
 * AddressBackend and wraps it, together with the user profile helper, in AddressApiFetcher. It
 * then passes that fetcher, four converters and a headers helper into AddressRepository. None of
 * the providers has a scope annotation, so each injection request builds a new instance.
 */
package com.welderel.checkout.shipping.address.di

import com.welderel.checkout.shipping.address.addresslist.datasource.AddressApiFetcher
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressBackend
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository
import com.welderel.checkout.shipping.address.addresslist.datasource.converter.AddressListViewStateConverter
import com.welderel.checkout.shipping.address.addresslist.datasource.converter.AddressViewStateConverter
import com.welderel.checkout.shipping.address.confirmaddress.datasource.converter.NormalisedAddressViewStateConvertor
import com.welderel.checkout.shipping.address.createaddress.datasource.converter.SpinnerItemListViewStateConvertor
import com.welderel.base.utils.headers.HeadersHelper
import core.mobile.common.rx.AndroidSchedulingStrategyFactory
import core.mobile.session.common.CoreUserProfileHelper
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class CheckoutShippingAddressModule {

    @Provides
    fun providesAddressApiFetcher(
        addressBackend: AddressBackend,
        coreUserProfileHelper: CoreUserProfileHelper,
    ): AddressApiFetcher{
        return AddressApiFetcher(addressBackend, coreUserProfileHelper)
    }

    /**
     * Applies the injected OkHttpClient to the given Retrofit.Builder, builds the Retrofit
     * instance and lets Retrofit generate an implementation of the AddressBackend interface.
     */
    @Provides
    fun providesAddressBackend(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
    ): AddressBackend = retrofitBuilder
        .client(okHttpClient)
        .build()
        .create(AddressBackend::class.java)

    @Provides
    fun providesAddressRepository(
        addressApiFetcher: AddressApiFetcher,
        addressViewStateConverter: AddressViewStateConverter,
        spinnerItemListViewStateConvertor: SpinnerItemListViewStateConvertor,
        normalisedAddressViewStateConvertor: NormalisedAddressViewStateConvertor,
        addressListViewStateConverter: AddressListViewStateConverter,
        headersHelper: HeadersHelper,
    ): AddressRepository{
        // Arguments are positional and must follow the AddressRepository constructor order. The
        // scheduling strategy from AndroidSchedulingStrategyFactory.io() is created here rather
        // than injected, and it sits fifth, between the normalised-address convertor and the
        // address-list converter.
        return AddressRepository(
            addressApiFetcher,
            addressViewStateConverter,
            spinnerItemListViewStateConvertor,
            normalisedAddressViewStateConvertor,
            AndroidSchedulingStrategyFactory.io(),
            addressListViewStateConverter,
            headersHelper
        )
    }

    @Provides
    fun providesAddressViewStateConverter(): AddressViewStateConverter{
        return AddressViewStateConverter()
    }

    /**
     * Unlike the other converters, the address-list converter needs CoreUserProfileHelper, which
     * it takes from the graph.
     */
    @Provides
    fun providesAddressListViewStateConverter(
        coreUserProfileHelper: CoreUserProfileHelper,
    ): AddressListViewStateConverter = AddressListViewStateConverter(coreUserProfileHelper)

    @Provides
    fun providesSpinnerItemListViewStateConvertor(): SpinnerItemListViewStateConvertor{
        return SpinnerItemListViewStateConvertor()
    }

    @Provides
    fun providesNormalisedAddressViewStateConvertor(): NormalisedAddressViewStateConvertor {
        return NormalisedAddressViewStateConvertor()
    }
}
