package app.injection3

import com.solvelia.geographics.GeographicViewModel
import com.solvelia.geographics.service.GeographicApiService
import com.solvelia.ui.customeraddress.manualselection.AddressManualSelectionBottomSheet
import com.solvelia.ui.customeraddress.manualselection.AddressManualSelectionViewModel
import dagger.android.AndroidInjector

/**
 * Injects AddressManualSelectionBottomSheet in the customer-address activity (CustomerAddressActivityComponent):
 * its @Inject fields from the app graph; its view model and the geographic one read the geographics API.
 */
class AddressManualSelectionSheetInjector(private val component: AppComponent) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        val sheet = instance as AddressManualSelectionBottomSheet
        val prefs = component.preferenceHelperProvider.get()
        val geographic = GeographicViewModel(component.retrofitBuilder().build().create(GeographicApiService::class.java), prefs)
        sheet.addressManualSelectionViewModel = AddressManualSelectionViewModel(prefs, geographic)
        sheet.customerViewModel = component.createAddressMapRepository()
        sheet.geographicViewModel = geographic
        sheet.dbHelper = component.homeDataStoreProvider.get()
        sheet.preferencesHelper = prefs
        sheet.solveliaConfiguration = component.configRepositoryProvider.get()
        sheet.evdaBexViewModel = component.evdaBexViewModelProvider.get()
    }
}
