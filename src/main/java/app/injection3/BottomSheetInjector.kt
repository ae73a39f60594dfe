/*
 * Fills the injectable fields of one of five fragment classes, chosen by the type integer fixed at
 * construction. inject first casts the instance to that type's class, so a mismatched instance
 * throws ClassCastException before any field is set. Most branches build a fresh child-fragment
 * injector from the module's injector map, then take the shared view model factory from the
 * component's provider, then add screen-specific members. Any type other than 0 to 3 falls through
 * to the seller cart branch.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import app.cart.ui.ScreenDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.home.model.SectionAdapter
import app.passwordrecovery.core.PasswordRecoveryCodeFragment
import app.cart.stock.SellerCartFragment
import app.recommendation.CrossSellFragment
import cart.analytics.CartAnalyticsTracker
import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupBottomSheet
import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupBottomSheet_MembersInjector
import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.adapters.ComponentAdapter
import dagger.android.support.DaggerFragment_MembersInjector

/**
 * type picks the branch in inject: 0 cart popup, 1 cross sell, 2 screen dialog, 3 password
 * recovery code, anything else seller cart.
 */
class BottomSheetInjector(private val component : AppComponent, private val module : ActivityInjectorComponent, private val type : Int) : AndroidInjector<Any> {

    /**
     * Ignores the adapter argument and always builds a cart popup injector of type 0.
     */
    constructor(
        component: AppComponent,
        module: ActivityInjectorComponent,
        activeSubscriptionMapper: ComponentAdapter
    ) : this(component, module, 0)

    override fun inject(instance: Any) {
        when (type) {
            0 -> {
                val mCartPopupBottomSheet = (instance as CartPopupBottomSheet)
                // Each injection wraps the module's class-keyed injector map in a new
                // DispatchingAndroidInjector with an empty string-keyed map, and child fragments
                // of this sheet are resolved against those bindings.
                mCartPopupBottomSheet.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.buildInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                mCartPopupBottomSheet.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
                // The popup view model is constructed here instead of coming from the factory, so
                // each injection gives the sheet its own instance.
                CartPopupBottomSheet_MembersInjector.injectCartPopupViewModel(mCartPopupBottomSheet,
                    CartPopupViewModel())
                CartPopupBottomSheet_MembersInjector.injectCartViewModel(mCartPopupBottomSheet,
                    component.createCartViewModel())
                // The analytics tracker is built from the shared preference helper and a remote
                // config repository created on this call.
                CartPopupBottomSheet_MembersInjector.injectMyCartAnalyticsManager(mCartPopupBottomSheet,
                    CartAnalyticsTracker((component.preferenceHelperProvider.get() as IPrefrenceHelper),
                    component.createFirebaseRemoteConfigRepository()))
            }
            1 -> {
                val crossSellFragment = (instance as CrossSellFragment)
                crossSellFragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.buildInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                crossSellFragment.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
                // Each injection gets a new SectionAdapter built with 2.
                crossSellFragment.crossSellingAdapter = SectionAdapter(2)
                crossSellFragment.prefHelper = (component.preferenceHelperProvider.get() as IPrefrenceHelper)
                component.createFirebaseRemoteConfigRepository()
            }
            2 -> {
                val screenDialogFragment = (instance as ScreenDialogFragment)
                screenDialogFragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.buildInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                screenDialogFragment.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
            }
            3 -> {
                val mPasswordRecoveryCodeFragment = (instance as PasswordRecoveryCodeFragment)
                mPasswordRecoveryCodeFragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.buildInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                mPasswordRecoveryCodeFragment.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
            }
            else -> {
                // Reached for type 4 and every other value outside 0 to 3.
                val mSellerCartFragment = (instance as SellerCartFragment)
                // This branch hands its child injector to DaggerFragment_MembersInjector.injectAndroidInjector instead of assigning
                // mChildFragmentInjector.
                DaggerFragment_MembersInjector.injectAndroidInjector(mSellerCartFragment, dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.buildInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap()))
                // Set after the Android injector call, then followed by the preference helper and
                // remote config repository.
                mSellerCartFragment.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
                component.createAddressListViewModel()
                mSellerCartFragment.iPrefrenceHelper = (component.preferenceHelperProvider.get() as IPrefrenceHelper)
                mSellerCartFragment.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
            }
        }
    }

}
