/*
 * Data-binding item model for a product's attribute list, with a section that starts open and
 * tells an optional listener each time its header toggles.
 */
package com.solvelia.ui.productdescription.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import com.solvelia.ui.productdescription.adapter.ItemModel

class PdpProductAttributesModel : ItemModel {

    var attributes: ObservableList<PdpAttribute>? = ObservableArrayList()

    var onPdpAttributesHeaderClicked: OnPdpAttributesHeaderClicked? = null
    val isSpecificationsOpen = ObservableBoolean(true)

    /**
     * Flips the open state first, so the listener receives the value after the toggle.
     */
    fun onSpecificationClicked() {
        isSpecificationsOpen.set(!isSpecificationsOpen.get())
        onPdpAttributesHeaderClicked?.onClicked(isSpecificationsOpen.get())
    }

    interface OnPdpAttributesHeaderClicked {
        fun onClicked(isClosed: Boolean)
    }
}
