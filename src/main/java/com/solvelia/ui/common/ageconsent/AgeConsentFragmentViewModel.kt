/*
 * Holds the prompt's observable message, button text and title, and forwards a confirm click to
 * its navigator cast to AgeConsentNavigator.
 */
package com.solvelia.ui.common.ageconsent

import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3

class AgeConsentFragmentViewModel : BaseViewModel3() {
    var ageConsentMessage = ObservableField<CharSequence>()
    var buttonText = ObservableField<String>()
    var title = ObservableField<String>()

    fun onConfirmClicked() {
        (navigator as AgeConsentNavigator?)?.onConfirmClicked()
    }
}
