package app.injection3

import androidx.lifecycle.ViewModelProvider
import app.cart.ui.ScreenDialogFragment
import dagger.android.AndroidInjector

/**
 * Injects a ScreenDialogFragment shown over the user-account activity: its child fragment
 * injector over that activity's injector map, and the main view-model factory.
 */
class ScreenDialogFragmentInjector(
    @JvmField val component: AppComponent,
    @JvmField val parent: ActivityInjectorComponent2
) : AndroidInjector<Any> {

    override fun inject(o: Any) {
        val c: ScreenDialogFragment = o as ScreenDialogFragment
        val map = parent.injectorMap()
        c.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        c.viewModelFactory = component.mainViewModelFactoryProvider.get() as
            ViewModelProvider.Factory
    }
}
