/*
 * Lambda that returns NoDeliveryBottomSheet.getInstance each time it is invoked.
 */
package com.solvelia.checkoutv2.presentation

import com.solvelia.checkoutv2.presentation.expresstimeslot.NoDeliveryBottomSheet

internal val CheckoutFragmentV2NoDeliveryWindowBottomSheet = {
    NoDeliveryBottomSheet.getInstance()
}
