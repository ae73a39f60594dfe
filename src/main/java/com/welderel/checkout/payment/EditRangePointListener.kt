/*
 * Callbacks carrying a CmrRangePoint when a point is selected or accepted; NO_OP ignores both, for
 * callers that need no handling.
 */
package com.welderel.checkout.payment

import core.mobile.payment.viewstate.CmrRangePoint

interface EditRangePointListener {

    fun onAccept(cmrRangePoint: CmrRangePoint)

    fun onPointSelected(cmrRangePoint: CmrRangePoint)

    companion object {
        val NO_OP = object : EditRangePointListener {
            override fun onAccept(cmrRangePoint: CmrRangePoint) {}
            override fun onPointSelected(cmrRangePoint: CmrRangePoint) {}
        }
    }
}
