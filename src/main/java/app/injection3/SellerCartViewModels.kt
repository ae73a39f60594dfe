/*
 * Assembles the seller cart's view models and the customer repository they depend on, building
 * each dependency tree anew whenever a function is called instead of keeping any instance.
 * createMyCartViewModel makes one UserSessionStore and shares it between the seller loader and the
 * view model. createCartViewModel2 groups cart, wallet, config and address dependencies into flow
 * objects that it hands to CartViewModel2 together with analytics and auth values.
 */
package app.injection3

import app.adapters.ComponentAdapter
import app.cart.callbacks.MyCartViewModel
import app.cart.flow.AddressFlowDependencies
import app.cart.flow.CartDeliveryDependencies
import app.cart.flow.CartFlowContext
import app.cart.flow.CartFlowDependencies
import app.cart.flow.CartFlowDependencies2
import app.cart.flow.CartItemRemover
import app.cart.flow.CartSellerLoader
import cart.CartViewModel2
import app.di2.DependencyFactory
import app.handlers.AddressStateMapper
import app.handlers.ResponseMapper
import app.handlers.UserSessionStore
import app.injection2.ServiceFactory
import app.sync.SellerRepository
import cart.analytics.CartAnalyticsTracker
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory
import com.solvelia.cart.core.CartHelper
import com.solvelia.cartv2.data.api.SellerApiServiceV2
import com.solvelia.database.prefrences.IPrefrenceHelper
import network.api.CustomerApiServiceProvider

/** The customer repository (UserSessionStore) over the customer API on retrofitBuilder(); built anew on every call. */
fun AppComponent.createUserSessionStore(): UserSessionStore {
    // m is the component's address map module, used for all three address converters below.
    val m = addressMapModule
    // The customer API service is created over retrofitBuilder() and wrapped as the customer
    // fetcher, both through the common module.
    val customerApiFetcher = ServiceFactory.provideCustomerRepository(commonModule, CustomerApiServiceProvider.createCustomerApiService(commonModule, retrofitBuilder()))
    // The address state repository reads responses with a response-state converter composed from
    // the component-text and full-address-text converters.
    val customerDetailMapper = ServiceFactory.provideAddressStateRepository(commonModule,
        AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory.providesAddressResponseStateConverter(m,
            AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(m),
            AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(m)))
    // Arguments follow createCustomerRepository's order: common module, fetcher, data manager,
    // address state repository, then the fixed mappers with the config repository placed between
    // AddressStateMapper and the two ResponseMappers.
    return DependencyFactory.createCustomerRepository(commonModule, customerApiFetcher, dataManagerProvider.get(), customerDetailMapper,
        AddressStateMapper(0), configRepositoryProvider.get(), ResponseMapper(2), ResponseMapper(6))
}

/** The seller cart's view model (MyCartActivity, SellerCartFragment): its sellers loaded by CartSellerLoader, as the provider switch's case 5 builds it. */
internal fun AppComponent.createMyCartViewModel(): MyCartViewModel {
    val prefs = preferenceHelperProvider.get() as IPrefrenceHelper
    // One store for this call, handed to both CartSellerLoader and MyCartViewModel so they hold
    // the same instance.
    val sessions = createUserSessionStore()
    // retrofitBuilder().build() runs on each call, so SellerRepository gets its own Retrofit and
    // SellerApiServiceV2 implementation.
    val sellers = CartSellerLoader(sessions, cartRepository(), SellerRepository(retrofitBuilder().build().create(SellerApiServiceV2::class.java)),
        configRepositoryProvider.get(), CartHelper.getCartWorker(), prefs, ComponentAdapter(17))
    // The loader and the view model each receive a separate ComponentAdapter(17), while the
    // analytics tracker reuses the same prefs.
    return MyCartViewModel(sessions, sellers, ComponentAdapter(17), CartAnalyticsTracker(prefs, createFirebaseRemoteConfigRepository()), prefs)
}

/** The seller cart's line actions (SellerCartFragment, and the checkout's seller cart as MemberInjectorSwitch injects it). */
internal fun AppComponent.createCartViewModel2(): CartViewModel2 {
    // Each argument group calls the component's methods on its own, so whether groups share a cart
    // repository, wallet repository or config depends on those methods; Kotlin evaluates arguments
    // left to right, so CartItemRemover's calls run first and the analytics logger last.
    val component = this
    return CartViewModel2(
                    CartItemRemover(
                        component.cartRepository(),
                        component.evdaBexService(),
                        component.configRepositoryProvider.get(),
                        component.createWalletRepository(),
                        component.preferenceHelperProvider.get(),
                    ),
                    CartFlowDependencies2(
                        component.cartRepository(),
                        component.evdaBexService(),
                        component.configRepositoryProvider.get(),
                        component.createWalletRepository(),
                        component.preferenceHelperProvider.get(),
                    ),
                    CartFlowDependencies(
                        component.cartRepository(),
                        component.evdaBexService(),
                        component.createWalletRepository(),
                        component.configRepositoryProvider.get(),
                        component.createAddressTransformUseCase(),
                        component.preferenceHelperProvider.get(),
                    ),
                    CartFlowContext(
                        component.cartRepository(),
                        component.preferenceHelperProvider.get(),
                    ),
                    CartDeliveryDependencies(
                        component.cartRepository(),
                        component.evdaBexService(),
                        component.createWalletRepository(),
                        component.configRepositoryProvider.get(),
                        component.createAddressTransformUseCase(),
                        component.preferenceHelperProvider.get(),
                    ),
                    AddressFlowDependencies(
                        component.cartRepository(),
                        component.evdaBexService(),
                        component.configRepositoryProvider.get(),
                        component.createAddressTransformUseCase(),
                    ),
                    component.preferenceHelperProvider.get(),
                    CartAnalyticsTracker(
                        component.preferenceHelperProvider.get(),
                        component.createFirebaseRemoteConfigRepository(),
                    ),
                    component.ciamAuthProvider.get(),
                    component.createFirebaseRemoteConfigRepository(),
                    component.analyticsLoggerProvider.get(),
                )
}
