/*
 * Holds a registration message with an on-off flag, plus image and background colour as plain
 * strings, all off or empty by default.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so instances can be written with Java serialization.
 */
@Keep
data class CiamRegisterMsgModel (
    @SerializedName("enable")
    val enable:Boolean = false,

    @SerializedName("registerMessage")
    val registerMessage: String = "",

    @SerializedName("registerImage")
    val registerImage: String = "",

    @SerializedName("backgroundColor")
    val backgroundColor: String = "",

    ) : Serializable
