/*
 * Wraps a vendor items component in observable fields for data binding: the seller id as a single
 * value, and its items copied into an observable list.
 */
package app.dashboard.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.dashboard.items.VendorItemsComponent

class VendorItemsData(vendorItemsComponent: VendorItemsComponent) {
    @JvmField val itemBinding =
        ObservableField<Any>(vendorItemsComponent.sellerId)
    @JvmField val items = ObservableArrayList<Any>().apply {
        clear()
        addAll(vendorItemsComponent.items)
    }
}
