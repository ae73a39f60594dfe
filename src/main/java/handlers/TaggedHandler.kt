package handlers

import app.injection3.AppComponent
import app.injection4.AppInjector
import com.solvelia.customer.deleteaccount.DeleteAccountOrderStatusBottomSheetFragment
import com.solvelia.customer.deleteaccount.UserDeleteAccountErrorDialog
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

/**
 * The delete-account activity's dialog injectors (DialogInjectorFactorySwitch): [kind] 8 the order
 * status sheet, any other kind the error dialog. Both take the activity's child injectors
 * ([parent]'s injection map) and the shared view-model factory.
 */
class TaggedHandler(
    private val kind: Int,
    private val appComponent: AppComponent,
    private val parent: AppInjector
) : AndroidInjector<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun inject(instance: Any) {
        val children = DispatchingAndroidInjector_Factory.newInstance<Any>(
            parent.createInjectionMap() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap())
        if (kind == 8) {
            val sheet = instance as DeleteAccountOrderStatusBottomSheetFragment
            sheet.mChildFragmentInjector = children
            sheet.viewModelFactory = appComponent.mainViewModelFactoryProvider.get()
        } else {
            val dialog = instance as UserDeleteAccountErrorDialog
            dialog.mChildFragmentInjector = children
            dialog.viewModelFactory = appComponent.mainViewModelFactoryProvider.get()
        }
    }
}
