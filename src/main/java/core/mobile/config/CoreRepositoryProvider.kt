/*
 * Builds the data repositories for cart, delivery, payment, address, session, order confirmation,
 * user migration and profile. Each one wires an API fetcher over a Retrofit backend to the
 * view-state converters that turn responses into screen data. Callers pass in the shared helpers
 * (user profile, feature flags, header config, error converter factory), and the getters build
 * every other object new on each call, so nothing is cached or reused between calls. The cart,
 * delivery, payment and address getters first build a session repository through
 * getSessionRepository and wrap it in a CoreNetwork, so each of those calls also builds a second,
 * session backend. Every backend is pointed at whatever ConfigManager.baseUrl holds at the moment
 * of the call.
 */
package core.mobile.config

import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import com.welderel.base.utils.headers.HeadersHelper

import core.mobile.address.ShippingAddressApiFetcher
import core.mobile.address.ShippingAddressBackend
import core.mobile.address.ShippingAddressRepository
import core.mobile.address.viewstateconverter.FAAddressListViewStateConverter
import core.mobile.address.viewstateconverter.FASaveAddressViewStateConverter
import core.mobile.address.viewstateconverter.GeoDataViewStateConverter
import core.mobile.address.viewstateconverter.MunicipalAndStateDataViewStateConverter
import core.mobile.cart.api.CartApiFetcher
import core.mobile.cart.api.CartBackend
import core.mobile.cart.api.CartRepository
import core.mobile.cart.api.IoDispatcher
import core.mobile.cart.viewstateconverter.CartListsDetailsViewStateConverter
import core.mobile.cart.viewstateconverter.CartProductViewStateConverter
import core.mobile.cart.viewstateconverter.CheckoutSummaryConverter
import core.mobile.cart.viewstateconverter.FACartCountViewStateConverter
import core.mobile.cart.viewstateconverter.FACartViewStateConverter
import core.mobile.cart.viewstateconverter.FAMergeCartViewStateConverter
import core.mobile.cart.viewstateconverter.SaveListViewStateConverter
import core.mobile.cart.viewstateconverter.WaitingRoomViewStateConverter
import core.mobile.cart.viewstateconverter.promotion.PromotionViewStateConverter
import core.mobile.cart.viewstateconverter.savelater.FASaveLaterViewStateConverter
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.DateFormatter
import core.mobile.common.ErrorConverterFactory
import core.mobile.common.PriceFormatterV2
import core.mobile.common.ValidationUtil
import core.mobile.common.network.CoreNetwork
import core.mobile.common.rx.AndroidSchedulingStrategyFactory
import core.mobile.migrate.MigrateUserStatusViewStateConverter
import core.mobile.migrate.api.MigrateUserApiCall
import core.mobile.migrate.api.MigrateUserRepository
import core.mobile.network.RetrofitBuilder
import core.mobile.order.api.OrderConfirmationApiFetcher
import core.mobile.order.api.OrderConfirmationRepository
import core.mobile.order.viewstateconverter.FAAssociateOrderViewStateConverter
import core.mobile.order.viewstateconverter.FAOrderViewStateConverter
import core.mobile.payment.api.PaymentApiFetcher
import core.mobile.payment.api.PaymentBackend
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.CaptureIntentConverter
import core.mobile.payment.converters.CreateOrderResponseViewStateConverter
import core.mobile.payment.converters.GuestUserDataViewStateConverter
import core.mobile.payment.converters.IframeURLViewStateConverter
import core.mobile.payment.converters.IndustryListViewStateConverter
import core.mobile.payment.converters.ServipagViewStateConverter
import core.mobile.profile.api.ProfileApiFetcher
import core.mobile.profile.api.ProfileRepository
import core.mobile.profile.api.ProfileRepositoryImpl
import core.mobile.session.DeleteUserAccountCiamResponseConverter
import core.mobile.session.api.CatalystAuthApiFetcher
import core.mobile.session.api.CatalystAuthBackend
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.api.CoreCiamRepository
import core.mobile.session.common.AccessTokenParserHelper
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import core.mobile.session.viewstate.CatalystAnalyticsInfoViewStateConverter
import core.mobile.session.viewstate.CatalystConsentLegalTextViewStateConverter
import core.mobile.session.viewstate.CatalystConsentStateViewStateConverter
import core.mobile.session.viewstate.CatalystConsentTemplateViewStateConverter
import core.mobile.session.viewstate.CatalystEmailExistsViewStateConverter
import core.mobile.session.viewstate.CatalystLoginVSConverter
import core.mobile.session.viewstate.CatalystLogoutViewStateConverter
import core.mobile.session.viewstate.CatalystOtpPasswordViewStateConverter
import core.mobile.session.viewstate.CatalystPostUserStatusViewStateConverter
import core.mobile.session.viewstate.CatalystRecoverPasswordVSConverter
import core.mobile.session.viewstate.CatalystRegistrationVSConverter
import core.mobile.session.viewstate.CatalystResetPasswordViewStateConverter
import core.mobile.session.viewstate.CatalystUserStatusViewStateConverter
import core.mobile.session.viewstate.SoftLoginGetOtpStatusViewStateConverter
import core.mobile.session.viewstate.SoftLoginWithEmailOtpViewStateConverter
import core.mobile.shipping.api.DeliveryApiFetcher
import core.mobile.shipping.api.DeliveryBackend
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.viewstate.AnalyticsShippingPriceDataConverter
import core.mobile.shipping.viewstate.DeliveryAvailabilityStateConverter
import core.mobile.shipping.viewstate.FADeliveryGroupAlertsConverter
import core.mobile.shipping.viewstate.FAReserveDeliveryViewStateConverter
import core.mobile.shipping.viewstate.FASaveDeliveryInfoViewStateConverter
import core.mobile.shipping.viewstate.FAShippingOptionsViewStateConverter
import core.mobile.shipping.viewstate.FAShippingViewStateConverter
import core.mobile.shipping.viewstate.ShippingItemsViewStateConverter
import core.mobile.shipping.viewstate.ShippingPageBannersViewStateConverter
import core.mobile.shipping.viewstate.SolveliaOriginViewStateConverter
import core.mobile.softloginregister.RegisterSoftLoginUserConverter

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The class holds no fields, so two calls to the same getter with the same arguments return two
 * separate object graphs that share only the objects the caller passed in.
 */
