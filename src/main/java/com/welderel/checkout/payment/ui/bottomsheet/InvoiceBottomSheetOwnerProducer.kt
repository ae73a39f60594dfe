/*
 * Returns the same fragment it was constructed with on every invocation.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.fragment.app.Fragment

internal class InvoiceBottomSheetOwnerProducer(
    val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
