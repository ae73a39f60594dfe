/*
 * Holds quick pay response fields, each nullable and null by default, so any may be absent.
 */
package com.solvelia.checkoutv2.data.model.quickpay

data class QuickPayIFrameResponseModel(
    val id : String? = null,
    val invoiceNumber : String? = null,
    val state: String? = null,
    val link: String? = null,
    val accessToken: String? = null

)
