/*
 * Response holder whose fields are all nullable and default to null, so any subset can be
 * supplied.
 */
package com.solvelia.ui.myaccount.mycards.model

data class FpayPspIFrameResponseModel(
    val id: String? = null,
    val invoiceNumber: String? = null,
    val state: String? = null,
    val link: String? = null,
    val accessToken: String? = null
)
