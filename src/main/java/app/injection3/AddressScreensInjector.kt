package app.injection3

import com.solvelia.addressv2.addressactivity.presentation.AddressV2Activity
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsManager
import com.solvelia.geographics.GeographicViewModel
import com.solvelia.geographics.service.GeographicApiService
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetFragment
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetFragment_MembersInjector as Sheet
import com.solvelia.ui.customeraddress.addressselection.initialflow.di.AddressBottomSheetFragmentModule
import com.solvelia.ui.customeraddress.addressselection.updatedflow.AddressSelectionActivity
import com.solvelia.ui.customeraddress.addressselection.updatedflow.AddressSelectionActivity_MembersInjector as Selection
import com.solvelia.ui.customeraddress.addressselection.updatedflow.di.AddressSelectionModule
import com.solvelia.ui.customeraddress.geocodeerror.bottomsheet.GeoCodeErrorBottomSheetFragment
import com.solvelia.ui.customeraddress.geocodeerror.bottomsheet.GeoCodeErrorBottomSheetFragment_MembersInjector as GeoCodeError
import com.solvelia.ui.customeraddress.geocodeerror.bottomsheet.GeoCodeErrorModule
import dagger.android.AndroidInjector

/**
 * Injects the address screens that only their own modules bind (AddressSelectionModule,
 * GeoCodeErrorModule, AddressBottomSheetFragmentModule) and AddressV2Activity, from the app graph:
 * the @Inject members each one's members injector names. The two activities' fragments are
 * served by the app's map.
 */
class AddressScreensInjector(private val c: AppComponent) : AndroidInjector<Any>, AndroidInjector.Factory<Any> {
    override fun create(instance: Any): AndroidInjector<Any> = this

    override fun inject(instance: Any) {
        val prefs = c.preferenceHelperProvider.get()
        when (instance) {
            is AddressSelectionActivity -> {
                instance.baseActivityHelper = c.baseActivityHelperProvider.get()
                Selection.injectFragmentDispatchingAndroidInjector(instance, c.createMlRepository())
                Selection.injectAddressSelectionViewModel(instance, AddressSelectionModule().providesAddressSelectionViewModel(prefs))
                Selection.injectAppAnalyticsManager(instance, c.analyticsLoggerProvider.get())
                Selection.injectCartViewModel(instance, c.createCartViewModel())
                Selection.injectCustomerViewModel(instance, c.createAddressMapRepository())
                Selection.injectEventTracker(instance, AddressAnalyticsManager())
                Selection.injectGeoCoderViewModelFactory(instance, c.createGeoCoderViewModelFactory())
                Selection.injectGeographicViewModel(instance, geographic(prefs))
                Selection.injectEvdaBexViewModel(instance, c.evdaBexViewModelProvider.get())
                Selection.injectPreferencesHelper(instance, prefs)
                Selection.injectTagsAnalyticsManager(instance, c.analyticsTrackerProvider.get())
                Selection.injectSolveliaConfiguration(instance, c.configRepositoryProvider.get())
                Selection.injectSolveliaRemoteConfig(instance, c.remoteConfigManagerProvider.get())
            }
            is AddressV2Activity -> {
                instance.baseActivityHelper = c.baseActivityHelperProvider.get()
                instance.viewModelFactory = c.mainViewModelFactoryProvider.get()
                instance.fragmentDispatchingAndroidInjector = c.createMlRepository()
            }
            is GeoCodeErrorBottomSheetFragment -> {
                GeoCodeError.injectSolveliaRemoteConfig(instance, c.remoteConfigManagerProvider.get())
                GeoCodeError.injectGeoCodeErrorViewModel(instance, GeoCodeErrorModule().bindGeoCodeErrorViewModel())
            }
            is AddressBottomSheetFragment -> {
                Sheet.injectAddressBottomSheetViewModel(instance, AddressBottomSheetFragmentModule().providesAddressBottomSheetViewModel(prefs))
                Sheet.injectCustomerViewModel(instance, c.createAddressMapRepository())
                Sheet.injectGeographicViewModel(instance, geographic(prefs))
                Sheet.injectEvdaBexViewModel(instance, c.evdaBexViewModelProvider.get())
                Sheet.injectGeoCoderViewModelFactory(instance, c.createGeoCoderViewModelFactory())
                Sheet.injectDbHelper(instance, c.homeDataStoreProvider.get())
                Sheet.injectPreferencesHelper(instance, prefs)
                Sheet.injectSolveliaConfiguration(instance, c.configRepositoryProvider.get())
                Sheet.injectTagsAnalyticsManager(instance, c.analyticsTrackerProvider.get())
            }
        }
    }

    private fun geographic(prefs: com.solvelia.database.prefrences.IPrefrenceHelper) =
        GeographicViewModel(c.retrofitBuilder().build().create(GeographicApiService::class.java), prefs)
}
