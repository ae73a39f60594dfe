/*
 * Adapts one DeliveryTime into observable display fields that are computed once in init: a range
 * text, a price or status label, and the selection flag. The label and backgroundDrawable are both
 * derived from the isSelected, isRestricted and isNotAvailable flags. The companion binding
 * adapter sets the resulting drawable id as a ConstraintLayout's background. A click forwards the
 * item to the optional listener.
 */
package com.solvelia.checkoutv2.presentation.deliverywindow.viewmodel

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.address.util.PriceFormatter

import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryTime
import com.solvelia.checkoutv2.presentation.deliverywindow.interfaces.OnDeliveryTimeClickListener
import com.solvelia.database.prefrences.IPrefrenceHelper

class DeliveryTimeItemViewModel(
    val deliveryTimeItem: DeliveryTime,
    val onDeliveryTimeClickListener: OnDeliveryTimeClickListener?,
    val preferenceHelper: IPrefrenceHelper?
) {
    val deliveryTime = ObservableField<String>()
    val deliveryPrice = ObservableField<String>()
    val isItemSelected = ObservableBoolean()
    var priceUtil: PriceFormatter? = null

    init {
        priceUtil=PriceFormatter(preferenceHelper!!)
        // For example, a start of 09:00 and an end of 11:00 produce "09:00 a 11:00".
        deliveryTime.set(deliveryTimeItem.startTime + " a " + deliveryTimeItem.endTime)
        deliveryPrice.set(getPriceOrNoDisponsible())
        isItemSelected.set(deliveryTimeItem.isSelected)
    }

    private fun getPriceOrNoDisponsible(): String {
        // isNotAvailable is checked first, so an item that is both unavailable and restricted
        // shows "No disponible". Only items with neither flag show a price, and the price is empty
        // if formatting yields null.
        return if (deliveryTimeItem.isNotAvailable) {
            "No disponible"
        } else if (deliveryTimeItem.isRestricted) {
            "Restringido"
        } else {
            priceUtil?.formatPrice(deliveryTimeItem.price) ?: ""
        }
    }

     fun backgroundDrawable(): Int {
        // Selection takes priority over the other flags. Restricted styling applies only when the
        // item is not also unavailable, so unavailable items fall back to the unselected
        // background.
        return if (deliveryTimeItem.isSelected) {
            R.drawable.bg_selected_deliveryslot_item
        } else if (deliveryTimeItem.isRestricted && !deliveryTimeItem.isNotAvailable) {
            R.drawable.bg_restricted_dev_item
        } else {
            R.drawable.bg_unselected_deliveryslot_item
        }
    }

    fun onDeliveryTimeClick() {
        onDeliveryTimeClickListener?.onDeliveryTimeClick(deliveryTimeItem)
    }

    companion object {

        @JvmStatic
        @BindingAdapter("android:background")
        fun setBackgroundDrawable(layout: ConstraintLayout, res: Int) {
            layout.setBackgroundResource(res)
        }
    }
}
