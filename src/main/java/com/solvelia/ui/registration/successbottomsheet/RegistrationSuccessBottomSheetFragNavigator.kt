/*
 * Callback the success view model uses to advance.
 */
package com.solvelia.ui.registration.successbottomsheet

interface RegistrationSuccessBottomSheetFragNavigator {
    fun navigateToNextStep()
}
