/*
 * Item model exposing observable right-of-withdrawal text and forwarding clicks to an optional
 * listener; with no listener set, a click does nothing.
 */
package com.solvelia.ui.productdescription.model

import androidx.lifecycle.MutableLiveData
import com.solvelia.ui.productdescription.adapter.ItemModel

class PdpRightOfWithdrawalModel : ItemModel {
    var onRightToWithdrawalActions: OnRightToWithdrawalActions? = null
    val rightOfWithdrawlText: MutableLiveData<String> = MutableLiveData()

    fun onRightToWithdrawalClicked() {
        onRightToWithdrawalActions?.onRightToWithdrawalClicked()
    }

    interface OnRightToWithdrawalActions {
        fun onRightToWithdrawalClicked()
    }
}
