package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Decoding always yields offset 0, since offset is transient and defaulted.
 */
@Serializable
data class CustomDimensionDouble(
    override val name: String,
    /**
     * Not serialized. Does not need to be set by user.
     */
    @Transient
    override val offset: Long = 0L,

    val value: Double
) : CustomDimension()
