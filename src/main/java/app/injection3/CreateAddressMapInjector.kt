/*
 * Injects a CreateAddressMapFragment with members taken from the component: view model factory,
 * navigation controller, analytics helper, view models and feature flags. The cast throws
 * ClassCastException for any other instance. The navigation controller is looked up from the
 * fragment itself, so injection has to run once the fragment is reachable from a navigation host.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import app.marketplace.MarketPlaceFeatureFlags
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapFragment
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapFragment_MembersInjector
import com.solvelia.addressv2.addressmap.presentation.di.CreateAddressMapProvider_BindingCreateAddressMapFragment
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.database.prefrences.IPrefrenceHelper
import config.remote.RemoteConfigRepository
import dagger.android.support.DaggerFragment_MembersInjector

class CreateAddressMapInjector(private val component : AppComponent, private val module : ActivityInjectorComponent3) : CreateAddressMapProvider_BindingCreateAddressMapFragment.CreateAddressMapFragmentSubcomponent {

    override fun inject(instance: Any) {
        val fragment = (instance as CreateAddressMapFragment)
        // DaggerFragment_MembersInjector.injectAndroidInjector gets the module's injector before any other field is set.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, module.buildInjector())
        fragment.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
        // NavHostFragment.findNavController throws IllegalStateException when no NavController can
        // be found for the fragment, which would abort the rest of this injection.
        fragment.navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
        CreateAddressMapFragment_MembersInjector.injectAddressAnalyticsHelper(fragment,
            (component.addressAnalyticsHelperProvider.get() as AddressAnalyticsHelper))
        CreateAddressMapFragment_MembersInjector.injectCustomerViewModel(fragment,
            component.createAddressMapRepository())
        CreateAddressMapFragment_MembersInjector.injectAddressListViewModelV2(fragment,
            component.createAddressListViewModel())
        // Feature flags are built per injection from the shared remote config repository and
        // preference helper.
        CreateAddressMapFragment_MembersInjector.injectFeatureFlagRepository(fragment,
            MarketPlaceFeatureFlags((component.remoteConfigRepositoryProvider.get() as RemoteConfigRepository),
                (component.preferenceHelperProvider.get() as IPrefrenceHelper)))
    }

}
