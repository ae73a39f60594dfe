/*
 * Holds the bottom sheet's state for data binding: the coverage model in an ObservableField, and
 * the selected address and dismissible flag as LiveData. Each click method forwards to the
 * navigator cast to OutOfCoverageBottomSheetNavigator, and does nothing while that navigator is
 * null.
 */
package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3

class OutOfCoverageBottomSheetViewModel : BaseViewModel3() {

    var outOfCoverageModel: ObservableField<OutOfCoverageModel> = ObservableField()
    var selectedAddress: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts true, matching the fragment's default when no argument is given.
     */
    var isDismissible: MutableLiveData<Boolean> = MutableLiveData(true)

    fun getNoCoverageModel(): ObservableField<OutOfCoverageModel> {
        return outOfCoverageModel
    }

    fun setNoCoverageModel(outOfCoverageModel: OutOfCoverageModel) {
        this.outOfCoverageModel.set(outOfCoverageModel)
    }

    fun onNavigateAppClick() {
        (navigator as OutOfCoverageBottomSheetNavigator?)?.onNavigateAppClick()
    }

    fun onOtraDirectionClick() {
        (navigator as OutOfCoverageBottomSheetNavigator?)?.onOtraDirectionClick()
    }

    fun onScheduleVisitClick() {
        (navigator as OutOfCoverageBottomSheetNavigator?)?.onScheduleVisitClick()
    }

    fun onViewAvailableZonesClick() {
        (navigator as OutOfCoverageBottomSheetNavigator?)?.onViewAvailableZonesClick()
    }
}
