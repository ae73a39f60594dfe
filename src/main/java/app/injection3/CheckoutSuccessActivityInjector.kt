package app.injection3

import app.adapters.ComponentAdapter
import app.data.repository.AppProviderFactory
import app.di2.CheckoutSuccessModule
import app.di2.DependencyFactory
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivityViewModel
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessViewStateConvertor
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The checkout-success activity's injector (ComponentFactory case 19): the application's injector
 * factories for its fragments, its view model, the success view model over the checkout-success
 * repository (home data store, view-state converter, API service), loggers, config and preferences.
 * The module is not read.
 */
class CheckoutSuccessActivityInjector(private val component: AppComponent, module: ComponentAdapter) : AndroidInjector<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun inject(instance: Any) {
        val activity = instance as CheckoutSuccessActivity
        val prefs = component.preferenceHelperProvider.get()
        val dbHelper = component.homeDataStoreProvider.get()
        activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
            component.androidInjectorFactories() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap())
        activity.checkoutsuccessViewModel = CheckoutSuccessActivityViewModel(prefs)
        activity.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
        activity.appAnalyticsManager = component.analyticsLoggerProvider.get()
        activity.tagsAnalyticsManager = component.analyticsTrackerProvider.get()
        activity.checkoutSuccessFragmentViewModel = CheckoutSuccessFragmentViewModel(
            prefs, component.analyticsLoggerProvider.get(), component.analyticsTrackerProvider.get(),
            AppProviderFactory.provideCheckoutSuccessRepo(
                CheckoutSuccessModule(), dbHelper,
                CheckoutSuccessViewStateConvertor(dbHelper, component.configRepositoryProvider.get()),
                DependencyFactory.provideCheckoutSuccessApiService(
                    CheckoutSuccessModule(), component.application, component.createFirebaseRemoteConfigRepository(),
                    component.gson(), HttpLoggingInterceptor()
                )
            )
        )
        activity.iPrefrenceHelper = prefs
        activity.solveliaConfiguration = component.configRepositoryProvider.get()
    }
}
