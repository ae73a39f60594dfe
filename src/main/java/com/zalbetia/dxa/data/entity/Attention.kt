/*
 * Serializable record pairing a float oY and an int sH with a mutable long fT, keyed by names
 * matching the properties.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Attention(
    @SerialName("oY")
    val oY: Float,
    @SerialName("sH")
    val sH: Int,
    @SerialName("fT")
    var fT: Long
) : CollectionType()
