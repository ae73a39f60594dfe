/*
 * Tracks which country is selected in the country sheet. selectChile and selectPeru mirror each
 * other: each sets loading, gives its own marker AppConstants.SELECTED_VALUE and the other 0,
 * swaps both flags to the selected or plain drawable, publishes the code in selectedCountry and
 * selectedCountryCode, then logs the choice through the navigator.
 */
package onboarding.country

import app.address.util.AppConstants
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.solvelia.R
import com.solvelia.cart.core.CartHelper
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper

internal class CountrySelectionViewModel(iPrefrenceHelper: IPrefrenceHelper) :
  BaseViewModel3() {
  
  val prefrenceHelper: IPrefrenceHelper
  val chileVisibility = ObservableField(0)
  val peruVisibility = ObservableField(0)
  val loading = ObservableBoolean(false)
  val chileFlag = ObservableInt(R.drawable.ic_flag_chile)
  val peruFlag = ObservableInt(R.drawable.ic_peru_flag)
  private val cartWorker = CartHelper.cartWorker
  val selectedCountry = MutableLiveData<String>()
  var selectedCountryCode = ""
  fun selectChile() {
    // The bare cast throws before any state changes if the navigator is some other type; a null
    // navigator passes and only skips the logging.
    navigator as CountrySelectionFragment?
    loading.set(true)
    chileVisibility.set(AppConstants.SELECTED_VALUE)
    peruVisibility.set(0)
    // LiveData.setValue must run on the main thread.
    selectedCountry.value = "cl"
    selectedCountryCode = "cl"
    chileFlag.set(R.drawable.ic_flag_chile_selected)
    peruFlag.set(R.drawable.ic_peru_flag)
    (navigator as CountrySelectionFragment?)?.logUserInteractionEvent("Chile")
  }
  
  fun selectPeru() {
    navigator as CountrySelectionFragment?
    loading.set(true)
    chileVisibility.set(0)
    selectedCountry.value = "pe"
    selectedCountryCode = "pe"
    peruVisibility.set(AppConstants.SELECTED_VALUE)
    chileFlag.set(R.drawable.ic_flag_chile)
    peruFlag.set(R.drawable.ic_peru_flag_selected)
    (navigator as CountrySelectionFragment?)?.logUserInteractionEvent("Peru")
  }
  
  init {
    this.prefrenceHelper = iPrefrenceHelper
  }
}
