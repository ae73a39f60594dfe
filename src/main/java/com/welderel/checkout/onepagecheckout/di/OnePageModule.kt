/*
 * Wires the one-page checkout feature into Dagger by building the Retrofit-backed service, the
 * data source, the repository, a tree of response converters, and the analytics helper and
 * repository. The converters form a dependency tree. Leaf converters with no-arg constructors feed
 * composite ones such as the prepare, shipping and store converters, and those in turn feed the
 * repository constructor. No provider carries a scope annotation, so Dagger calls a provider
 * afresh for each injection point, and a converter used by several consumers exists as separate
 * instances. Dagger checks at compile time that every parameter type has a binding and that the
 * graph has no cycle.
 */
package com.welderel.checkout.onepagecheckout.di

import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.checkout.base.daggermodule.IoDispatcher
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsRepository
import com.welderel.checkout.onepagecheckout.api.OnePageDataSource
import com.welderel.checkout.onepagecheckout.api.OnePageDataSourceImpl
import com.welderel.checkout.onepagecheckout.api.OnePageRepository
import com.welderel.checkout.onepagecheckout.api.OnePageService
import com.welderel.checkout.onepagecheckout.api.converters.DeliveryOptionsUpdateConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageCartPriceConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageConsentConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageNextEstimateConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageNextEstimateErrorConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageOrderConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageOrderErrorConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageOrderSummaryConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePagePaymentConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePagePrepareConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePagePrepareErrorConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageShippingConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageShippingProductsConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageStoreAddressConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageStoreConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageUnitConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageUpdateDeliveryInfoConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageValidateConverter
import com.welderel.checkout.onepagecheckout.api.converters.OnePageValidateErrorConverter
import com.welderel.checkout.onepagecheckout.api.converters.ResponseStateConverter
import com.welderel.checkout.payment.util.DateUtilFormatter
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase

import core.mobile.cart.viewstateconverter.CheckoutSummaryConverter
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.DateFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.order.viewstateconverter.FAOrderViewStateConverter
import core.mobile.payment.converters.AmountConverter
import core.mobile.payment.converters.CMRPuntosViewStateConverter
import core.mobile.session.common.CoreUserProfileHelper

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

import retrofit2.Retrofit

/**
 * Declared as a stateless class with a no-arg constructor, so Dagger can create the module
 * instance itself.
 */
@Module
class OnePageModule {

    /**
     * Returns the concrete type. Dagger matches bindings by exact type, so this binding answers
     * requests for OnePageDataSourceImpl, not requests for the OnePageDataSource interface.
     */
    @Provides
    fun providesOnePageDataSourceImpl(onePageService: OnePageService): OnePageDataSourceImpl {
        return OnePageDataSourceImpl(onePageService)
    }

    /**
     * Each call type (validate, prepare, order, next estimate) gets one success converter and one
     * error converter, alongside the delivery-info, delivery-options, response-state and unit
     * converters. The IoDispatcher qualifier makes Dagger pick the dispatcher bound under that
     * qualifier rather than an unqualified CoroutineDispatcher, so removing it changes which
     * binding is looked up.
     */
    @Provides
    fun providesOnePageRepository(
        onePageDataSource: OnePageDataSource,
        onePageValidateConverter: OnePageValidateConverter,
        onePageValidateErrorConverter: OnePageValidateErrorConverter,
        onePagePrepareConverter: OnePagePrepareConverter,
        onePageUpdateDeliveryInfoConverter: OnePageUpdateDeliveryInfoConverter,
        onePagePrepareErrorConverter: OnePagePrepareErrorConverter,
        onePageOrderConverter: OnePageOrderConverter,
        onePageOrderErrorConverter: OnePageOrderErrorConverter,
        onePageNextEstimateConverter: OnePageNextEstimateConverter,
        onePageNextEstimateErrorConverter: OnePageNextEstimateErrorConverter,
        deliveryOptionsUpdateConverter: DeliveryOptionsUpdateConverter,
        responseStateConverter: ResponseStateConverter,
        unitConverter: OnePageUnitConverter,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): OnePageRepository {
        // Arguments are passed positionally, so their order must follow the OnePageRepository
        // constructor's parameter order.
        return OnePageRepository(
            onePageDataSource,
            onePageValidateConverter,
            onePageValidateErrorConverter,
            onePagePrepareConverter,
            onePageUpdateDeliveryInfoConverter,
            onePagePrepareErrorConverter,
            onePageOrderConverter,
            onePageOrderErrorConverter,
            onePageNextEstimateConverter,
            onePageNextEstimateErrorConverter,
            deliveryOptionsUpdateConverter,
            responseStateConverter,
            unitConverter,
            ioDispatcher
        )
    }


