/*
 * Builds the checkout payment graph in one pass. initialize turns each feature module into a
 * factory object by calling that factory's create method with the module plus the factories and
 * providers it depends on. The results are stored in lateinit fields, and later create calls read
 * those fields back, so the assignments form a chain that ends in the payments repository factory.
 * Some fields are only read here and never assigned, so they have to be set before initialize
 * runs. The order of the statements in initialize is the order this chain requires.
 */
package app.injection3

import app.di.ServiceProviderFactory
import app.data.repository.ApiProviderFactory
import app.di2.DependencyFactory
import app.injection2.ServiceFactory
import flags.FlagProvider
import inject.Provider
import inject.ProviderUtils
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutSessionDataRepositoryModule
import com.welderel.checkout.base.daggermodule.CheckoutSessionDataRepositoryModule_ProvidesCheckoutSessionDataRepositoryFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
import com.welderel.checkout.base.daggermodule.DispatcherModuleCC_ProvidesIODispatcherFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesFAOrderViewStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesAmountConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCMRInstallmentAmountConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCMRPuntosViewStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCardPreferenceEmptyResponseConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCartProductViewStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCmrInstallmentsWithAmountConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCreateOrderConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesFacturaMarketplaceItemConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesJwtokenStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesNewSummaryConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPaymentInvoiceConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPaymentOptionsV2ConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPspCaptureIntentViewStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesUpdateInstallmentConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesValidateGiftCardViewStateConverterFactory
import com.welderel.checkout.payment.di.PaymentModule
import com.welderel.checkout.payment.di.PaymentModule_ProvidesErrorConverterFactoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesGenericErrorConverterFactoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentServiceFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentsAnalyticsHelperFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentsRepositoryFactory
import com.welderel.checkout.shipping.di.CheckoutShippingModule
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory

// Holds the checkout payment providers and converters and wires them from the given modules.
class AppComponent : CartModelHandler {

