/*
 * Injects a WelcomeActivity from an application component. inject fills the activity's fields from
 * appComponent's providers and factory methods, and takes the onboarding analytics from
 * componentAdapter. The fields here must be set before inject runs, because appComponent is
 * dereferenced with !! and the first provider is cast when the map is built. The activity's
 * fragment injector comes from buildInjectorMap, which copies the application-wide factory map and
 * adds one more entry.
 */
package app.welcome

import analytics.EventTracker
import analytics.ScreenTracker
import androidx.lifecycle.ViewModelProvider
import app.adapters.ComponentAdapter
import app.digits.BaseActivityHelper
import app.di.AppModule
import app.injection3.AppComponent
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.welcome.WelcomeActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.MapBuilder
import forceupdate.ForceUpdateHelper
import onboarding.country.CountrySelectionFragment
import javax.inject.Provider

/**
 * The WelcomeActivity subcomponent: FragmentSubcomponentFactory2 (id 4) builds it and sets every
 * field. The country-selection sheet that the activity shows takes its injector from the first
 * provider; the onboarding analytics manager is built from componentAdapter.
 */
class WelcomeActivitySubcomponent : AndroidInjector<Any> {

    @JvmField
    var self: WelcomeActivitySubcomponent? = null

    @JvmField
    var appComponent: AppComponent? = null

    @JvmField
    var componentAdapter: ComponentAdapter? = null

    /**
     * Used by buildInjectorMap as the factory for CountrySelectionFragment; it must be a Provider
     * of AndroidInjector.Factory or the cast fails there.
     */
    @JvmField
    var firstInjectorFactoryProvider: Provider<*>? = null

    @JvmField
    var secondInjectorFactoryProvider: Provider<*>? = null

    /** The application's injector factories plus the country-selection sheet of this activity. */
    fun buildInjectorMap(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> {
        val applicationFactories = appComponent!!.androidInjectorFactories()
        // The capacity is the application map's size plus one, for the fragment entry added after
        // the loop.
        val builder = MapBuilder.newMapBuilder<Class<*>, Provider<AndroidInjector.Factory<*>>>(applicationFactories.size + 1)
        for ((key, value) in applicationFactories) {
            builder.put(key as Class<*>, value as Provider<AndroidInjector.Factory<*>>)
        }
        builder.put(CountrySelectionFragment::class.java, firstInjectorFactoryProvider as Provider<AndroidInjector.Factory<*>>)
        return builder.build()
    }

    override fun inject(instance: Any) {
        val activity = instance as WelcomeActivity
        // Throws NullPointerException if appComponent was never set.
        val component = appComponent!!
        activity.baseActivityHelper = component.baseActivityHelperProvider.get() as BaseActivityHelper
        activity.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
        // One preference helper is fetched here and shared by ForceUpdateHelper and the activity's
        // own preference field.
        val preferenceHelper = component.preferenceHelperProvider.get() as IPrefrenceHelper
        activity.forceUpdateHelper = ForceUpdateHelper(preferenceHelper, component.createFirebaseRemoteConfigRepository())
        activity.screenTracker = component.eventTrackerProvider.get() as ScreenTracker
        // A new dispatching injector is built on each inject call, with an empty string-keyed map.
        activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap(), emptyMap())
        activity.iPreferenceHelper = preferenceHelper
        activity.viewModelFactory = component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        // eventTrackerProvider is read a second time here; the first read filled screenTracker,
        // and this one is cast to EventTracker.
        activity.eventTracker = component.eventTrackerProvider.get() as EventTracker
        activity.onBoardingAnalyticsManager = AppModule.provideWebBffCartUseCase(componentAdapter!!)
        activity.whatsAppSupportButtonAnalyticsManager = component.createTagsAnalyticsHelper()
    }
}
