package app.injection3

import app.adapters.ComponentAdapter
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivityViewModel
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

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
        activity.baseActivityHelper = component.baseActivityHelperProvider.get()
        val prefs = component.preferenceHelperProvider.get()
        activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
            component.androidInjectorFactories() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>> +
                (CheckoutSuccessFragment::class.java to Provider<AndroidInjector.Factory<*>> { ComponentFactory(component, 8) }), emptyMap())
        activity.checkoutsuccessViewModel = CheckoutSuccessActivityViewModel(prefs)
        activity.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
        activity.appAnalyticsManager = component.analyticsLoggerProvider.get()
        activity.tagsAnalyticsManager = component.analyticsTrackerProvider.get()
        activity.checkoutSuccessFragmentViewModel = component.createCheckoutSuccessFragmentViewModel()
        activity.iPrefrenceHelper = prefs
        activity.solveliaConfiguration = component.configRepositoryProvider.get()
    }
}
