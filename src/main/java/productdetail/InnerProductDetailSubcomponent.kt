/*
 * Builds the injector for the product detail screen. inject fills the activity's helper and view
 * model from the providers, then gives it a fragment injector that dispatches over a map: the
 * application's factories plus this screen's own. appComponent and the four provider fields are
 * lateinit, so all of them must be set before inject or injectorMap runs, or the first read of an
 * unset one throws.
 */
package productdetail

import app.injection3.AppComponent
import app.productdetail.InnerProductDetailViewModel
import com.solvelia.ui.innerpdp.InnerProductDetailActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.MapBuilder
import javax.inject.Provider

/**
 * The injector of InnerProductDetailActivity (ActivityInjectorFactory2 case 18 sets its fields):
 * the application's injector factories plus its three child screens' (ingredients, nutritional
 * table, specifications: firstProvider to thirdProvider), and its view model (fourthProvider).
 */
class InnerProductDetailSubcomponent : AndroidInjector<Any> {
    lateinit var self: InnerProductDetailSubcomponent
    lateinit var appComponent: AppComponent
    lateinit var firstProvider: Provider<*>
    lateinit var secondProvider: Provider<*>
    lateinit var thirdProvider: Provider<*>
    lateinit var fourthProvider: Provider<*>

    @Suppress("UNCHECKED_CAST")
    fun injectorMap(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> {
        val shared = appComponent.androidInjectorFactories()
        // The map is sized for the shared entries plus the four put below; for example, 20 shared
        // factories give a capacity of 24.
        val builder = MapBuilder.newMapBuilder<Class<*>, Provider<AndroidInjector.Factory<*>>>(shared.size + 4)
        // Every application-wide factory is copied first, so fragments that are not this screen's
        // own children still resolve.
        for ((key, value) in shared) builder.put(key as Class<*>, value as Provider<AndroidInjector.Factory<*>>)
        builder.put(app.cache.IngredientsFragment::class.java, firstProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(nutrition.NutritionalTableFragment::class.java, secondProvider as Provider<AndroidInjector.Factory<*>>)
        builder.put(app.specifications.SpecificationsFragment::class.java, thirdProvider as Provider<AndroidInjector.Factory<*>>)
        // The nutritional table's pages (NutritionalTableFragment's two portions).
        builder.put(app.passwordrecovery.ui.PasswordRecoveryListFragment::class.java, Provider { AndroidInjector.Factory<Any> { app.injection3.SwitchingMembersInjector(appComponent, 4) } })
        return builder.build()
    }

    override fun inject(instance: Any) {
        // Any instance that is not an InnerProductDetailActivity fails here with a
        // ClassCastException.
        val activity = instance as InnerProductDetailActivity
        activity.baseActivityHelper = appComponent.baseActivityHelperProvider.get()
        activity.innerProductDetailViewModel = fourthProvider.get() as InnerProductDetailViewModel
        // Each inject call builds a new map and a new dispatching injector; the second argument
        // leaves the string-keyed map empty.
        activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap(), emptyMap())
    }
}
