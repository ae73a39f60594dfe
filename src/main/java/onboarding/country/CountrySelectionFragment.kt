/*
 * Shows a bottom sheet that cannot be dismissed, where the user picks a country, backed by the
 * injected CountrySelectionViewModel. After the view is created it becomes that view model's
 * navigator, so the view model's select methods can call back into logUserInteractionEvent. If the
 * activity-scoped WelcomeViewModel is loading with code cl or pe, the matching country is
 * preselected; any other code leaves nothing selected. Each view creation also logs a screen
 * event.
 */
package onboarding.country

import analytics2.AnalyticsEventType
import analytics2.AnalyticsLogger
import analytics2.AnalyticsService
import analytics2.ExpressActionEvent
import analytics2.Marker
import app.base.BaseBottomSheetFragment
import app.bindings.CallbackHolder2
import app.data.repository.DataManager
import app.databinding.AccountItemBindingBase
import app.injection3.CountryUrlProvider
import app.onboarding.welcome.WelcomeViewModel
import remoteconfig.RemoteConfigManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solvelia.R
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import javax.inject.Inject
import app.bundle.BundleFactory

internal class CountrySelectionFragment :
  BaseBottomSheetFragment<AccountItemBindingBase, CountrySelectionViewModel>() {
  
  @Inject
  lateinit var countrySelectionActivityViewModel: CountrySelectionViewModel
  
  @Inject
  lateinit var appAnalyticsManager: AnalyticsLogger
  
  @Inject
  lateinit var preferenceHelper: IPrefrenceHelper
  
  @Inject
  lateinit var localeHelper: DataManager
  
  @Inject
  lateinit var eventTracker: Marker
  
  @Inject
  lateinit var onBoardingAnalyticsManager: CallbackHolder2
  
  @Inject
  lateinit var resourceProvider: RemoteConfigManager
  
  @Inject
  lateinit var navigationHelper: CountryUrlProvider
  /**
   * Resolved lazily from the activity scope, so it is shared with the host activity and must not
   * be read before the fragment is attached.
   */
  val args: WelcomeViewModel by lazy {
    ViewModelProvider(requireActivity())[WelcomeViewModel::class.java]
  }
  override fun getBindingVariable(): Int
      = 59
  override fun getLayoutId(): Int
      = R.layout.fragment_countryselection
  override fun getViewModel(): BaseViewModel3
      = countrySelectionActivityViewModel
  
  /**
   * The cast requires the injected Marker to be an AnalyticsService; the label is the country name
   * passed by the view model.
   */
  fun logUserInteractionEvent(label: String) {
    (eventTracker as AnalyticsService).trackUserAction(
      ExpressActionEvent(
        "click",
        "onboarding",
        "ubicación",
        label
      )
    )
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set first so that the preselection below can reach logUserInteractionEvent through the
    // navigator.
    countrySelectionActivityViewModel.setNavigator(this)
    if (args.loading.get()) {
      if (args.countryCode == "cl") {
        countrySelectionActivityViewModel.selectChile()
      } else if (args.countryCode == "pe") {
        countrySelectionActivityViewModel.selectPeru()
      }
    }
    // Reapplied on every view creation, so back presses and outside taps never close the sheet.
    isCancelable = false
    onBoardingAnalyticsManager.logCustomEvent(
      AnalyticsEventType.APP_UPDATE,
      BundleFactory.create("layer", "onboarding"), "countryselection_screen"
    )
  }
}
