/*
 * Only wraps the nested OnOptionSelected callback, which reports payment-option choices, the terms
 * and CMR checkbox states, and terms clicks.
 */
package com.solvelia.ui.checkout.checkoutfrag

import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel

interface PaymentMethodSelector {
    interface OnOptionSelected {
        /**
         * isFpay defaults to false when callers omit it.
         */
        fun onOptionIdSelected(id: Int, tyPaymentOptionModel: TyPaymentOptionModel?, isFpay: Boolean = false)
        fun onTermsAndConditionsChecked(isSelected: Boolean)
        fun onSubscribeCMRChecked(isSelected: Boolean)
        fun onTermsClicked()
    }
}
