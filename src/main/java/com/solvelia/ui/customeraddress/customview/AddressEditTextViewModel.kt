/*
 * A view model that holds an observable error flag for an address input, which starts as false.
 */
package com.solvelia.ui.customeraddress.customview

import androidx.databinding.ObservableBoolean
import com.solvelia.core.base.BaseViewModel3

class AddressEditTextViewModel : BaseViewModel3() {
    var isErrorState: ObservableBoolean = ObservableBoolean(false)
}
