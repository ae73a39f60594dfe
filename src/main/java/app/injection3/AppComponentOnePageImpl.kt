/*
 * Builds the one-page checkout dependency graph from factory objects. AppComponentImpl holds them
 * in lateinit fields, some set from outside and the rest assigned by initializeOnePage. That
 * method chains the JSON converter, Retrofit client, service and data source factories, then
 * builds the response converters. It combines all of these into a single repository factory.
 * Fields set from outside must be assigned before initializeOnePage runs, and inside it each
 * factory is assigned before any later create call reads it.
 */
package app.injection3

import binding.BindingProvider
import com.welderel.base.imageLoader.di.`ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCartHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
import com.welderel.checkout.base.daggermodule.DispatcherModuleCC_ProvidesIODispatcherFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesDeliveryOptionsUpdateConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesFAOrderViewStateConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageCartPriceConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageConsentConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageDataSourceImplFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageNextEstimateConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageNextEstimateErrorConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageOrderConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageOrderErrorConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageOrderSummaryConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePagePaymentConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePagePrepareConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePagePrepareErrorConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageRepositoryFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageServiceFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageShippingConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageShippingProductsConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageStoreAddressConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageStoreConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageUnitConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageUpdateDeliveryInfoConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageValidateConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageValidateErrorConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesResponseStateConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesMoshiConverterFactoryFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesMoshiFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesRetrofitFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesAmountConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCMRPuntosViewStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesNewSummaryConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory
import provision.SharedProvider

// Component implementation holding the dependency factories for the one-page checkout
// objects and the method that wires them together.
class AppComponentImpl : AppComponent {
    /**
     * Every lateinit factory that initializeOnePage reads but never assigns must be set before
     * that method runs. This covers converterDependencyProvider, deliveryMethodUseCaseFactory,
     * currencyNumberFormatterFactory, imageFormatFactory, newSummaryConverterFactory,
     * cmrPuntosViewStateConverterFactory, amountConverterFactory,
     * faOrderViewStateConverterFactory, okHttpInterceptorFactory, moshiFactory,
     * converterBindingProvider, retrofitClientProvider, checkoutFirebaseRCConfigHelperFactory,
     * priceFormatterFactory and cartHelperFactory. Reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var converterDependencyProvider: SharedProvider
    /**
     * Assigned by initializeOnePage, like the other converter fields from here down to
     * nextEstimateConverterFactory apart from those the KDoc lists as set from outside; before
     * that call, reading any of them throws.
     */
    lateinit var nextEstimateErrorConverterFactory: OnePageModule_ProvidesOnePageNextEstimateErrorConverterFactory
    lateinit var deliveryOptionsUpdateConverterFactory: OnePageModule_ProvidesDeliveryOptionsUpdateConverterFactory
    /**
     * Built from the module alone and passed only to the repository factory.
     */
    lateinit var responseStateConverterFactory: OnePageModule_ProvidesResponseStateConverterFactory
    /**
     * End of the chain: the last field initializeOnePage assigns, combining the data source
     * factory with every request and error converter.
     */
    lateinit var onePageRepositoryFactory: OnePageModule_ProvidesOnePageRepositoryFactory
    lateinit var deliveryMethodUseCaseFactory: CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory
    lateinit var currencyNumberFormatterFactory: CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
    lateinit var imageFormatFactory: `ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`
    lateinit var newSummaryConverterFactory: PaymentConverterModule_ProvidesNewSummaryConverterFactory
    lateinit var cmrPuntosViewStateConverterFactory: PaymentConverterModule_ProvidesCMRPuntosViewStateConverterFactory
    lateinit var amountConverterFactory: PaymentConverterModule_ProvidesAmountConverterFactory
    lateinit var faOrderViewStateConverterFactory: OnePageModule_ProvidesFAOrderViewStateConverterFactory
    lateinit var okHttpInterceptorFactory: OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
    lateinit var moshiFactory: OnePageNetworkModule_ProvidesMoshiFactory
    /**
     * Wraps the service factory, which wraps the Retrofit factory, so the network setup reaches
     * the repository only through this field.
     */
    lateinit var onePageDataSourceImplFactory: OnePageModule_ProvidesOnePageDataSourceImplFactory
    lateinit var validateConverterFactory: OnePageModule_ProvidesOnePageValidateConverterFactory
    lateinit var validateErrorConverterFactory: OnePageModule_ProvidesOnePageValidateErrorConverterFactory
    lateinit var cartPriceConverterFactory: OnePageModule_ProvidesOnePageCartPriceConverterFactory
    lateinit var shippingProductsConverterFactory: OnePageModule_ProvidesOnePageShippingProductsConverterFactory
    lateinit var storeAddressConverterFactory: OnePageModule_ProvidesOnePageStoreAddressConverterFactory
    lateinit var storeConverterFactory: OnePageModule_ProvidesOnePageStoreConverterFactory
    lateinit var shippingConverterFactory: OnePageModule_ProvidesOnePageShippingConverterFactory
    lateinit var paymentConverterFactory: OnePageModule_ProvidesOnePagePaymentConverterFactory
    lateinit var orderSummaryConverterFactory: OnePageModule_ProvidesOnePageOrderSummaryConverterFactory
    lateinit var prepareConverterFactory: OnePageModule_ProvidesOnePagePrepareConverterFactory
    lateinit var updateDeliveryInfoConverterFactory: OnePageModule_ProvidesOnePageUpdateDeliveryInfoConverterFactory
    lateinit var prepareErrorConverterFactory: OnePageModule_ProvidesOnePagePrepareErrorConverterFactory
    lateinit var orderConverterFactory: OnePageModule_ProvidesOnePageOrderConverterFactory
    lateinit var orderErrorConverterFactory: OnePageModule_ProvidesOnePageOrderErrorConverterFactory
    lateinit var nextEstimateConverterFactory: OnePageModule_ProvidesOnePageNextEstimateConverterFactory
    /**
     * Points to this same instance.
     */
    val componentImpl: AppComponentImpl = this
    lateinit var converterBindingProvider: BindingProvider
    lateinit var retrofitClientProvider: SharedProvider
    lateinit var checkoutFirebaseRCConfigHelperFactory: CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
    lateinit var priceFormatterFactory: PaymentConverterModule_ProvidesPriceFormatterFactory
    lateinit var cartHelperFactory: CheckoutUtilModule_ProvidesCartHelperFactory

    // Builds the network, converter and repository factories of the one-page checkout.
    fun initializeOnePage(module: OnePageModule, networkModule: OnePageNetworkModule) {
        // Kept local because only the Retrofit factory below uses it; it pairs the network module
        // with the externally set moshiFactory.
        val moshiConverterFactory = OnePageNetworkModule_ProvidesMoshiConverterFactoryFactory.create(networkModule,
            moshiFactory)
        // Nests three create calls: Retrofit from the client provider, interceptor and JSON
        // converter, then the service from Retrofit, then the data source from the service.
        onePageDataSourceImplFactory = OnePageModule_ProvidesOnePageDataSourceImplFactory.create(module,
            OnePageModule_ProvidesOnePageServiceFactory.create(module,
                OnePageNetworkModule_ProvidesRetrofitFactory.create(networkModule, retrofitClientProvider,
                    okHttpInterceptorFactory, moshiConverterFactory)))
        // Validation and cart price converters need only the module, so they can be built first
        // and feed the converters after them.
        validateConverterFactory = OnePageModule_ProvidesOnePageValidateConverterFactory.create(module)
        validateErrorConverterFactory = OnePageModule_ProvidesOnePageValidateErrorConverterFactory.create(module)
        cartPriceConverterFactory = OnePageModule_ProvidesOnePageCartPriceConverterFactory.create(module)
        // Reads cartPriceConverterFactory, so it must stay after the line that assigns it; moving
        // it up would read an unset lateinit field and throw.
        shippingProductsConverterFactory = OnePageModule_ProvidesOnePageShippingProductsConverterFactory.create(module,
            cartPriceConverterFactory, currencyNumberFormatterFactory, priceFormatterFactory)
        // Needed by both the store and shipping converters below, so it must come before either of
        // them.
        storeAddressConverterFactory = OnePageModule_ProvidesOnePageStoreAddressConverterFactory.create(module)
        // Takes both shared providers and the binding provider along with the cart helper,
        // formatters, delivery method use case and store address converter.
        storeConverterFactory = OnePageModule_ProvidesOnePageStoreConverterFactory.create(module,
            converterBindingProvider, converterDependencyProvider, cartHelperFactory, currencyNumberFormatterFactory,
            deliveryMethodUseCaseFactory, storeAddressConverterFactory, priceFormatterFactory)
        // Depends on three converters assigned just above (shipping products, store address,
        // store), which fixes its position after all of them.
        shippingConverterFactory = OnePageModule_ProvidesOnePageShippingConverterFactory.create(module,
            shippingProductsConverterFactory, storeAddressConverterFactory, storeConverterFactory,
            currencyNumberFormatterFactory, deliveryMethodUseCaseFactory, converterDependencyProvider,
            cartHelperFactory, priceFormatterFactory, checkoutFirebaseRCConfigHelperFactory, converterBindingProvider)
        // Uses the two payment-side factories set from outside, CMR puntos view state and amount,
        // plus both price formatters.
        paymentConverterFactory = OnePageModule_ProvidesOnePagePaymentConverterFactory.create(module,
            currencyNumberFormatterFactory, priceFormatterFactory, cmrPuntosViewStateConverterFactory,
            amountConverterFactory)
        // Needs only the two formatter factories, so its position is fixed only by having to come
        // before the prepare converter.
        orderSummaryConverterFactory = OnePageModule_ProvidesOnePageOrderSummaryConverterFactory.create(module,
            priceFormatterFactory, currencyNumberFormatterFactory)
        // Local rather than a field because the prepare converter is its only consumer.
        val consentConverterFactory = OnePageModule_ProvidesOnePageConsentConverterFactory.create(module)
        // Aggregates the cart price, shipping, payment, order summary and consent converters, so
        // it must follow all five, plus the image format and new summary factories set from
        // outside.
        prepareConverterFactory = OnePageModule_ProvidesOnePagePrepareConverterFactory.create(module,
            priceFormatterFactory, currencyNumberFormatterFactory, cartPriceConverterFactory, shippingConverterFactory,
            paymentConverterFactory, orderSummaryConverterFactory, consentConverterFactory, imageFormatFactory,
            newSummaryConverterFactory)
        // The next two converters need only the module and go straight to the repository factory.
        updateDeliveryInfoConverterFactory = OnePageModule_ProvidesOnePageUpdateDeliveryInfoConverterFactory.create(module)
        prepareErrorConverterFactory = OnePageModule_ProvidesOnePagePrepareErrorConverterFactory.create(module)
        // Wraps the externally set faOrderViewStateConverterFactory, which must be assigned before
        // this call.
        orderConverterFactory = OnePageModule_ProvidesOnePageOrderConverterFactory.create(module,
            faOrderViewStateConverterFactory)
        // Built from the module alone, with no other factory as input.
        orderErrorConverterFactory = OnePageModule_ProvidesOnePageOrderErrorConverterFactory.create(module)
        // Receives the same storeConverterFactory instance that the shipping converter received,
        // so both chains share one store converter factory.
        nextEstimateConverterFactory = OnePageModule_ProvidesOnePageNextEstimateConverterFactory.create(module,
            storeConverterFactory)
        // Error, delivery option and response state converters need only the module.
        nextEstimateErrorConverterFactory = OnePageModule_ProvidesOnePageNextEstimateErrorConverterFactory.create(module)
        deliveryOptionsUpdateConverterFactory = OnePageModule_ProvidesDeliveryOptionsUpdateConverterFactory.create(module)
        responseStateConverterFactory = OnePageModule_ProvidesResponseStateConverterFactory.create(module)
        // Local because only the repository factory uses it.
        val unitConverterFactory = OnePageModule_ProvidesOnePageUnitConverterFactory.create(module)
        // Receives fourteen factories after the module in a fixed order, the last being an IO
        // dispatcher factory created here without any module. Calling initializeOnePage again
        // would replace every assigned field with new factories, while objects already holding the
        // old ones keep them.
        onePageRepositoryFactory = OnePageModule_ProvidesOnePageRepositoryFactory.create(module,
            onePageDataSourceImplFactory, validateConverterFactory, validateErrorConverterFactory,
            prepareConverterFactory, updateDeliveryInfoConverterFactory, prepareErrorConverterFactory,
            orderConverterFactory, orderErrorConverterFactory, nextEstimateConverterFactory,
            nextEstimateErrorConverterFactory, deliveryOptionsUpdateConverterFactory, responseStateConverterFactory,
            unitConverterFactory, DispatcherModuleCC_ProvidesIODispatcherFactory.create())
    }
}
