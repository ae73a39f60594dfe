package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import mb.b

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor; msg and submsg
 * stay mutable.
 */
@Keep
data class CorporateMsgs(
    @b("id")
    val id: String = "",
    @b("enable")
    val enable: Boolean = false,
    @b("msg")
    var msg: String = "",
    @b("submsg")
    var submsg: String = "",
    @b("imgSolvelia")
    val imgSolvelia: String = "",
    @b("imgWelderel")
    val imgWelderel: String = "",
    @b("imgSodimac")
    val imgSodimac: String = ""
)
