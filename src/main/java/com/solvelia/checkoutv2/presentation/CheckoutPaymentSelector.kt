/*
 * Defines the callbacks a payment-selection screen needs from its host. These cover supplying
 * saved cards and a prices map, proceeding with the chosen option, saved card or Fpay flag, and
 * dismissing, retrying or re-selecting the payment method.
 */
package com.solvelia.checkoutv2.presentation

import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem

interface CheckoutPaymentSelector {
    fun getSavedCardList(): ArrayList<MyCardDataModelItem>
    fun getPrices(): Map<String, String>
    fun onProceedClickedWithOption(
        tyPaymentOptionModel: TyPaymentOptionModel?,
        selectedSavedCard: MyCardDataModel?,
        selectedFpay: Boolean
    )
    fun dismissDialogs(backToFailureFragment: Boolean = false)
    fun retryPayment()
    fun navigateToPaymentMethodReselectFragment()
}
