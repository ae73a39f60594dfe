/*
 * Holds the observable state for the checkout result layout and forwards clicks to whichever
 * CheckoutSuccessActivityNavigator is set. The activity writes isPaymentFailed and the error
 * fields in onCreate, and the layout reads them. It also updates a review counter stored in
 * preferences.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.checkoutv2.R
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import utils.fromJson

internal class CheckoutSuccessActivityViewModel(
    val iPrefrenceHelper: IPrefrenceHelper,
) : BaseViewModel() {

    var isPaymentFailed = ObservableBoolean(false)
    var paymentErrorMsg = ObservableField<String?>()
    var paymentErrorCode = ObservableField<String?>()
    var orderNumber = ObservableField<String?>("")
    /**
     * Computed once at construction from the stored country name, so later preference changes are
     * not reflected.
     */
    val isChile = ObservableBoolean(false)

    init {
        isChile.set(iPrefrenceHelper.getCountryName() == "cl")
    }

    fun onViewOrderStatusClick() {
        (navigator as CheckoutSuccessActivityNavigator?)?.onViewOrderStatusClick()
    }

    fun onNavigateToExploreClick() {
        (navigator as CheckoutSuccessActivityNavigator?)?.onNavigateToExploreClick()
    }

    fun onPaymentFailedErrorClick() {
        (navigator as CheckoutSuccessActivityNavigator?)?.onPaymentFailedErrorClick()
    }

    /**
     * Parses the stored review JSON, increments orderCount by one and writes back the model's
     * toString() result.
     */
    fun updateOrderCountInPreference() {
        iPrefrenceHelper.getReviewModel().fromJson().apply {
            orderCount += 1
            iPrefrenceHelper.setReviewModel(toString())
        }
    }

    /**
     * Fixed images for the success and failure states.
     */
    val successDrawable: LiveData<Int> = MutableLiveData<Int>().apply { value = R.drawable.success_emoji }
    val failureDrawable: LiveData<Int> = MutableLiveData<Int>().apply { value = R.drawable.ic_oops_error_pay }
}
