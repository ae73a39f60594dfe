package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Decoded instances always carry offset 0, because offset is never serialized.
 */
@Serializable
data class CustomDimensionInt(
    override val name: String,
    /**
     * Not serialized. Does not need to be set by user.
     */
    @Transient
    override val offset: Long = 0L,

    val value: Int
) : CustomDimension()
