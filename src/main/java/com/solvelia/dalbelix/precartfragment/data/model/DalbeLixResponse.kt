package com.solvelia.dalbelix.precartfragment.data.model

import core.mobile.cart.model.apiresponse.ApiCartResponse

import json.JsonKey

/**
 * JSON keys EXPRESS and STANDARD map to express and standard; every field may be null.
 */
data class DalbeLixResponse(
    @field:JsonKey("EXPRESS") val express: ApiCartResponse?,
    @field:JsonKey("STANDARD") val standard: ApiCartResponse?,
    val defaultCart: String?,
    val showDalbeLix: Boolean?,
    val totalProductsCount: Int?
)