class CoreRepositoryProvider {

    init {
        // Runs once per provider instance, before any getter can be called on it, so the check
        // happens at construction rather than on each repository request; if it throws, no
        // provider instance is obtained.
        ValidationUtil.verifyRequiredData()
    }

    fun getCartRepository(
        currencyNumberFormatter: CurrencyNumberFormatter,
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper,
        imageUrlFormatter: ImageUrlFormatter,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        errorConverterFactory: ErrorConverterFactory
    ): CartRepository {
        // The session repository is built with the same four helpers as the cart backend, but
        // through its own RetrofitBuilder call. So each cart request creates two backends, and the
        // session one reads ConfigManager.baseUrl before the cart backend does.
        val coreNetwork = CoreNetwork(
            getSessionRepository(
                coreUserProfileHelper,
                featureFlagHelper,
                baseHeaderConfigHelper,
                errorConverterFactory
            ),
            coreUserProfileHelper
        )
        // ConfigManager.baseUrl is read each time this method runs, and its result is passed
        // to the backend builder at build time. CartApiFetcher takes coreUserProfileHelper in
        // addition to the backend.
        return CartRepository(
            cartApiFetcher = CartApiFetcher(
                RetrofitBuilder().getCartBackend(
                    ConfigManager.baseUrl,
                    coreUserProfileHelper,
                    featureFlagHelper,
                    baseHeaderConfigHelper
                ),
                coreUserProfileHelper
            ),
            faCartViewStateConverter = FACartViewStateConverter(
                currencyNumberFormatter = currencyNumberFormatter,
                coreUserProfileHelper = coreUserProfileHelper,
                priceFormatter = PriceFormatterV2(coreUserProfileHelper),
                cartProductViewStateConverter = CartProductViewStateConverter(
                    currencyNumberFormatter,
                    imageUrlFormatter,
                    PriceFormatterV2(coreUserProfileHelper),
                    featureFlagHelper
                ),
                checkoutSummaryConverter = CheckoutSummaryConverter(
                    currencyNumberFormatter,
                    priceFormatter = PriceFormatterV2(coreUserProfileHelper)
                ),
                featureFlagHelper = featureFlagHelper
            ),
            faSaveLaterViewStateConverter = FASaveLaterViewStateConverter(
                CartProductViewStateConverter(
                    currencyNumberFormatter,
                    imageUrlFormatter,
                    PriceFormatterV2(coreUserProfileHelper),
                    featureFlagHelper
                )
            ),
            faMergeCartViewStateConverter = FAMergeCartViewStateConverter(),
            ioFactory = AndroidSchedulingStrategyFactory.io(),
            faCartCountViewStateConverter = FACartCountViewStateConverter(),
            promotionViewStateConverter = PromotionViewStateConverter(
                CartProductViewStateConverter(
                    currencyNumberFormatter,
                    imageUrlFormatter,
                    PriceFormatterV2(coreUserProfileHelper),
                    featureFlagHelper
                )
            ),
            waitingRoomViewStateConverter = WaitingRoomViewStateConverter(),
            cartListsDetailsConverter = CartListsDetailsViewStateConverter(),
            coreNetwork = coreNetwork,
            saveListViewStateConverter = SaveListViewStateConverter(),
            ioDispatcher = ioDispatcher,
            errorConverterFactory = errorConverterFactory
        )
    }

