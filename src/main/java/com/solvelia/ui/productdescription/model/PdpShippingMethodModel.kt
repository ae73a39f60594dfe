/*
 * Item model for a shipping-method row that exposes an observable address and store-closed flag
 * for data binding and hands address-edit clicks to an optional AddressActions listener.
 */
package com.solvelia.ui.productdescription.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.solvelia.ui.productdescription.adapter.ItemModel

class PdpShippingMethodModel : ItemModel {


    var pdpShippingMethodModelAddressActions: AddressActions? = null

    var shippingAddress: ObservableField<Any?> = ObservableField()

    var isStoreClosed: ObservableBoolean = ObservableBoolean(false)

    /**
     * Does nothing until a listener is assigned, because the call is null-safe.
     */
    fun onAddressEditClick() {
        pdpShippingMethodModelAddressActions?.onAddressEditClick()
    }


    interface AddressActions {

        fun onAddressEditClick()

        fun observeLiveAddressData()

    }
}
