/*
 * Serializable wrapper for one string that Gson maps to the JSON key "code".
 */
package com.solvelia.order.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Obj(
    @SerializedName("code")
    val code:String=""):Serializable { }
