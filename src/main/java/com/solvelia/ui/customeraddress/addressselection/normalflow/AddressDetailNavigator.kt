/*
 * Click callbacks that AddressDetailViewModel passes on through its navigator.
 */
package com.solvelia.ui.customeraddress.addressselection.normalflow

import androidx.constraintlayout.widget.ConstraintLayout

interface AddressDetailNavigator {

    fun onAddressClick()

    /**
     * The view model casts the clicked View to ConstraintLayout before it calls this.
     */
    fun onAddressTypeClick(view: ConstraintLayout)

    fun onConfirmClick()

    fun onMyLocationClick()

    fun onRefineLocationClick()
}
