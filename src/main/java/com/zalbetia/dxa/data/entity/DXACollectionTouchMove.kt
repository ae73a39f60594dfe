/*
 * Serializable touch-move record whose t defaults to the TOUCH_MOVE enum value.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Polymorphic encoding tags it "tM"; the Transient id is never encoded and reads back as 0 on
 * decode.
 */
@Serializable
@SerialName("tM")
data class DXACollectionTouchMove(
    @Transient override val id: Long = 0,
    override val d: List<TouchEvent>,
    override val o: Long,
    override val t: String = CollectionDataType.TOUCH_MOVE.value,
) : DXACollection()
