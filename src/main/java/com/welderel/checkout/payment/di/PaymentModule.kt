/*
 * Wires the payment checkout screens' dependencies into Dagger: repositories, a toast, analytics
 * helpers, error converter factories and Retrofit service interfaces. The Document Validation,
 * Payments and PSE services each build their own Moshi instance, interceptor, OkHttpClient and
 * Retrofit against the base URL from CheckoutUtilHelper. PaymentBackend instead reuses an injected
 * Retrofit.Builder and OkHttpClient. Several core repositories come from a new
 * CoreRepositoryProvider created inside each call. No provider carries a scope annotation, so
 * Dagger runs the method again and builds a new object for every injection.
 */
package com.welderel.checkout.payment.di

import android.content.Context

import com.squareup.moshi.Moshi.Builder
import kotlinx.coroutines.CoroutineDispatcher

import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import com.welderel.checkout.base.daggermodule.IoDispatcher
import com.welderel.checkout.base.helper.CheckoutBuildConfigUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.cart.softlogin.ConsentDataSource
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.analytics.helper.PaymentsAnalyticsRepository
import com.welderel.checkout.payment.converter.CMRInstallmentAmountConverter
import com.welderel.checkout.payment.converter.CardPreferenceEmptyResponseConverter
import com.welderel.checkout.payment.converter.CreateOrderConverter
import com.welderel.checkout.payment.converter.DocumentValidationConverter
import com.welderel.checkout.payment.converter.DocumentValidationErrorConverter
import com.welderel.checkout.payment.converter.GenericConverterErrorFactory
import com.welderel.checkout.payment.converter.InstallmentsConverter
import com.welderel.checkout.payment.converter.JwtTokenStateConverter
import com.welderel.checkout.payment.converter.PaymentOptionsV2Converter
import com.welderel.checkout.payment.converter.PseBanksListConverter
import com.welderel.checkout.payment.converter.PspCaptureIntentViewStateConverter
import com.welderel.checkout.payment.converter.UnitConverter
import com.welderel.checkout.payment.converter.UpdateInstallmentConverter
import com.welderel.checkout.payment.converter.ValidateGiftCardViewStateConverter
import com.welderel.checkout.payment.customview.PaymentCustomToast
import com.welderel.checkout.payment.repositories.CardinalRepository
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.repositories.DocumentValidationRepository
import com.welderel.checkout.payment.repositories.DocumentValidationRepositoryInterface
import com.welderel.checkout.payment.repositories.PaymentsRepository
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.repositories.PseRepository
import com.welderel.checkout.payment.repositories.PseRepositoryInterface
import com.welderel.checkout.payment.services.DocumentValidationService
import com.welderel.checkout.payment.services.PaymentsService
import com.welderel.checkout.payment.services.PseService
import com.welderel.checkout.payment.util.DateUtilFormatter

import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.ErrorConverterFactory
import core.mobile.common.PriceFormatterV2
import core.mobile.common.interceptors.CoreHttpInterceptor
import core.mobile.common.interceptors.CoreNetworkInterceptor
import core.mobile.config.CoreRepositoryProvider
import core.mobile.order.api.OrderConfirmationRepository
import core.mobile.payment.api.PaymentBackend
import core.mobile.payment.api.PaymentRepository
import core.mobile.session.api.CoreCiamRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory


/**
 * The only state is the timeout constant, so every provider depends only on its parameters and the
 * objects it builds itself.
 */
@Module
class PaymentModule {
    /**
     * Read and write timeout for the three hand-built clients; connect and call timeouts are not
     * set and stay at OkHttp's defaults.
     */
    private val TIME_OUT_SEC: Long = 60
    /**
     * Has no dependencies; every injection of ConsentDataSource gets a separate instance.
     */
    @Provides
    fun consentDataSource(): ConsentDataSource {
        return ConsentDataSource()
    }
    /**
     * A new CoreRepositoryProvider is created on each call and asked for the repository.
     */
    @Provides
    fun getCoreCiamRepository(): CoreCiamRepository {
        return CoreRepositoryProvider().getCoreCiamRepository()
    }

    /**
     * The toast takes only CheckoutUtility from the graph.
     */
    @Provides
    fun providePaymentCustomToast(checkoutUtility: CheckoutUtility): PaymentCustomToast {
        return PaymentCustomToast(checkoutUtility)
    }

    /**
     * Binds PseRepositoryInterface to PseRepository. The dispatcher must carry the IoDispatcher
     * qualifier, so the graph needs a CoroutineDispatcher bound under that qualifier. Arguments
     * are passed by position and must keep the constructor's order.
     */
    @Provides
    fun providerPseRepository(
        pseService: PseService,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        pseBanksListConverter : PseBanksListConverter,
        unitConverter: UnitConverter,
        genericConverterErrorFactory: GenericConverterErrorFactory
    ): PseRepositoryInterface {
        return PseRepository(
            pseService,
            ioDispatcher,
            pseBanksListConverter,
            unitConverter,
            genericConverterErrorFactory
        )
    }

