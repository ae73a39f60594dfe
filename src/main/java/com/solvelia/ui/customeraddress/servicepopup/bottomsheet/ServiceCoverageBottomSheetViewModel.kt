/*
 * Holds the title, bold text and subtitle bound into the coverage sheet, which the fragment fills.
 * Go-back and confirm taps reach the navigator only when one is set.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet

import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3

class ServiceCoverageBottomSheetViewModel : BaseViewModel3() {

    val title = ObservableField<String>()
    val boldText = ObservableField<String>()
    val subtitle = ObservableField<String>()

    fun onGoBackClick() {
        (getNavigator() as ServiceCoverageBottomSheetNavigator?)?.onGoBackClick()
    }

    fun onConfirmDirectionClick() {
        (getNavigator() as ServiceCoverageBottomSheetNavigator?)?.onConfirmDirectionClick()
    }
}
