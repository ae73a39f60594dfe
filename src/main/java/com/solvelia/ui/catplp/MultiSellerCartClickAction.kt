package com.solvelia.ui.catplp

import com.solvelia.helper.CartDialogHelper
import com.solvelia.helper.CartType

internal class MultiSellerCartClickAction(private val fragment: BelroNexFragment) : () -> Unit {
    override fun invoke() {
        // Always opens the multi-seller cart with clearTask set. requireContext throws if the
        // fragment is detached.
        CartDialogHelper.open(
            fragment.requireContext(),
            CartType.MULTI_SELLER_CART,
            clearTask = true,
        )
    }
}
