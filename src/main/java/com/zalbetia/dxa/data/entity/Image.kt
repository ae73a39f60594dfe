/*
 * Holds one image record that kotlinx serialization encodes as a CollectionType subtype.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Image(
    @SerialName("sName") val name: String,
    @SerialName("sDuration") var duration: Long = 0,
    @SerialName("sIndex") var index: Int,
    @SerialName("sWidth") val width : Int,
    @SerialName("sHeight") val height : Int,
    val timestamp: Long = 0,
    @Transient val path : String = "",
    @Transient val endTimestamp: Long = 0
): CollectionType()
