/*
 * Serializable CollectionType record where conid is required, conv defaults to 0.0, and offset is
 * left out of serialization.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Goal(
    var conid: String,
    var conv: Double? = 0.0,
    @Transient val offset: Long = 0
) : CollectionType()
