/*
 * Adapts one DeliveryDate into observable fields for data binding. The day, the date, the
 * formatted price and the selection flag are copied once in init. A click forwards the unchanged
 * item to the optional listener.
 */
package com.solvelia.checkoutv2.presentation.deliverywindow.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.address.util.PriceFormatter

import com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryDate
import com.solvelia.checkoutv2.presentation.deliverywindow.interfaces.OnDeliveryDateClickListener
import com.solvelia.database.prefrences.IPrefrenceHelper

class DeliveryDateItemViewModel(
    val deliveryDateItem: DeliveryDate,
    val onDeliveryDateClickListener: OnDeliveryDateClickListener?,
    val preferenceHelper: IPrefrenceHelper?
) {

     /**
      * These fields are set only in init, so later changes to deliveryDateItem do not show up
      * here.
      */
     val deliveryDay = ObservableField<String>()
     val deliveryDate = ObservableField<String>()
     val deliveryPrice = ObservableField<String>()
    val isItemSelected = ObservableBoolean()
    var priceUtil: PriceFormatter? = null

    init {
        // A non-null preferenceHelper is required, because a null one throws NullPointerException
        // during construction.
        priceUtil=PriceFormatter(preferenceHelper!!)
        deliveryDay.set(deliveryDateItem.dayOfWeek)
        deliveryDate.set(deliveryDateItem.date)
        deliveryPrice.set(priceUtil?.formatPrice(deliveryDateItem.price))
        isItemSelected.set(deliveryDateItem.isSelected)
    }

    fun onDeliveryDateClick() {
        onDeliveryDateClickListener?.onDeliveryDateClick(deliveryDateItem)
    }
}