    /**
     * The graph must be able to supply an Android Context for this binding to resolve.
     */
    @Provides
    fun providesCardinalRepository(
        context: Context,
        checkoutBuildConfigUtilHelper: CheckoutBuildConfigUtilHelper
    ): CardinalRepositoryInterface {
        return CardinalRepository(context, checkoutBuildConfigUtilHelper)
    }

    /**
     * The ErrorConverterFactory parameter is satisfied by providesErrorConverterFactory below.
     * DateUtilFormatter is built here from the same profile helper rather than injected. The call
     * passes arguments in a different order from the parameter list, with the currency formatter
     * first, so reordering them would change meaning without a compile error when types coincide.
     */
    @Provides
    fun providesCorePaymentRepository(
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        currencyFormatter: CurrencyNumberFormatter,
        baseHeaderConfigHelper: BaseHeaderConfigHelper,
        errorConverterFactory: ErrorConverterFactory
    ): PaymentRepository {
        return CoreRepositoryProvider().getPaymentRepository(
            currencyFormatter, coreUserProfileHelper, DateUtilFormatter(coreUserProfileHelper),
            featureFlagHelper, baseHeaderConfigHelper, errorConverterFactory
        )
    }

    /**
     * Repository built from its two converters, the Retrofit service from
     * providesDocumentValidationService and the IO dispatcher.
     */
    @Provides
    fun providesDocumentValidationRepository(
        documentValidationConverter: DocumentValidationConverter,
        documentValidationErrorConverter: DocumentValidationErrorConverter,
        documentValidationService: DocumentValidationService,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): DocumentValidationRepositoryInterface {
        return DocumentValidationRepository(
            documentValidationConverter,
            documentValidationErrorConverter,
            documentValidationService,
            ioDispatcher
        )
    }

    /**
     * Builds a dedicated HTTP stack for this service. Each call creates a new OkHttpClient with
     * its own connection pool and a new Retrofit instance.
     */
    @Provides
    fun providesDocumentValidationService(
        checkoutUtilHelper: CheckoutUtilHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper
    ): DocumentValidationService {
        // Builder is Moshi.Builder through the import; nothing is registered on it before build(),
        // so only Moshi's default adapter lookup applies.
        val jsonAdapterFactory= Builder()
        val moshi = jsonAdapterFactory.build()
        // Each service gets its own interceptor instance built from the user profile, feature
        // flags and header config. Its logging level is set before it is added to the client.
        val interceptor: CoreHttpInterceptor = CoreNetworkInterceptor(coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper)
        interceptor.setLoggingLevel()
        // retryOnConnectionFailure(false) stops OkHttp from silently re-sending a request after a
        // connection failure, so the error reaches the caller. Both read and write wait up to
        // TIME_OUT_SEC, which is 60 seconds.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .readTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()

        // Retrofit's build() throws IllegalArgumentException if the base URL does not end in a
        // slash, so getBaseServiceUrl must return one that does.
        val retrofit = Retrofit.Builder()
            .baseUrl(checkoutUtilHelper.getBaseServiceUrl())
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        // Retrofit returns a generated implementation of the interface whose calls go through the
        // client and converter configured above.
        return retrofit.create(DocumentValidationService::class.java)
    }

    /**
     * Both error factories take the same PriceFormatterV2 binding. This one feeds the core payment
     * and order confirmation repositories.
     */
    @Provides
    fun providesErrorConverterFactory(priceFormatter: PriceFormatterV2) : ErrorConverterFactory {
        return ErrorConverterFactory(priceFormatter)
    }

    /**
     * The checkout-side factory consumed by PseRepository and PaymentsRepository.
     */
    @Provides
    fun providesGenericErrorConverterFactory(priceFormatter: PriceFormatterV2) : GenericConverterErrorFactory {
        return GenericConverterErrorFactory(priceFormatter)
    }

    /**
     * Same pattern as the core payment repository: a fresh provider, with the error factory from
     * providesErrorConverterFactory.
     */
    @Provides
    fun providesOrderConfirmationRepository(
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper,
        errorConverterFactory: ErrorConverterFactory
    ): OrderConfirmationRepository {
        return CoreRepositoryProvider().getOrderConfirmationRepository(
            coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper,
            errorConverterFactory
        )
    }

    /**
     * Consumed by providesPaymentsAnalyticsHelper, which receives a new repository instance each
     * time it is built.
     */
    @Provides
    fun providesPaymentAnalyticsRepository(
        analyticsRepository: CheckoutAnalyticsRepositoryHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        checkoutLoggerHelper: CheckoutLoggerHelper,
        checkoutUtility: CheckoutUtility,
        checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface
    ): PaymentsAnalyticsRepository {
        return PaymentsAnalyticsRepository(
            analyticsRepository,
            coreUserProfileHelper,
            checkoutSharedPrefsHelper,
            checkoutLoggerHelper,
            checkoutUtility,
            checkoutSessionDataRepository
        )
    }

