/*
 * Receives confirm clicks forwarded by the age-consent view model.
 */
package com.solvelia.ui.common.ageconsent

interface AgeConsentNavigator {
    fun onConfirmClicked()
}
