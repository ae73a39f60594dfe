package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import mb.b
import java.io.Serializable

/**
 * Serializable lets it be passed in a Bundle; the defaults leave it disabled with empty texts.
 */
@Keep
data class CiamRegisterMsgModel (
    @b("enable")
    val enable:Boolean = false,

    @b("registerMessage")
    val registerMessage: String = "",

    @b("registerImage")
    val registerImage: String = "",

    @b("backgroundColor")
    val backgroundColor: String = "",

    ) : Serializable
