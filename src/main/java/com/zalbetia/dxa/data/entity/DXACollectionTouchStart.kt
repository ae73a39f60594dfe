/*
 * Serializable touch-start record; its t defaults to the TOUCH_BEGIN enum value.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Tagged "tB" when encoded polymorphically; the Transient id is skipped on encode and reads back
 * as 0 on decode.
 */
@Serializable
@SerialName("tB")
data class DXACollectionTouchStart(
    @Transient override val id: Long = 0,
    override val d: List<TouchEvent>,
    override val o: Long,
    override val t: String = CollectionDataType.TOUCH_BEGIN.value,
) : DXACollection()