    /**
     * Unlike the three services in this module, base URL, converters and timeouts come from
     * whatever configured the injected builder and client. The checkout interceptor and 60-second
     * timeouts apply only if that injected client has them. client() is called on the injected
     * builder before build().
     */
    @Provides
    fun providesPaymentBackend(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): PaymentBackend {
        val retrofit = retrofitBuilder.client(okHttpClient).build()
        return retrofit.create(PaymentBackend::class.java)
    }

    /**
     * Same construction as providesDocumentValidationService. A change to timeouts, retries or the
     * interceptor has to be repeated in all three service providers to keep them consistent.
     */
    @Provides
    fun providesPaymentService(
        checkoutUtilHelper: CheckoutUtilHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper
    ): PaymentsService {

        // A separate Moshi instance again, with no adapters registered.
        val jsonAdapterFactory= Builder()
        val moshi = jsonAdapterFactory.build()
        // Fresh interceptor per client, configured before attachment as above.
        val interceptor: CoreHttpInterceptor = CoreNetworkInterceptor(coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper)
        interceptor.setLoggingLevel()
        // Retries on connection failure are off here as well.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .readTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()

        // Same slash-terminated base URL requirement as the other services.
        val retrofit = Retrofit.Builder()
            .baseUrl(checkoutUtilHelper.getBaseServiceUrl())
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        // This instance is what providesPaymentsRepository receives as paymentsService.
        return retrofit.create(PaymentsService::class.java)
    }

    /**
     * Depends on the analytics repository from providesPaymentAnalyticsRepository plus flags,
     * profile, shared preferences and system utilities.
     */
    @Provides
    fun providesPaymentsAnalyticsHelper(
        paymentsAnalyticsRepository: PaymentsAnalyticsRepository,
        checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        sharedPrefsHelper: CheckoutSharedPrefsHelper,
        systemUtilHelper: SystemUtilHelper
    ): PaymentAnalyticsHelper {
        return PaymentAnalyticsHelper(
            paymentsAnalyticsRepository,
            checkoutFeatureFlagHelper,
            coreUserProfileHelper,
            sharedPrefsHelper,
            systemUtilHelper
        )
    }

    /**
     * Binds PaymentsRepositoryInterface to PaymentsRepository. Every converter arrives from the
     * graph, and the IO dispatcher uses the IoDispatcher qualifier.
     */
    @Provides
    fun providesPaymentsRepository(
        paymentsService: PaymentsService,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        paymentsOptionsV2Converter: PaymentOptionsV2Converter,
        validateGiftCardViewStateConverter: ValidateGiftCardViewStateConverter,
        jwtTokenStateConverter: JwtTokenStateConverter,
        createOrderConverter: CreateOrderConverter,
        pspCaptureIntentViewStateConverter: PspCaptureIntentViewStateConverter,
        cardPreferenceEmptyResponseConverter: CardPreferenceEmptyResponseConverter,
        installmentsConverter: InstallmentsConverter,
        updateInstallmentConverter: UpdateInstallmentConverter,
        cmrInstallmentAmountConverter: CMRInstallmentAmountConverter,
        genericConverterErrorFactory: GenericConverterErrorFactory
    ): PaymentsRepositoryInterface {
        // The constructor takes the dispatcher first and the service second, the reverse of the
        // parameter list. Keep this positional order when editing.
        return PaymentsRepository(
            ioDispatcher,
            paymentsService,
            paymentsOptionsV2Converter,
            validateGiftCardViewStateConverter,
            jwtTokenStateConverter,
            createOrderConverter,
            pspCaptureIntentViewStateConverter,
            cardPreferenceEmptyResponseConverter,
            installmentsConverter,
            updateInstallmentConverter,
            cmrInstallmentAmountConverter,
            genericConverterErrorFactory
        )
    }

    /**
     * Provides the service that providerPseRepository wraps. It uses the same per-call HTTP stack
     * as the other two services.
     */
    @Provides
    fun providesPseService(
        checkoutUtilHelper: CheckoutUtilHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        featureFlagHelper: FeatureFlagHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper
    ): PseService {

        // A new Moshi instance with no adapters registered.
        val jsonAdapterFactory= Builder()
        val moshi = jsonAdapterFactory.build()
        // Same interceptor setup, so PSE requests carry the same headers and logging as the other
        // checkout services.
        val interceptor: CoreHttpInterceptor = CoreNetworkInterceptor(coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper)
        interceptor.setLoggingLevel()
        // Same 60-second read and write limits, with no automatic retry.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .readTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()

        // The base URL comes from checkoutUtilHelper, as for the other two services.
        val retrofit = Retrofit.Builder()
            .baseUrl(checkoutUtilHelper.getBaseServiceUrl())
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        // The returned proxy is what PseRepository calls for its network requests.
        return retrofit.create(PseService::class.java)
    }
}
