/*
 * Click actions that the onboarding view model sends to the screen that displays it.
 */
package com.solvelia.ui.customeraddress.onboarding

interface AddressOnboardingNavigator {
  fun onRegistrationClick()
  fun onLoginClick()
  fun onMyLocationClick()
  fun onActualDirectionClick()
  fun onOtraDirectionClick()
}