    /**
     * Exposes the order view-state converter so that providesOnePageOrderConverter can receive it.
     * The expression body lets Dagger take the binding type from the constructor call.
     */
    @Provides
    fun providesFAOrderViewStateConverter(
        currencyFormatter: CurrencyNumberFormatter,
        dateFormatter: DateFormatter,
        coreUserProfileHelper: CoreUserProfileHelper,
        priceFormatterV2: PriceFormatterV2
    ) = FAOrderViewStateConverter(
        currencyFormatter,
        dateFormatter,
        coreUserProfileHelper,
        priceFormatterV2
    )

    /**
     * Depends on the OnePageAnalyticsRepository from the next provider, so each injection of the
     * helper first builds a fresh analytics repository and then wraps it.
     */
    @Provides
    fun providesOnePageAnalyticsHelper(
        onePageAnalyticsRepository: OnePageAnalyticsRepository,
        checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
        systemUtilHelper: SystemUtilHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        cartHelper: CartHelper,
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
    ) = OnePageAnalyticsHelper(onePageAnalyticsRepository, checkoutFeatureFlagHelper, systemUtilHelper, coreUserProfileHelper, cartHelper, checkoutSharedPrefsHelper)


    /**
     * Combines the checkout analytics helper, profile, shared preferences, logger, utility and
     * session repository into the repository that the analytics helper above wraps.
     */
    @Provides
    fun providesOnePageAnalyticsRepository(
        analyticsRepository: CheckoutAnalyticsRepositoryHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        checkoutLoggerHelper: CheckoutLoggerHelper,
        checkoutUtility: CheckoutUtility,
        checkoutSessionDataRepository : CheckoutSessionDataRepositoryInterface
    ) = OnePageAnalyticsRepository(
        analyticsRepository,
        coreUserProfileHelper,
        checkoutSharedPrefsHelper,
        checkoutLoggerHelper,
        checkoutUtility,
        checkoutSessionDataRepository
    )

    /**
     * Stateless leaf converter that is handed straight to the repository; a new instance is
     * created per request.
     */
    @Provides
    fun providesDeliveryOptionsUpdateConverter(): DeliveryOptionsUpdateConverter {
        return DeliveryOptionsUpdateConverter()
    }

    /**
     * retrofit.create builds a runtime proxy that implements OnePageService from its annotated
     * methods. Base URL, HTTP client and serializers are whatever the injected Retrofit instance
     * was configured with.
     */
    @Provides
    fun providesOnePageService(retrofit: Retrofit): OnePageService {
        return retrofit.create<OnePageService>(OnePageService::class.java)
    }

    /**
     * Both the prepare converter and the shipping-products converter depend on this converter, and
     * each receives its own instance.
     */
    @Provides
    fun providesOnePageCartPriceConverter(): OnePageCartPriceConverter {
        return OnePageCartPriceConverter()
    }

    /**
     * Consumed only by providesOnePagePrepareConverter within this module.
     */
    @Provides
    fun providesOnePageConsentConverter(): OnePageConsentConverter {
        return OnePageConsentConverter()
    }

