/*
 * Serializable touch-end record in the DXACollection hierarchy, carrying a list of TouchEvent
 * values.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Changing "tE" changes the encoded type name, so data written earlier would no longer decode to
 * this class.
 */
@Serializable
@SerialName("tE")
data class DXACollectionTouchEnd(
    @Transient override val id: Long = 0,
    override val d: List<TouchEvent>,
    override val o: Long,
    override val t: String = CollectionDataType.TOUCH_END.value,
) : DXACollection()
