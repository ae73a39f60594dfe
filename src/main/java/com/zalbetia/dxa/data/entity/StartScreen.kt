/*
 * Serializable four-field record subclassing CollectionType, with every field encoded.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class StartScreen (
    val sN: String,
    val sI: Int,
    val sT: Long,
    val o: String
): CollectionType()
