/*
 * Holds Gson-parsed login message settings; every field has a default, so absent JSON keys leave
 * false or empty strings.
 */
package com.solvelia.ui.welcome.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Being Serializable lets instances go through Java serialization.
 */
@Keep
data class CiamLoginMsgModel(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("loginMessage")
    val loginMessage: String = "",
    @SerializedName("loginImage")
    val loginImage:String ="",
    @SerializedName("backgroundColor")
    val backgroundColor:String =""
):Serializable
