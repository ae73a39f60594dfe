/*
 * Fills the fields of one of six screen or view types, using providers and factory methods from a
 * shared AppComponent. The switchId fixed at construction picks which type each inject call casts
 * its argument to and which fields it sets. The Kotlin cast with as throws ClassCastException when
 * the instance passed does not match that type, so the caller must pair each id with its matching
 * class. Objects built inline, such as view models and adapters, are new on every inject call.
 */
package app.injection3

import addcard.AddCardErrorFragment
import addcard.ButtonViewModel
import app.analytics7.FirebaseEventLogger
import app.cart.flow.AddressFlowDependencies
import app.cart.flow.CartDeliveryDependencies
import app.cart.flow.CartFlowContext
import app.cart.flow.CartFlowDependencies
import app.cart.flow.CartFlowDependencies2
import app.cart.flow.CartItemRemover
import cart.CartViewModel2
import app.catalog.viewmodel.CategoryAdapter
import app.orderdetail.viewmodel.OrderDetailViewModel3
import app.orderdetail.viewmodel.ProductListFragment
import app.pool.ViewModelProviderFactory
import app.registration.RegistrationViewModel
import app.mivavo.MivaVoFragment
import app.mivavo.MivaVoViewModel
import cart.analytics.CartAnalyticsTracker
import com.welderel.uidesignsystem.components.FAProgressBar
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.solvelia.checkoutv2.presentation.CheckoutFragmentV2
import com.solvelia.checkoutv2.presentation.CheckoutFragmentV2_MembersInjector
import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter
import com.solvelia.ui.updatedocument.DocumentFormActivity
import filter.adapter.MultiViewAdapter
import nutrition.NutritionalTableFragment
import nutrition.NutritionalTableViewModel

/**
 * Injects the members of the instance type selected by [switchId].
 */
class MemberInjectorSwitch(
    private val component: AppComponent,
    private val switchId: Int,
) : dagger.android.AndroidInjector<Any> {

    // The extra argument is ignored.
    constructor(component: AppComponent, ignored: Any?, switchId: Int) : this(component, switchId)

    /**
     * The result is the field assignments on instance, and nothing is returned. Injecting the same
     * object twice overwrites the earlier values.
     */
    override fun inject(instance: Any) {
        // Every switchId outside 0 to 5, including negative ones, falls to the last branch and is
        // treated as a MivaVoFragment.
        when (switchId) {
            0 -> (instance as AddCardErrorFragment).apply {
                // The same mainViewModelFactoryProvider fills viewModelFactory in branches 0, 1, 5
                // and the else branch. ButtonViewModel, by contrast, is built directly and not
                // taken from the component.
                viewModelFactory = component.mainViewModelFactoryProvider.get()
                addCardErrorViewModel = ButtonViewModel()
            }
            1 -> (instance as CheckoutFragmentV2).apply {
                viewModelFactory = component.mainViewModelFactoryProvider.get()
                // This branch sets viewModelFactory directly and the remaining members through
                // CheckoutFragmentV2_MembersInjector helpers. Each create call on the component
                // runs once per inject.
                CheckoutFragmentV2_MembersInjector.injectCheckoutAnalyticsManager(this, component.createAccountRepository())
                CheckoutFragmentV2_MembersInjector.injectCheckoutAdapter(this, CheckoutComponentAdapter())
                CheckoutFragmentV2_MembersInjector.injectPreferencesHelper(this, component.preferenceHelperProvider.get())
                CheckoutFragmentV2_MembersInjector.injectSolveliaRemoteConfig(this, component.createFirebaseRemoteConfigRepository())
                CheckoutFragmentV2_MembersInjector.injectCustomerViewModel(this, component.createAddressMapRepository())
                CheckoutFragmentV2_MembersInjector.injectSellerCartViewModel(this, component.createCartViewModel2())
                // A new FirebaseEventLogger gets the default Firebase.analytics instance before it
                // is handed to the fragment.
                CheckoutFragmentV2_MembersInjector.injectPayment3DSAnalyticsManager(
                    this,
                    FirebaseEventLogger().apply { firebaseAnalytics = Firebase.analytics },
                )
            }
            2 -> (instance as DocumentFormActivity).apply {
                baseActivityHelper = component.baseActivityHelperProvider.get()
                // RegistrationViewModel takes the analytics logger from analyticsLoggerProvider.
                // The other fields mix provider get calls with component create calls.
                documentDetailFormViewModel = RegistrationViewModel(component.analyticsLoggerProvider.get())
                dataManager = component.dataManagerProvider.get()
                iPrefrenceHelper = component.createPreferenceHelper()
                customerViewModel = component.createAddressMapRepository()
                solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
            }
            // Only faThemeFactory is set. The cast and the assignment form one expression.
            3 -> (instance as FAProgressBar).faThemeFactory = component.storeThemeResolverProvider.get()
            4 -> { val fragment = instance as NutritionalTableFragment
                // A first view model instance is created and discarded.
                NutritionalTableViewModel(component.application)
                // The fragment gets its view model only through this factory, which wraps an
                // instance built from component.application.
                fragment.viewModelProviderFactory = ViewModelProviderFactory(
                    NutritionalTableViewModel(component.application),
                )
            }
            5 -> (instance as ProductListFragment).apply {
                viewModelFactory = component.mainViewModelFactoryProvider.get()
                repeatOrderViewModel = OrderDetailViewModel3()
                orderProductsAdapter = CategoryAdapter(1)
                orderEliminatedAdapter = MultiViewAdapter(6)
                tagsAnalyticsManager = component.analyticsTrackerProvider.get()
            }
            else -> (instance as MivaVoFragment).apply {
                // This branch also receives ids above 5 and negative ids. The view model is built
                // with a fresh remote-config repository from the component.
                viewModelFactory = component.mainViewModelFactoryProvider.get()
                mivaVoViewModel = MivaVoViewModel(component.createFirebaseRemoteConfigRepository())
            }
        }
    }
}
