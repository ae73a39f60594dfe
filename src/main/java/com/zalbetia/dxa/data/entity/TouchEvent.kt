/*
 * Serializable CollectionType record in which only x, oX, y, oY and cf are encoded, while the
 * @Transient fields stay local.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TouchEvent(
    @Transient
    var id: Long = System.nanoTime(),
    val x: Float,
    val oX : Float,
    val y: Float,
    val oY : Float,
    @Transient
    val action: String? = null,
    @Transient
    var eventTimeInMillis : Long = 0,
    @Transient
    val offset : Long = 0,
    val cf: Int
)  : CollectionType()
