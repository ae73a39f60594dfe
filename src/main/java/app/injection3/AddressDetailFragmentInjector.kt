/*
 * Sets the members of an AddressDetailFragment. It reads one preferences helper and shares it
 * among the preferences field, the address detail view model and a new GeographicViewModel. The
 * remaining members come from AppComponent providers and factory methods.
 */
package app.injection3

import com.solvelia.geographics.GeographicViewModel
import com.solvelia.geographics.service.GeographicApiService
import com.solvelia.ui.customeraddress.addressselection.initialflow.di.AddressBottomSheetFragmentModule
import com.solvelia.ui.customeraddress.addressselection.normalflow.AddressDetailFragment
import com.solvelia.ui.customeraddress.addressselection.normalflow.AddressDetailFragment_MembersInjector as Members
import dagger.android.AndroidInjector

/**
 * Injects AddressDetailFragment in the customer-address activity (CustomerAddressActivityComponent):
 * the members its injector names, from the app graph; its view model is the address sheet's
 * (AddressBottomSheetFragmentModule), the geographic one reads the geographics API.
 */
class AddressDetailFragmentInjector(private val component: AppComponent) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        val fragment = instance as AddressDetailFragment
        // A single read, so the view model, the geographic view model and the preferences field
        // all share one helper.
        val prefs = component.preferenceHelperProvider.get()
        fragment.viewModelFactory = component.mainViewModelFactoryProvider.get()
        Members.injectAppAnalyticsManager(fragment, component.analyticsLoggerProvider.get())
        // The detail view model slot receives the bottom sheet module's view model, built here
        // from a new module instance and the shared prefs.
        Members.injectAddressDetailViewModel(fragment, AddressBottomSheetFragmentModule().providesAddressBottomSheetViewModel(prefs))
        Members.injectCustomerViewModel(fragment, component.createAddressMapRepository())
        Members.injectGeoCoderViewModelFactory(fragment, component.createGeoCoderViewModelFactory())
        // Every inject builds a new Retrofit instance and service, so nothing is cached between
        // fragments.
        Members.injectGeographicViewModel(fragment, GeographicViewModel(component.retrofitBuilder().build().create(GeographicApiService::class.java), prefs))
        Members.injectEvdaBexViewModel(fragment, component.evdaBexViewModelProvider.get())
        Members.injectPreferencesHelper(fragment, prefs)
        Members.injectTagsAnalyticsManager(fragment, component.analyticsTrackerProvider.get())
        Members.injectSolveliaConfiguration(fragment, component.configRepositoryProvider.get())
    }
}