    /**
     * The caller's priceFormatter instance is shared by the shipping, delivery-group-alerts,
     * save-delivery-info and reserve-delivery converters. The shipping-items, shipping-options and
     * checkout-summary converters each get a fresh PriceFormatterV2 built from
     * coreUserProfileHelper instead, so only the first group uses the formatter passed in.
     * dateFormatter reaches only the shipping-options converter.
     */
    fun getDeliveryRepository(
        priceFormatter: PriceFormatterV2,
        currencyNumberFormatter: CurrencyNumberFormatter,
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper,
        headersHelper: HeadersHelper,
        dateFormatter: DateFormatter,
        errorConverterFactory: ErrorConverterFactory
    ): ShippingRepository {
        // Same session wrapping as in getCartRepository: a new session repository and its own
        // backend are built before the delivery backend, using the same helpers.
        val coreNetwork = CoreNetwork(
            getSessionRepository(
                coreUserProfileHelper,
                featureFlagHelper,
                baseHeaderConfigHelper,
                errorConverterFactory
            ),
            coreUserProfileHelper
        )
        // headersHelper goes to DeliveryApiFetcher, while baseHeaderConfigHelper goes to the
        // backend builder. AnalyticsShippingPriceDataConverter is created three times: inside the
        // shipping-items converter, in the shipping view-state converter and in the
        // save-delivery-info converter.
        return ShippingRepository(
            deliveryApiFetcher = DeliveryApiFetcher(
                RetrofitBuilder().getDeliveryBackend(
                    ConfigManager.baseUrl,
                    coreUserProfileHelper,
                    featureFlagHelper,
                    baseHeaderConfigHelper
                ),
                headersHelper
            ),
            faShippingViewStateConverter = FAShippingViewStateConverter(
                priceFormatter = priceFormatter,
                shippingItemsConverter = ShippingItemsViewStateConverter(
                    analyticsShippingPriceDataConverter = AnalyticsShippingPriceDataConverter(),
                    priceFormatterV2 = PriceFormatterV2(coreUserProfileHelper)
                ),
                faShippingOptionsViewStateConverter = FAShippingOptionsViewStateConverter(
                    currencyNumberFormatter = currencyNumberFormatter,
                    priceFormatterV2 = PriceFormatterV2(coreUserProfileHelper),
                    dateFormatter = dateFormatter,
                    coreUserProfileHelper = coreUserProfileHelper
                ),
                currencyNumberFormatter = currencyNumberFormatter,
                faDeliveryGroupAlertsConverter = FADeliveryGroupAlertsConverter(
                    priceFormatter,
                    currencyNumberFormatter
                ),
                analyticsShippingPriceDataConverter = AnalyticsShippingPriceDataConverter(),
                shippingPageBannersViewStateConverter = ShippingPageBannersViewStateConverter(),
                solveliaOriginViewStateConverter = SolveliaOriginViewStateConverter()
            ),
            faSaveDeliveryInfoStateConverter = FASaveDeliveryInfoViewStateConverter(
                priceFormatter,
                currencyNumberFormatter,
                AnalyticsShippingPriceDataConverter(),
                CheckoutSummaryConverter(
                    currencyNumberFormatter,
                    priceFormatter = PriceFormatterV2(coreUserProfileHelper)
                )
            ),
            faReserveGroupViewStateConverter = FAReserveDeliveryViewStateConverter(priceFormatter),
            deliveryAvailabilityStateConverter = DeliveryAvailabilityStateConverter(),
            coreNetwork = coreNetwork,
            schedulingStrategyFactory = AndroidSchedulingStrategyFactory.io(),
            errorConverterFactory = errorConverterFactory
        )
    }

