/*
 * Lambda that returns PaymentMethodFailureFragment.newInstance each time it is invoked.
 */
package com.solvelia.checkoutv2.presentation

import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureFragment

internal val CheckoutFragmentV2PaymentMethodFailureFragment = {
    PaymentMethodFailureFragment.newInstance()
}
