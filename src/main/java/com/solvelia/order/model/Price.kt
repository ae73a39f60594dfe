/*
 * Immutable, serializable price holding an id, a value and an optional channel and custom data.
 */
package com.solvelia.order.model

import java.io.Serializable

data class Price(
    val id: String,
    val value: Value,
    val channel: Channel?,
    val custom: Custom?
): Serializable
