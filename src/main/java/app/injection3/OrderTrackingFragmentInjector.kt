/*
 * Supplies an order-tracking fragment with its dependencies on each inject call, taking shared
 * factories and preferences from the component and the child fragment bindings from the parent
 * injector.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import com.solvelia.database.prefrences.IPrefrenceHelper
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import ordertracking.OrderTrackingFragment
import ordertracking.OrderTrackingViewModel

/**
 * Injects the order-tracking fragment: its child injector over the parent order-detail injector's
 * map, the main view-model factory, a view model over the preferences, and the preferences
 * themselves.
 */
class OrderTrackingFragmentInjector(
    @JvmField val component: AppComponent,
    @JvmField val injectorMapProvider: Any?
) : AndroidInjector<Any> {

    override fun inject(target: Any) {
        val fragment = target as OrderTrackingFragment
        // The parent must be an OrderDetailInjector; any other value, or null, makes this cast
        // throw.
        val injectors = (injectorMapProvider as OrderDetailInjector).activityProviderMap()
        @Suppress("UNCHECKED_CAST")
        fragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
            injectors as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>, emptyMap())
        fragment.viewModelFactory = component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        component.createFirebaseRemoteConfigRepository()
        val helper = component.preferenceHelperProvider.get() as IPrefrenceHelper
        // The view model is built directly, not through the factory, so every inject call gives
        // the fragment a new one.
        fragment.orderTrackingViewModel = OrderTrackingViewModel(helper)
        fragment.iPrefrenceHelper = component.preferenceHelperProvider.get() as IPrefrenceHelper
    }
}
