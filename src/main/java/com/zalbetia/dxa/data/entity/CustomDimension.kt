/*
 * Sealed serializable base; every subclass supplies a name and an offset.
 */
package com.zalbetia.dxa.data.entity

import kotlinx.serialization.Serializable

@Serializable
sealed class CustomDimension : CollectionType() {
    abstract val name: String
    abstract val offset: Long
}
