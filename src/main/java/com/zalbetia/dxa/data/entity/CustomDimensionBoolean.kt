/*
 * Serializable custom dimension carrying a name and a boolean value.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CustomDimensionBoolean(
    override val name: String,
    @Transient
    override val offset: Long = 0,
    val value: Boolean
) : CustomDimension()