    /**
     * The store converter is also a dependency of the shipping converter, so next-estimate
     * responses are mapped by a separate store converter instance built by the same provider.
     */
    @Provides
    fun providesOnePageNextEstimateConverter(onePageStoreConverter: OnePageStoreConverter): OnePageNextEstimateConverter {
        return OnePageNextEstimateConverter(onePageStoreConverter)
    }

    /**
     * Error counterpart of the next-estimate converter; the two are passed to the repository side
     * by side.
     */
    @Provides
    fun providesOnePageNextEstimateErrorConverter(): OnePageNextEstimateErrorConverter {
        return OnePageNextEstimateErrorConverter()
    }

    /**
     * Wraps the FAOrderViewStateConverter from providesFAOrderViewStateConverter, so order mapping
     * depends on the currency, date, profile and price formatters bound there.
     */
    @Provides
    fun providesOnePageOrderConverter(faOrderViewStateConverter: FAOrderViewStateConverter): OnePageOrderConverter {
        return OnePageOrderConverter(faOrderViewStateConverter)
    }

    /**
     * Error counterpart of the order converter, also passed to the repository.
     */
    @Provides
    fun providesOnePageOrderErrorConverter(): OnePageOrderErrorConverter {
        return OnePageOrderErrorConverter()
    }

    /**
     * Feeds the prepare converter together with the payment and consent converters.
     */
    @Provides
    fun providesOnePageOrderSummaryConverter(
        priceFormatter: PriceFormatterV2,
        currencyFormatter: CurrencyNumberFormatter
    ): OnePageOrderSummaryConverter {
        return OnePageOrderSummaryConverter(priceFormatter, currencyFormatter)
    }

    /**
     * Within this module its only consumer is providesOnePagePrepareConverter.
     */
    @Provides
    fun providesOnePagePaymentConverter(
        currencyFormatter: CurrencyNumberFormatter,
        priceFormatter: PriceFormatterV2,
        cmrPuntosViewStateConverter: CMRPuntosViewStateConverter,
        amountConverter: AmountConverter
    ): OnePagePaymentConverter {
        return OnePagePaymentConverter(currencyFormatter, priceFormatter, cmrPuntosViewStateConverter, amountConverter)
    }

    /**
     * Top of the prepare branch. It pulls in the cart-price, shipping, payment, order-summary and
     * consent converters, so building one prepare converter also builds the whole shipping
     * subtree: shipping products, store address and store. Its result goes only to the repository.
     */
    @Provides
    fun providesOnePagePrepareConverter(
        priceFormatter: PriceFormatterV2,
        currencyFormatter: CurrencyNumberFormatter,
        onePageCartPriceConverter: OnePageCartPriceConverter,
        onePageShippingConverter: OnePageShippingConverter,
        onePagePaymentConverter: OnePagePaymentConverter,
        onePageOrderSummaryConverter: OnePageOrderSummaryConverter,
        onePageConsentConverter: OnePageConsentConverter,
        imageUrlFormatter: ImageUrlFormatter,
        checkoutSummaryConverter: CheckoutSummaryConverter
    ): OnePagePrepareConverter {
        return OnePagePrepareConverter(
            priceFormatter,
            currencyFormatter,
            onePageCartPriceConverter,
            onePageShippingConverter,
            onePagePaymentConverter,
            onePageOrderSummaryConverter,
            onePageConsentConverter,
            imageUrlFormatter,
            checkoutSummaryConverter
        )
    }

    /**
     * Error counterpart of the prepare converter; the repository receives both.
     */
    @Provides
    fun providesOnePagePrepareErrorConverter(): OnePagePrepareErrorConverter {
        return OnePagePrepareErrorConverter()
    }