    /**
     * This field must be assigned before initialize is called, as must analyticsHelperProvider,
     * checkoutPrefsProvider, analyticsTracker, analyticsTracker2, priceFormatter,
     * currencyNumberFormatter, checkoutTrackingHelper, cartProductViewStateConverter,
     * ciamProvider, newSummaryConverter, cartProvider, loggerRepositoryProvider and
     * errorConverterFactory2. initialize reads each of them, and reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var checkoutUtilityProvider: Provider
    lateinit var analyticsHelperProvider: Provider
    /**
     * Unset until initialize has run. After initialize builds it from
     * checkoutAnalyticsHelperModule and analyticsHelperProvider, it is read again when
     * paymentAnalyticsRepository is built.
     */
    lateinit var checkoutAnalyticsRepositoryFactory: CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory
    lateinit var checkoutLoggerHelper: CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
    lateinit var checkoutSessionDataRepositoryProvider: Provider
    lateinit var paymentAnalyticsRepository: PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory
    lateinit var checkoutPrefsProvider: Provider
    lateinit var analyticsTracker: ServiceProviderFactory
    lateinit var systemUtilHelperFactory: CheckoutShippingModule_ProvidesSystemUtilHelperFactory
    lateinit var priceFormatter: PaymentConverterModule_ProvidesPriceFormatterFactory
    lateinit var currencyNumberFormatter: CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
    lateinit var paymentsAnalyticsHelper: PaymentModule_ProvidesPaymentsAnalyticsHelperFactory
    lateinit var checkoutTrackingHelper: DependencyFactory
    lateinit var ciamAnalyticsProvider: DependencyFactory
    lateinit var cartProductViewStateConverter: PaymentConverterModule_ProvidesCartProductViewStateConverterFactory
    lateinit var analyticsTracker2: ServiceFactory
    lateinit var paymentService: PaymentModule_ProvidesPaymentServiceFactory
    lateinit var ciamProvider: ApiProviderFactory
    lateinit var newSummaryConverter: PaymentConverterModule_ProvidesNewSummaryConverterFactory
    lateinit var cartProvider: Provider
    lateinit var paymentInvoiceConverter: PaymentConverterModule_ProvidesPaymentInvoiceConverterFactory
    lateinit var facturaMarketplaceItemConverter: PaymentConverterModule_ProvidesFacturaMarketplaceItemConverterFactory
    lateinit var cmrPuntosViewStateConverter: PaymentConverterModule_ProvidesCMRPuntosViewStateConverterFactory
    lateinit var amountConverter: PaymentConverterModule_ProvidesAmountConverterFactory
    lateinit var paymentOptionsV2Converter: PaymentConverterModule_ProvidesPaymentOptionsV2ConverterFactory
    lateinit var loggerRepositoryProvider: Provider
    lateinit var validateGiftCardViewStateConverter: PaymentConverterModule_ProvidesValidateGiftCardViewStateConverterFactory
    lateinit var jwtokenStateConverter: PaymentConverterModule_ProvidesJwtokenStateConverterFactory
    lateinit var faOrderViewStateConverter: OnePageModule_ProvidesFAOrderViewStateConverterFactory
    lateinit var createOrderConverter: PaymentConverterModule_ProvidesCreateOrderConverterFactory
    lateinit var pspCaptureIntentViewStateConverter: PaymentConverterModule_ProvidesPspCaptureIntentViewStateConverterFactory
    lateinit var cardPreferenceEmptyResponseConverter: PaymentConverterModule_ProvidesCardPreferenceEmptyResponseConverterFactory
    lateinit var cmrInstallmentsWithAmountConverter: PaymentConverterModule_ProvidesCmrInstallmentsWithAmountConverterFactory
    lateinit var updateInstallmentConverter: PaymentConverterModule_ProvidesUpdateInstallmentConverterFactory
    lateinit var cmrInstallmentAmountConverter: PaymentConverterModule_ProvidesCMRInstallmentAmountConverterFactory
    lateinit var genericErrorConverterFactory: PaymentModule_ProvidesGenericErrorConverterFactoryFactory
    lateinit var paymentsRepository: PaymentModule_ProvidesPaymentsRepositoryFactory
    lateinit var checkoutBuildConfigUtilHelper: CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory
    lateinit var paymentModule: PaymentModule
    /**
     * Read by initialize only as an input to ciamAnalyticsProvider. It is separate from
     * genericErrorConverterFactory, which initialize builds itself from paymentModule and
     * priceFormatter.
     */
    lateinit var errorConverterFactory2: PaymentModule_ProvidesErrorConverterFactoryFactory

