/*
 * Injects the subscription activity and supplies the injectors for its fragments. inject sets four
 * members: the helper and remote config from the application component, and the activity view
 * model from mapFactory. The fourth is a fragment dispatcher over the map that buildInjectorMap
 * merges from the application's factories and six ProviderSwitch entries, each carrying this
 * component and an id. The benefit view model is built lazily on the first createViewModelFactory
 * call and is then reused for the life of this component instance.
 */
package app.injection3

import app.cart.ui.ScreenDialogFragment
import app.data.repository.ApiProviderFactory
import app.di.AppModule
import app.digits.BaseActivityHelper
import com.solvelia.ui.subscription.SubscriptionActivity
import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import com.solvelia.ui.subscription.details.SubscriptionDetailsFragment
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import com.solvelia.ui.subscription.success.SubscriptionSuccessFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.MapBuilder
import handlers.MapFactory
import javax.inject.Provider
import network.NetworkModule
import productlist.ProductListModule
import repository.RepositoryModule
import com.solvelia.ui.subscription.error.SubscriptionErrorFragment
import subscription.SubscriptionModule
import subscription.benefit.SubscriptionViewModel

/**
 * The SubscriptionActivity subcomponent (ActivityInjectorFactory case 19). Its screens share one
 * benefit SubscriptionViewModel; ProviderSwitch 1 to 5 give the injector factories of the success,
 * selection, details and cancel screens and of the screen dialog that hosts them, 0 the error screen's.
 */
class SubscriptionComponent(
    @JvmField val appComponent: AppComponent,
    private val mapFactory: MapFactory,
    private val subscriptionModule: SubscriptionModule,
    private val repositoryModule: RepositoryModule
) : AndroidInjector<Any> {

    /**
     * Refers to this same instance, so code that holds the component can also reach it under this
     * name.
     */
    @JvmField
    val subscriptionActivitySubcomponentImpl: SubscriptionComponent = this

    private val fragmentFactories: List<Pair<Class<*>, Provider<*>>> = listOf(
        SubscriptionSuccessFragment::class.java to ProviderSwitch(this, 1),
        SubscriptionSelectionFragment::class.java to ProviderSwitch(this, 2),
        SubscriptionDetailsFragment::class.java to ProviderSwitch(this, 3),
        CancelSubscriptionBottomSheetFragment::class.java to ProviderSwitch(this, 4),
        ScreenDialogFragment::class.java to ProviderSwitch(this, 5),
        SubscriptionErrorFragment::class.java to ProviderSwitch(this, 0)
    )

    /**
     * Built on first read, not at construction; Kotlin's default lazy is synchronized, so
     * concurrent first reads still build it only once.
     */
    private val subscriptionViewModel: SubscriptionViewModel by lazy {
        val component = appComponent
        // A fresh NetworkModule is made here rather than taken from the application component, and
        // every product-list provider below receives it.
        val networkModule = NetworkModule()
        val productListRepository = AppModule.provideProductListRepository(
            networkModule,
            AppModule.provideProductListApiFetcher(
                networkModule,
                ProductListModule.provideProductListApiService(networkModule, component.retrofitBuilder()),
                component.appDataRepositoryProvider.get(),
                component.configRepositoryProvider.get(),
                component.createFirebaseRemoteConfigRepository(),
                component.appUtilsProvider.get()
            ),
            AppModule.provideProductListViewStateConverter(
                networkModule,
                component.createFirebaseRemoteConfigRepository(),
                ApiProviderFactory.provideShippingOptionConverter(component.shippingConverterModule)
            ),
            AppModule.provideGroupedListConverter(networkModule, component.createFirebaseRemoteConfigRepository()),
            component.createFirebaseRemoteConfigRepository()
        )
        // This last expression is the lazy value. The same saved-cards factory call supplies both
        // the first and second arguments. The subscription repository is built here on its own,
        // apart from whatever subscriptionRepository() returns.
        subscriptionModule.provideSubscriptionViewModel(
            component.createPspSavedCardsRepository(),
            component.createPspSavedCardsRepository(),
            repositoryModule.provideSubscriptionRepository(repositoryModule.provideSubscriptionApiService(component.retrofitBuilder())),
            productListRepository,
            component.homeLocalDataSourceProvider.get(),
            component.configRepositoryProvider.get(),
            component.paymentUtilsProvider.get(),
            component.createOrderDataRepository(),
            component.createFirebaseRemoteConfigRepository(),
            component.preferenceHelperProvider.get(),
            component.createAddressTransformUseCase()
        )
    }

    /** The activity's subscription requests, as the benefit view model gets them (the cancel sheet's). */
    fun subscriptionRepository(): subscription.SubscriptionRepository =
        repositoryModule.provideSubscriptionRepository(repositoryModule.provideSubscriptionApiService(appComponent.retrofitBuilder()))

    /** The benefit view model of this activity: one instance for all its screens. */
    fun createViewModelFactory(): SubscriptionViewModel = subscriptionViewModel

    /** The application's injector factories plus those of this activity's screens. */
    fun buildInjectorMap(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> {
        // Read on every call, so each inject builds its map from the application's current
        // factories.
        val applicationFactories = appComponent.androidInjectorFactories()
        // Sized for both sources; with, say, 40 application entries the expected size is 40 + 6 =
        // 46.
        val builder = MapBuilder.newMapBuilder<Class<*>, Provider<AndroidInjector.Factory<*>>>(applicationFactories.size + fragmentFactories.size)
        for ((key, value) in applicationFactories) {
            // The key cast is checked at run time; the provider cast only checks Provider, and its
            // generic type is not verified.
            @Suppress("UNCHECKED_CAST")
            builder.put(key as Class<*>, value as Provider<AndroidInjector.Factory<*>>)
        }
        // Put after the application's entries, and the builder's put overwrites, so an activity
        // entry for a class that the application also keys replaces the application's one.
        for ((key, value) in fragmentFactories) {
            @Suppress("UNCHECKED_CAST")
            builder.put(key, value as Provider<AndroidInjector.Factory<*>>)
        }
        return builder.build()
    }

    /** Only SubscriptionActivity is accepted; anything else fails the cast. */
    override fun inject(instance: Any) {
        val activity = instance as SubscriptionActivity
        activity.baseActivityHelper = appComponent.baseActivityHelperProvider.get() as BaseActivityHelper
        // A new dispatcher is built on each inject; the second, string-keyed map is empty, so
        // fragments resolve by class only.
        activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap(), emptyMap())
        activity.subscriptionActivityViewModel = mapFactory.provideSubscriptionActivityViewModel()
        activity.solveliaRemoteConfig = appComponent.createFirebaseRemoteConfigRepository()
    }
}
