/*
 * Gson model of one API error, where each property is filled from the JSON key named in its
 * SerializedName annotation.
 */
package com.solvelia.evdabex.model

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    val code:String,
    @SerializedName("status")
    val status:String,
    @SerializedName("title")
    val title:String,
    @SerializedName("detail")
    val detail:String,
    @SerializedName("meta")
    val meta:Meta
)
