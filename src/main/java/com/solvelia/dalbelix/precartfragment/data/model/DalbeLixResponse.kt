/*
 * Gson model of the pre-cart reply, holding the express cart, the standard cart and the display
 * fields.
 */
package com.solvelia.dalbelix.precartfragment.data.model

import core.mobile.cart.model.apiresponse.ApiCartResponse

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so a key missing from the JSON leaves that field null.
 */
data class DalbeLixResponse(
    @field:SerializedName("EXPRESS") val express: ApiCartResponse?,
    @field:SerializedName("STANDARD") val standard: ApiCartResponse?,
    val defaultCart: String?,
    val showDalbeLix: Boolean?,
    val totalProductsCount: Int?
)
