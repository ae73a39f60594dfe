/*
 * Defines a serializable record of numeric readings and an optional string, typed as a
 * CollectionType.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Missing keys decode to their defaults, and offset is skipped by serialization, so it decodes as
 * 0.
 */
@Serializable
data class Performance(
    @SerialName("b")
    val b: Float = 0f,

    @SerialName("c")
    val c: Float = 0f,

    @SerialName("m")
    val m: Float = 0f,

    @SerialName("nC")
    val nC: Int = 1,

    @SerialName("mM")
    val mM: Float = 0f,

    @Transient
    val offset: Long = 0,

    @SerialName("uS")
    val uS: String? = null
) : CollectionType()
