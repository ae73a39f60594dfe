/*
 * Sets the members of an AddressBottomSheetFragment in one inject call. It reads a single
 * preferences helper and passes that same object to the preferences field, to the module's
 * view-model provider and to a new GeographicViewModel. All other members come straight from
 * AppComponent providers or factory methods.
 */
package app.injection3

import com.solvelia.geographics.GeographicViewModel
import com.solvelia.geographics.service.GeographicApiService
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetFragment
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetFragment_MembersInjector as Members
import com.solvelia.ui.customeraddress.addressselection.initialflow.di.AddressBottomSheetFragmentModule
import dagger.android.AndroidInjector

/**
 * Injects AddressBottomSheetFragment (the address sheet) in the customer-address activity
 * (CustomerAddressActivityComponent): its @Inject fields from the app graph, as AddressDetailFragmentInjector
 * does for the detail; its view model from AddressBottomSheetFragmentModule, the geographic one reads the geographics API.
 */
class AddressBottomSheetInjector(private val component: AppComponent) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        val sheet = instance as AddressBottomSheetFragment
        // Fetched once so that the preferences field, the address view model and the geographic
        // view model all receive this same instance.
        val prefs = component.preferenceHelperProvider.get()
        sheet.viewModelFactory = component.mainViewModelFactoryProvider.get()
        Members.injectPreferencesHelper(sheet, prefs)
        // A new module object is constructed on every inject; only its provider method is used.
        Members.injectAddressBottomSheetViewModel(sheet, AddressBottomSheetFragmentModule().providesAddressBottomSheetViewModel(prefs))
        Members.injectCustomerViewModel(sheet, component.createAddressMapRepository())
        Members.injectEvdaBexViewModel(sheet, component.evdaBexViewModelProvider.get())
        // Every inject builds a new Retrofit instance from the component's builder and creates a
        // fresh GeographicApiService proxy from it.
        Members.injectGeographicViewModel(sheet, GeographicViewModel(component.retrofitBuilder().build().create(GeographicApiService::class.java), prefs))
        Members.injectGeoCoderViewModelFactory(sheet, component.createGeoCoderViewModelFactory())
        Members.injectSolveliaConfiguration(sheet, component.configRepositoryProvider.get())
        Members.injectTagsAnalyticsManager(sheet, component.analyticsTrackerProvider.get())
        Members.injectDbHelper(sheet, component.homeDataStoreProvider.get())
    }
}
