/*
 * Lambda that returns ErrorDeliveryBottomSheet.getInstance each time it is invoked.
 */
package com.solvelia.checkoutv2.presentation

import com.solvelia.checkoutv2.presentation.expresstimeslot.ErrorDeliveryBottomSheet

internal val CheckoutFragmentV2ErrorDeliveryWindowBottomSheet = {
    ErrorDeliveryBottomSheet.getInstance()
}