    /**
     * dateFormatter is one shared instance across the order view-state, Servipag and soft-login
     * registration converters. featureFlagHelper and baseHeaderConfigHelper are used only to build
     * the payment and session backends, and no converter here receives them.
     */
    fun getPaymentRepository(
        currencyNumberFormatter: CurrencyNumberFormatter,
        coreUserProfileHelper: CoreUserProfileHelper,
        dateFormatter: DateFormatter,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper,
        errorConverterFactory: ErrorConverterFactory
    ): PaymentRepository {
        // The session repository is built first and wrapped with coreUserProfileHelper, as in the
        // other CoreNetwork-based getters.
        val coreNetwork = CoreNetwork(
            getSessionRepository(
                coreUserProfileHelper,
                featureFlagHelper,
                baseHeaderConfigHelper,
                errorConverterFactory
            ),
            coreUserProfileHelper
        )
        // PaymentApiFetcher takes only the backend, unlike the delivery and address fetchers,
        // which also take a HeadersHelper. The order view-state converter is built only as the
        // inner part of the create-order converter, with a fresh PriceFormatterV2 of its own.
        return PaymentRepository(
            paymentApiFetcher = PaymentApiFetcher(
                RetrofitBuilder().getPaymentBackend(
                    ConfigManager.baseUrl,
                    coreUserProfileHelper,
                    featureFlagHelper, baseHeaderConfigHelper
                )
            ),
            captureIntentConverter = CaptureIntentConverter(),
            createOrderResponseViewStateConverter = CreateOrderResponseViewStateConverter(
                fAOrderViewStateConverter = FAOrderViewStateConverter(
                    currencyNumberFormatter = currencyNumberFormatter,
                    dateFormatter = dateFormatter,
                    coreUserProfileHelper = coreUserProfileHelper,
                    priceFormatterV2 = PriceFormatterV2(coreUserProfileHelper)
                )
            ),
            iframeURLViewStateConverter = IframeURLViewStateConverter(),
            coreNetwork = coreNetwork,
            servipagViewStateConverter = ServipagViewStateConverter(dateFormatter = dateFormatter),
            schedulingStrategyFactory = AndroidSchedulingStrategyFactory.io(),
            guestUserDataViewStateConverter = GuestUserDataViewStateConverter(),
            registerSoftLoginUserConverter = RegisterSoftLoginUserConverter(
                dateFormatter
            ),
            industryListViewStateConverter = IndustryListViewStateConverter(),
            errorConverterFactory = errorConverterFactory
        )
    }

