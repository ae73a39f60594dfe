/*
 * Carries cart id, payment flag and source, and rebuilds them into a new string query map on each
 * read.
 */
package com.solvelia.checkoutv2.data.model.quickpay

data class QuickPayIFrameRequestModel(
    val cartId: String?,
    val isCmrPayment : Boolean? = false,
    val source : String = "solvelia-ya"
) {
    val queryParams: Map<String, String>
        get() = run {
            val map = hashMapOf<String, String>()
            cartId?.let {
                map["cartId"] = it
            }
            // A null isCmrPayment is sent as "false", so only cartId can be missing from the map.
            map["isCmrPayment"] = (isCmrPayment ?: false).toString()
            map["source"] = source
            map
        }
}
