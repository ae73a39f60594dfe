/*
 * Sets the members of an AddressManualSelectionBottomSheet. It creates one GeographicViewModel
 * over a new geographics API service and the shared preferences helper. That single object goes
 * both into the manual-selection view model and into the sheet's own geographic field, so both act
 * on the same instance.
 */
package app.injection3

import com.solvelia.geographics.GeographicViewModel
import com.solvelia.geographics.service.GeographicApiService
import com.solvelia.ui.customeraddress.manualselection.AddressManualSelectionBottomSheet
import com.solvelia.ui.customeraddress.manualselection.AddressManualSelectionBottomSheet_MembersInjector as Members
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
        // Built before the view model below because that view model takes this exact instance.
        val geographic = GeographicViewModel(component.retrofitBuilder().build().create(GeographicApiService::class.java), prefs)
        // A new AddressManualSelectionViewModel is constructed on every inject from prefs and the
        // geographic view model above.
        Members.injectAddressManualSelectionViewModel(sheet, AddressManualSelectionViewModel(prefs, geographic))
        Members.injectCustomerViewModel(sheet, component.createAddressMapRepository())
        Members.injectGeographicViewModel(sheet, geographic)
        Members.injectDbHelper(sheet, component.homeDataStoreProvider.get())
        Members.injectPreferencesHelper(sheet, prefs)
        Members.injectSolveliaConfiguration(sheet, component.configRepositoryProvider.get())
        Members.injectEvdaBexViewModel(sheet, component.evdaBexViewModelProvider.get())
    }
}
