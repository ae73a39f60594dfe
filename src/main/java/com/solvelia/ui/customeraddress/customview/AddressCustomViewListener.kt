/*
 * Callbacks that AddressEditText uses to report focus and text changes and to register itself with
 * a lifecycle owner.
 */
package com.solvelia.ui.customeraddress.customview

import androidx.lifecycle.LifecycleOwner

interface AddressCustomViewListener {
    fun getLifeCycleOwner(): LifecycleOwner?
    fun onFocusChanged()
    fun onTextChanged()
    fun addLifeCycleObserver(addressEditText: AddressEditText)
}
