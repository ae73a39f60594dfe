/*
 * inject casts its target, so any other type throws ClassCastException, then fills two fields from
 * the parent injector and the component. The class holds no state beyond those two references.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import app.injection4.AppInjector
import com.solvelia.customer.deleteaccount.DeleteAccountConfirmFragment
import dagger.android.AndroidInjector

/**
 * Injects DeleteAccountConfirmFragment: its child fragment injector over the delete-account
 * activity's injection map, and the main view-model factory.
 */
class DeleteAccountConfirmFragmentInjector(
    @JvmField val component: AppComponent,
    @JvmField val parent: AppInjector
) : AndroidInjector<Any> {

    override fun inject(o: Any) {
        val fragment: DeleteAccountConfirmFragment = o as DeleteAccountConfirmFragment
        // The parent is asked for a new injection map on each inject, and the dispatching injector
        // is built with an empty string-keyed map.
        val map = parent.createInjectionMap()
        fragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        fragment.viewModelFactory = component.mainViewModelFactoryProvider.get() as
            ViewModelProvider.Factory
    }
}
