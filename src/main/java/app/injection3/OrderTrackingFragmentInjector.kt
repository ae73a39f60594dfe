package app.injection3

import androidx.lifecycle.ViewModelProvider
import com.solvelia.database.prefrences.IPrefrenceHelper
import core.AppConfig
import core.Registry
import dagger.android.AndroidInjector
import injection.MapInjector
import tracking.TrackingFragment
import tracking.TrackingPresenter

/**
 * Injects the order-tracking fragment: its child injector over the injector map, the main
 * view-model factory, a presenter over the preferences, and the preferences themselves. The app
 * configuration and the registry are read as the component provides them.
 */
class OrderTrackingFragmentInjector(
    @JvmField val component: AppComponent,
    @JvmField val injectorMapProvider: Any?
) : AndroidInjector<Any> {

    override fun inject(target: Any) {
        val fragment = target as TrackingFragment
        val injectors = (injectorMapProvider as InjectorMapProvider).injectors()
        fragment.mChildFragmentInjector = MapInjector(injectors as Map)
        fragment.viewModelFactory = component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        component.createFirebaseRemoteConfigRepository()
        val appConfig = component.appConfigProvider.get() as AppConfig
        val helper = component.preferenceHelperProvider.get() as IPrefrenceHelper
        fragment.presenter = TrackingPresenter(helper)
        fragment.preferences = component.preferenceHelperProvider.get() as IPrefrenceHelper
        val registry = component.registryProvider.get() as Registry
    }
}