    /**
     * Takes no formatter parameters, because all four address converters are built with no
     * arguments. The helpers passed in feed only the fetcher's backend, the CoreNetwork session
     * repository and, for headersHelper, the fetcher itself.
     */
    fun getAddressRepository(
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper,
        headersHelper: HeadersHelper,
        errorConverterFactory: ErrorConverterFactory
    ): ShippingAddressRepository {
        // The session repository and its backend are built before the address backend; it is the
        // only use of featureFlagHelper here apart from that backend.
        val coreNetwork = CoreNetwork(
            getSessionRepository(
                coreUserProfileHelper,
                featureFlagHelper,
                baseHeaderConfigHelper,
                errorConverterFactory
            ),
            coreUserProfileHelper
        )
        // The staticDataViewStateConverter argument is filled with a GeoDataViewStateConverter;
        // the repository sees it only under that parameter name.
        return ShippingAddressRepository(
            addressApiFetcher = ShippingAddressApiFetcher(
                RetrofitBuilder().getAddressBackend(
                    ConfigManager.baseUrl,
                    coreUserProfileHelper,
                    featureFlagHelper,
                    baseHeaderConfigHelper
                ),
                headersHelper
            ),
            faAddressListViewStateConverter = FAAddressListViewStateConverter(),
            faSaveAddressViewStateConverter = FASaveAddressViewStateConverter(),
            staticDataViewStateConverter = GeoDataViewStateConverter(),
            municipalAndStateDataViewStateConverter = MunicipalAndStateDataViewStateConverter(),
            coreNetwork = coreNetwork,
            schedulingStrategyFactory = AndroidSchedulingStrategyFactory.io(),
            errorConverterFactory = errorConverterFactory
        )
    }

    /**
     * Needs no helpers and builds no backend here.
     */
    fun getCoreCiamRepository(): CoreCiamRepository {
        // A new instance on every call, so no state carries over between two calls.
        return CoreCiamRepository()
    }

    /**
     * Public, and also called by the cart, delivery, payment and address getters, so every one of
     * those calls builds a complete session repository with its own backend. The login,
     * registration, recover-password and soft-login-with-email-OTP converters each get their own
     * AccessTokenParserHelper, and all other session converters take no arguments.
     */
    fun getSessionRepository(
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper,
        errorConverterFactory: ErrorConverterFactory
    ): CatalystAuthRepository {
        // This repository gets no CoreNetwork itself; the other getters wrap it in one. Its only
        // network path is the session backend built just below.
        return CatalystAuthRepository(
            catalystAuthApiFetcher = CatalystAuthApiFetcher(
                RetrofitBuilder().getSessionBackend(
                    ConfigManager.baseUrl,
                    coreUserProfileHelper,
                    featureFlagHelper,
                    baseHeaderConfigHelper
                )
            ),
            catalystOtpPasswordViewStateConverter = CatalystOtpPasswordViewStateConverter(),
            catalystLogoutViewStateConverter = CatalystLogoutViewStateConverter(),
            catalystResetPasswordViewStateConverter = CatalystResetPasswordViewStateConverter(),
            catalystAnalyticsInfoViewStateConverter = CatalystAnalyticsInfoViewStateConverter(),
            catalystConsentTemplateViewStateConverter = CatalystConsentTemplateViewStateConverter(),
            catalystConsentLegalTextViewStateConverter = CatalystConsentLegalTextViewStateConverter(),
            catalystEmailExistsViewStateConverter = CatalystEmailExistsViewStateConverter(),
            catalystUserStatusViewStateConverter = CatalystUserStatusViewStateConverter(),
            catalystPostUserStatusViewStateConverter = CatalystPostUserStatusViewStateConverter(),
            catalystLoginVSConverter = CatalystLoginVSConverter(
                AccessTokenParserHelper()
            ),
            catalystRegistrationVSConverter = CatalystRegistrationVSConverter(
                AccessTokenParserHelper()
            ),
            catalystRecoverPasswordVSConverter = CatalystRecoverPasswordVSConverter(
                AccessTokenParserHelper()
            ),
            softLoginGetOtpStatusViewStateConverter = SoftLoginGetOtpStatusViewStateConverter(),
            softLoginWithEmailOtpViewStateConverter = SoftLoginWithEmailOtpViewStateConverter(
                AccessTokenParserHelper()
            ),
            deleteUserAccountCiamResponseConverter = DeleteUserAccountCiamResponseConverter(),
            catalystConsentStateViewStateConverter = CatalystConsentStateViewStateConverter(),
            ioFactory = AndroidSchedulingStrategyFactory.io(),
            errorConverterFactory = errorConverterFactory
        )
    }

