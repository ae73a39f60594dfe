/*
 * Backs one delivery window row. It exposes the store name, day text and time slot of a
 * HomeDeliveryOptionItemModel as LiveData, and forwards the row's edit action, with its index, to
 * the optional listener.
 */
package com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet

import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.ui.checkout.checkoutfrag.model.HomeDeliveryOptionItemModel

class DeliveryWindowSlotViewModel(val homeItemModel: HomeDeliveryOptionItemModel,
                                  val deliveryEditListener: DeliveryWindowEditListener?,
                                  val index : Int,
                                  ) : BaseViewModel3() {

    fun onEditClick() {
        deliveryEditListener?.onEditClick(homeItemModel.deliveryWindow,index)
    }

    val brandStoreName : MutableLiveData<String> = MutableLiveData()

    val todayDayTime : MutableLiveData<String> = MutableLiveData()

    val selectedTime : MutableLiveData<String> = MutableLiveData()

    /**
     * The values are read once, at construction. Nothing in this class updates the LiveData if the
     * item model's fields change later.
     */
    init {
        brandStoreName.value = homeItemModel.deliveryWindowName.get();
        todayDayTime.value = homeItemModel.currentTime;
        selectedTime.value = homeItemModel.deliveryWindowSlot.get();
    }

}
