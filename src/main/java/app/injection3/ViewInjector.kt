/*
 * Injects one of six UI classes chosen by the type integer: checkout success, image upload,
 * floating action button, out of stock, specifications, or order web view for any value above 4 or
 * below 0. Each branch casts the instance first, so a mismatched instance throws
 * ClassCastException. Most branches start from the component's shared view model factory, then
 * fill members taken from component providers or built new for this injection. No branch sets a
 * child fragment injector.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import app.checkout.success.CheckoutBannersAdapter
import app.config.ConfigRepository
import app.context.AppContextHolder
import app.database.HomeDataStore
import app.specifications.SpecificationsFragment
import app.specifications.SpecificationsViewModel
import app.theme.StoreThemeResolver
import app.imageupload.ImageUploadNavigator
import app.imageupload.ImageUploadViewModel
import app.viewmodel.ViewModelProviderFactory
import cart.CartController
import cart.OutOfStockFragment
import app.adapter.PasswordRecoveryAdapter
import order.webview.OrderWebViewFragment
import config.remote.RemoteConfigRepository
import dagger.android.AndroidInjector
import com.welderel.uidesignsystem.components.FAButton
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragment
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragment_MembersInjector
import com.solvelia.database.prefrences.IPrefrenceHelper

class ViewInjector(private val component : AppComponent, private val type : Int) : AndroidInjector<Any> {

    /**
     * The extra argument is dropped; only component and type are kept.
     */
    constructor(
        component: AppComponent,
        extra: Any?,
        type: Int
    ) : this(component, type)

    override fun inject(instance: Any) {
        when (type) {
            // Checkout success members are set through CheckoutSuccessFragment_MembersInjector,
            // mixing provider lookups with a remote config repository created on this call.
            0 -> {
                val mCheckoutSuccessFragment = (instance as CheckoutSuccessFragment)
                mCheckoutSuccessFragment.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
                CheckoutSuccessFragment_MembersInjector.injectSolveliaConfiguration(mCheckoutSuccessFragment,
                    (component.configRepositoryProvider.get() as ConfigRepository))
                CheckoutSuccessFragment_MembersInjector.injectSolveliaRemoteConfig(mCheckoutSuccessFragment,
                    component.createFirebaseRemoteConfigRepository())
                CheckoutSuccessFragment_MembersInjector.injectIPrefrenceHelper(mCheckoutSuccessFragment,
                    (component.preferenceHelperProvider.get() as IPrefrenceHelper))
                CheckoutSuccessFragment_MembersInjector.injectDbHelper(mCheckoutSuccessFragment,
                    (component.homeDataStoreProvider.get() as HomeDataStore))
                // The banners adapter is new per injection and starts with an empty ArrayList as
                // its items.
                CheckoutSuccessFragment_MembersInjector.injectCheckoutSuccessAdapter(
                    mCheckoutSuccessFragment,
                    CheckoutBannersAdapter().also { it.items = ArrayList() })
                CheckoutSuccessFragment_MembersInjector.injectZalbetiaHelper(mCheckoutSuccessFragment,
                    (component.appContextHolderProvider.get() as AppContextHolder))
                CheckoutSuccessFragment_MembersInjector.injectFirebaseManager(mCheckoutSuccessFragment,
                    (component.remoteConfigRepositoryProvider.get() as RemoteConfigRepository))
            }
            1 -> {
                val imageUploadNavigator = (instance as ImageUploadNavigator)
                imageUploadNavigator.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
                imageUploadNavigator.remoteConfig = component.createFirebaseRemoteConfigRepository()
                // Each navigator gets a newly constructed ImageUploadViewModel.
                imageUploadNavigator.viewModel = ImageUploadViewModel()
            }
            2 -> {
                val mFAButton = (instance as FAButton)
                // The button only needs the theme resolver; it gets no view model factory.
                mFAButton.faThemeFactory = (component.storeThemeResolverProvider.get() as StoreThemeResolver)
            }
            3 -> {
                val mOutOfStockFragment = (instance as OutOfStockFragment)
                mOutOfStockFragment.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
                // No provider is used here besides the factory; the controller is new per
                // injection.
                mOutOfStockFragment.outOfStockViewModel = CartController()
            }
            4 -> {
                val mSpecificationsFragment = (instance as SpecificationsFragment)
                // The specifications view model is built from the application and wrapped in
                // ViewModelProviderFactory instead of using the shared factory.
                mSpecificationsFragment.viewModelProviderFactory = ViewModelProviderFactory(SpecificationsViewModel(component.application))
                SpecificationsViewModel(component.application)
                val adapter = PasswordRecoveryAdapter(1)
                ArrayList<Any?>()
                mSpecificationsFragment.adapter = adapter
            }
            else -> {
                // Reached for type 5 and every value outside 0 to 4.
                val mOrderWebViewFragment = (instance as OrderWebViewFragment)
                mOrderWebViewFragment.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
                component.ciamAuthProvider.get()
                mOrderWebViewFragment.iPreferenceHelper = (component.preferenceHelperProvider.get() as IPrefrenceHelper)
                // The base URL provider is created by the component on each injection.
                mOrderWebViewFragment.baseUrlProvider = component.createBaseUrlProvider()
                component.solveliaBffConverterProvider.get()
                mOrderWebViewFragment.customerViewModel = component.createAddressMapRepository()
            }
        }
    }
}
