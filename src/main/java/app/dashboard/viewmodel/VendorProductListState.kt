/*
 * Holds the observable data a vendor product section binds to: its section name and a list filled
 * once from the component's products.
 */
package app.dashboard.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.dashboard.items.HomeVendorProductListComponent

class VendorProductListState(
    component: HomeVendorProductListComponent
) {
    @JvmField val sellerNameField = ObservableField(component.sectionName)
    @JvmField val productItems = ObservableArrayList<Any>()

    init {
        productItems.clear()
        productItems.addAll(component.productItems)
    }
}
