package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Offset stays out of the serialized form, so decoding restores 0.
 */
@Serializable
data class CustomDimensionString(
    override val name: String,
    /**
     * Not serialized. Does not need to be set by user.
     */
    @Transient
    override val offset: Long = 0L,

    val value: String
) : CustomDimension()
