/*
 * Relays onboarding button clicks from the data-bound layout to the navigator, and holds whether
 * the other-address option is visible. Each method casts the navigator and does nothing when none
 * has been set.
 */
package com.solvelia.ui.customeraddress.onboarding

import androidx.databinding.ObservableBoolean
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper

class AddressOnboardingViewModel (
  val prefrenceHelper: IPrefrenceHelper) : BaseViewModel3() {

  /**
   * Starts hidden. The fragment sets it from the remote-config flag when its view is created.
   */
  var isOtraDirectionVisible: ObservableBoolean = ObservableBoolean(false)

  fun showRegistrationBottomSheet() {
    (getNavigator() as AddressOnboardingNavigator?)?.onRegistrationClick()
  }

  fun showLoginBottomSheet() {
    (getNavigator() as AddressOnboardingNavigator?)?.onLoginClick()
  }

  fun onMyLocationClick() {
    (getNavigator() as AddressOnboardingNavigator?)?.onMyLocationClick()
  }

  fun showAddressBottomSheet() {
    (getNavigator() as AddressOnboardingNavigator?)?.onActualDirectionClick()
  }

  fun showOtherLocation() {
    (getNavigator() as AddressOnboardingNavigator?)?.onOtraDirectionClick()
  }

}
