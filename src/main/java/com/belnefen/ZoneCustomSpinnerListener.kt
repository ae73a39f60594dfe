package com.belnefen

import com.belnefen.address.createaddress.SpinnerData

/**
 * Callbacks for a click on the spinner, a cleared selection and a selected item.
 */
interface ZoneCustomSpinnerListener {

    /**
     * Called when the spinner is tapped while it has no items.
     */
    fun onClick(label: String)

    fun onSpinnerItemCleared(label: String)

    fun onSpinnerItemSelected(
        label: String,
        spinnerData: SpinnerData,
    )

}