    /**
     * Each call reassigns every field it sets, using the externally set fields as they are at that
     * moment. Calling it again therefore rebuilds the whole chain. flagProvider is used only for
     * the DependencyFactory stored in ciamAnalyticsProvider.
     */
    fun initialize(
        flagProvider: FlagProvider,
        checkoutShippingModule: CheckoutShippingModule,
        paymentModule: PaymentModule,
        paymentConverterModule: PaymentConverterModule,
        onePageModule: OnePageModule,
        checkoutAnalyticsHelperModule: CheckoutAnalyticsHelperModule,
        checkoutUtilHelperModule: CheckoutUtilHelperModule,
        checkoutSessionDataRepositoryModule: CheckoutSessionDataRepositoryModule
    ) {
        // Built first because paymentAnalyticsRepository takes it, together with
        // checkoutLoggerHelper and checkoutSessionDataRepositoryProvider, a few statements down.
        // Moving this below that call would read an unset field and throw.
        checkoutAnalyticsRepositoryFactory = CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory.create(
            checkoutAnalyticsHelperModule,
            analyticsHelperProvider
        )
        checkoutLoggerHelper = CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory.create(
            checkoutUtilHelperModule,
            checkoutPrefsProvider
        )
        // The session repository factory is passed through ProviderUtils.wrap and stored as a
        // Provider. It is handed to the payment analytics repository factory in that form.
        checkoutSessionDataRepositoryProvider = ProviderUtils.wrap(
            CheckoutSessionDataRepositoryModule_ProvidesCheckoutSessionDataRepositoryFactory.create(
                checkoutSessionDataRepositoryModule
            )
        )
        // Combines the three factories just built with the externally set analyticsTracker,
        // checkoutTrackingHelper and checkoutUtilityProvider. The result is in turn an input to
        // paymentsAnalyticsHelper, so this call must stay above that one.
        paymentAnalyticsRepository = PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory.create(
            paymentModule,
            checkoutAnalyticsRepositoryFactory,
            analyticsTracker,
            checkoutTrackingHelper,
            checkoutLoggerHelper,
            checkoutUtilityProvider,
            checkoutSessionDataRepositoryProvider
        )
        // Its only reader in this method is paymentsAnalyticsHelper, so it must be created before
        // that call.
        systemUtilHelperFactory = CheckoutShippingModule_ProvidesSystemUtilHelperFactory.create(checkoutShippingModule)
        paymentsAnalyticsHelper =
            PaymentModule_ProvidesPaymentsAnalyticsHelperFactory.create(
                paymentModule,
                paymentAnalyticsRepository,
                analyticsTracker2,
                analyticsTracker,
                checkoutTrackingHelper,
                systemUtilHelperFactory
            )
        // Built with a constructor call rather than a module create method. Its inputs are
        // flagProvider and four fields that must already be set: analyticsTracker, ciamProvider,
        // cartProvider and errorConverterFactory2.
        ciamAnalyticsProvider = DependencyFactory(
            flagProvider,
            analyticsTracker,
            ciamProvider,
            cartProvider,
            errorConverterFactory2,
            3
        )
        // Depends only on paymentModule and externally set fields, so its position is free as long
        // as it stays above paymentsRepository, its one reader here.
        paymentService = PaymentModule_ProvidesPaymentServiceFactory.create(
            paymentModule,
            checkoutPrefsProvider,
            analyticsTracker,
            ciamProvider,
            cartProvider
        )
        // This converter and facturaMarketplaceItemConverter need only paymentConverterModule.
        // Both feed paymentOptionsV2Converter and must come before it.
        paymentInvoiceConverter =
            PaymentConverterModule_ProvidesPaymentInvoiceConverterFactory.create(
                paymentConverterModule
            )
        facturaMarketplaceItemConverter =
            PaymentConverterModule_ProvidesFacturaMarketplaceItemConverterFactory.create(
                paymentConverterModule
            )
        // Also an input to paymentOptionsV2Converter. Unlike amountConverter below, it takes
        // analyticsTracker in addition to the two formatters.
        cmrPuntosViewStateConverter =
            PaymentConverterModule_ProvidesCMRPuntosViewStateConverterFactory.create(
                paymentConverterModule,
                currencyNumberFormatter,
                priceFormatter,
                analyticsTracker
            )
        // Uses the same currencyNumberFormatter and priceFormatter fields as the other formatting
        // converters. It is needed by paymentOptionsV2Converter.
        amountConverter = PaymentConverterModule_ProvidesAmountConverterFactory.create(
            paymentConverterModule,
            currencyNumberFormatter,
            priceFormatter
        )
        // Gathers six converter factories: four built just above (invoice, factura marketplace
        // item, CMR puntos and amount) and two set before initialize
        // (cartProductViewStateConverter and newSummaryConverter). It also takes the formatters
        // and loggerRepositoryProvider, and is the first converter handed to paymentsRepository.
        paymentOptionsV2Converter =
            PaymentConverterModule_ProvidesPaymentOptionsV2ConverterFactory.create(
                paymentConverterModule,
                paymentInvoiceConverter,
                currencyNumberFormatter,
                cartProductViewStateConverter,
                facturaMarketplaceItemConverter,
                cmrPuntosViewStateConverter,
                amountConverter,
                loggerRepositoryProvider,
                newSummaryConverter,
                priceFormatter
            )
        // Does not depend on the converters above. It needs only the module, the formatters and
        // loggerRepositoryProvider, and is passed straight to paymentsRepository.
        validateGiftCardViewStateConverter =
            PaymentConverterModule_ProvidesValidateGiftCardViewStateConverterFactory.create(
                paymentConverterModule,
                currencyNumberFormatter,
                loggerRepositoryProvider,
                priceFormatter
            )
        jwtokenStateConverter =
            PaymentConverterModule_ProvidesJwtokenStateConverterFactory.create(paymentConverterModule)
        // Comes from onePageModule rather than paymentConverterModule. It is built here because
        // the next statement, createOrderConverter, takes it.
        faOrderViewStateConverter =
            OnePageModule_ProvidesFAOrderViewStateConverterFactory.create(
                onePageModule,
                currencyNumberFormatter,
                loggerRepositoryProvider,
                analyticsTracker,
                priceFormatter
            )
        // Wraps faOrderViewStateConverter. That is how the one-page order converter reaches
        // paymentsRepository, which does not take it directly.
        createOrderConverter =
            PaymentConverterModule_ProvidesCreateOrderConverterFactory.create(
                paymentConverterModule,
                faOrderViewStateConverter
            )
        // Like jwtokenStateConverter, cardPreferenceEmptyResponseConverter and
        // updateInstallmentConverter, this needs only paymentConverterModule. These calls can move
        // freely as long as they stay above paymentsRepository.
        pspCaptureIntentViewStateConverter =
            PaymentConverterModule_ProvidesPspCaptureIntentViewStateConverterFactory.create(paymentConverterModule)
        cardPreferenceEmptyResponseConverter =
            PaymentConverterModule_ProvidesCardPreferenceEmptyResponseConverterFactory.create(
                paymentConverterModule
            )
        // This and cmrInstallmentAmountConverter are created with identical arguments but from
        // different factory classes. They are kept in separate fields and passed to
        // paymentsRepository as separate arguments.
        cmrInstallmentsWithAmountConverter =
            PaymentConverterModule_ProvidesCmrInstallmentsWithAmountConverterFactory.create(
                paymentConverterModule,
                currencyNumberFormatter,
                priceFormatter
            )
        updateInstallmentConverter =
            PaymentConverterModule_ProvidesUpdateInstallmentConverterFactory.create(paymentConverterModule)
        cmrInstallmentAmountConverter =
            PaymentConverterModule_ProvidesCMRInstallmentAmountConverterFactory.create(
                paymentConverterModule,
                currencyNumberFormatter,
                priceFormatter
            )
        // Comes from paymentModule, not paymentConverterModule, and only needs priceFormatter. It
        // is the last argument of paymentsRepository.
        genericErrorConverterFactory =
            PaymentModule_ProvidesGenericErrorConverterFactoryFactory.create(
                paymentModule,
                priceFormatter
            )
        // Joins the chain. It takes paymentService, an IO dispatcher factory that is created
        // inline and not kept in a field, and ten converter or error factories. Converters not
        // passed here reach it through paymentOptionsV2Converter or createOrderConverter. Every
        // field it reads must have been assigned by an earlier statement.
        paymentsRepository = PaymentModule_ProvidesPaymentsRepositoryFactory.create(
            paymentModule,
            paymentService,
            DispatcherModuleCC_ProvidesIODispatcherFactory.create(),
            paymentOptionsV2Converter,
            validateGiftCardViewStateConverter,
            jwtokenStateConverter,
            createOrderConverter,
            pspCaptureIntentViewStateConverter,
            cardPreferenceEmptyResponseConverter,
            cmrInstallmentsWithAmountConverter,
            updateInstallmentConverter,
            cmrInstallmentAmountConverter,
            genericErrorConverterFactory
        )
        // Uses the same inputs as checkoutLoggerHelper and nothing built earlier in this method,
        // so its place at the end is not forced by the chain.
        checkoutBuildConfigUtilHelper = CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory.create(
            checkoutUtilHelperModule,
            checkoutPrefsProvider
        )
    }
}
