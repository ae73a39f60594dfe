/*
 * Wraps a Goal as a serializable DXACollection entry under the "goal" tag, leaving id out of the
 * encoded data.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Decoding always leaves id at 0, and a missing t falls back to the GOAL value.
 */
@Serializable
@SerialName("goal")
data class DXACollectionGoal(
    @Transient
    override val id: Long = 0L,

    override val d: Goal,

    override val o: Long,

    override val t: String = CollectionDataType.GOAL.value
) : DXACollection()