    /**
     * Takes a store-address converter and a store converter that itself takes another
     * store-address converter. One shipping converter therefore causes two store-address converter
     * instances to be built. It also depends on DeliveryMethodUseCase and the remote-config
     * manager alongside the formatters.
     */
    @Provides
    fun providesOnePageShippingConverter(
        onePageShippingProductsConverter: OnePageShippingProductsConverter,
        onePageStoreAddressConverter: OnePageStoreAddressConverter,
        onePageStoreConverter: OnePageStoreConverter,
        currencyFormatter: CurrencyNumberFormatter,
        deliveryMethodUseCase: DeliveryMethodUseCase,
        checkoutUtility: CheckoutUtility,
        cartHelper: CartHelper,
        priceFormatter: PriceFormatterV2,
        checkoutFirebaseRCManager: CheckoutFirebaseRCManager,
        coreUserProfileHelper: CoreUserProfileHelper
    ): OnePageShippingConverter {
        return OnePageShippingConverter(
            onePageShippingProductsConverter,
            onePageStoreAddressConverter,
            onePageStoreConverter,
            currencyFormatter,
            deliveryMethodUseCase,
            checkoutUtility,
            cartHelper,
            priceFormatter,
            checkoutFirebaseRCManager,
            coreUserProfileHelper
        )
    }

    /**
     * Reuses the cart-price converter for product prices, combined with the currency and price
     * formatters.
     */
    @Provides
    fun providesOnePageShippingProductsConverter(
        onePageCartPriceConverter: OnePageCartPriceConverter,
        currencyFormatter: CurrencyNumberFormatter,
        priceFormatter: PriceFormatterV2
    ): OnePageShippingProductsConverter {
        return OnePageShippingProductsConverter(onePageCartPriceConverter, currencyFormatter, priceFormatter)
    }

    /**
     * Stateless leaf shared by the shipping and store converters.
     */
    @Provides
    fun providesOnePageStoreAddressConverter(): OnePageStoreAddressConverter {
        return OnePageStoreAddressConverter()
    }

    /**
     * Unlike the other providers, this one receives the user profile helper only to construct a
     * dependency itself instead of having it injected.
     */
    @Provides
    fun providesOnePageStoreConverter(
        coreUserProfileHelper: CoreUserProfileHelper,
        checkoutUtility: CheckoutUtility,
        cartHelper: CartHelper,
        currencyFormatter: CurrencyNumberFormatter,
        deliveryMethodUseCase: DeliveryMethodUseCase,
        onePageStoreAddressConverter: OnePageStoreAddressConverter,
        priceFormatter: PriceFormatterV2
    ): OnePageStoreConverter {
        // DateUtilFormatter is created inline from the profile helper, so Dagger never sees it.
        // Every store converter gets a fresh one, and changing how it is built means editing this
        // method.
        return OnePageStoreConverter(
            DateUtilFormatter(coreUserProfileHelper),
            checkoutUtility,
            cartHelper,
            currencyFormatter,
            deliveryMethodUseCase,
            onePageStoreAddressConverter,
            priceFormatter
        )
    }

    /**
     * Unit converter handed to the repository as its last converter argument.
     */
    @Provides
    fun providesOnePageUnitConverter(): OnePageUnitConverter {
        return OnePageUnitConverter()
    }

    /**
     * Delivery-info converter handed to the repository next to the prepare converter.
     */
    @Provides
    fun providesOnePageUpdateDeliveryInfoConverter(): OnePageUpdateDeliveryInfoConverter {
        return OnePageUpdateDeliveryInfoConverter()
    }

    /**
     * Validate success converter; paired with the error converter below in the repository
     * constructor.
     */
    @Provides
    fun providesOnePageValidateConverter(): OnePageValidateConverter {
        return OnePageValidateConverter()
    }

    /**
     * Validate error converter, passed to the repository right after its success counterpart.
     */
    @Provides
    fun providesOnePageValidateErrorConverter(): OnePageValidateErrorConverter {
        return OnePageValidateErrorConverter()
    }

    /**
     * Response-state converter passed to the repository just before the unit converter.
     */
    @Provides
    fun providesResponseStateConverter(): ResponseStateConverter {
        return ResponseStateConverter()
    }
}