    /**
     * Builds no CoreNetwork and no session repository, so each call creates only the single
     * order-confirmation backend.
     */
    fun getOrderConfirmationRepository(
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper,
        errorConverterFactory: ErrorConverterFactory
    ): OrderConfirmationRepository {
        // The fetcher is passed under the name fetcher, and the one converter handles order
        // association; the scheduling and error conversion come from the same sources as in the
        // other repositories.
        return OrderConfirmationRepository(
            fetcher = OrderConfirmationApiFetcher(
                RetrofitBuilder().getOrderConfirmationBackend(
                    ConfigManager.baseUrl,
                    coreUserProfileHelper,
                    featureFlagHelper,
                    baseHeaderConfigHelper
                )
            ),
            associateOrderViewStateConverter = FAAssociateOrderViewStateConverter(),
            schedulingStrategyFactory = AndroidSchedulingStrategyFactory.io(),
            errorConverterFactory = errorConverterFactory
        )
    }

    /**
     * Uses the same getSessionBackend builder method as getSessionRepository, but calls it
     * separately and wraps the result in MigrateUserApiCall, so it never shares a backend with a
     * session repository.
     */
    fun getMigrateUserRepository(
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper,
        errorConverterFactory: ErrorConverterFactory
    ): MigrateUserRepository {
        // The migrate status converter gets its own AccessTokenParserHelper, separate from the
        // ones built for the session converters.
        return MigrateUserRepository(
            migrateUserApiCall = MigrateUserApiCall(
                RetrofitBuilder().getSessionBackend(
                    ConfigManager.baseUrl,
                    coreUserProfileHelper,
                    featureFlagHelper,
                    baseHeaderConfigHelper
                )
            ),
            migrateUserStatusViewStateConverter = MigrateUserStatusViewStateConverter(
                AccessTokenParserHelper()
            ),
            schedulingStrategyFactory = AndroidSchedulingStrategyFactory.io(),
            errorConverterFactory = errorConverterFactory
        )
    }

    /**
     * The declared return type is the ProfileRepository interface, so callers see only that type.
     * No ErrorConverterFactory or scheduling factory goes in, unlike every other network-backed
     * getter here.
     */
    fun getProfileRepository(
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper
    ): ProfileRepository {
        // ProfileRepositoryImpl receives only the fetcher; featureFlagHelper and
        // baseHeaderConfigHelper are used only by the backend builder.
        return ProfileRepositoryImpl(
            profileFetcher = ProfileApiFetcher(
                RetrofitBuilder().getProfileBackend(
                    ConfigManager.baseUrl,
                    coreUserProfileHelper,
                    featureFlagHelper,
                    baseHeaderConfigHelper
                )
            )
        )
    }

}
