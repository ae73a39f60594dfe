/*
 * Serializable scroll-attention record in the DXACollection hierarchy, encoded under the name
 * "scroll" and carrying a list of Attention values.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The id is marked Transient, so it is never encoded and always decodes as 0.
 */
@Serializable
@SerialName("scroll")
data class DXACollectionScrollAttention(
    @Transient override val id: Long = 0,
    override val d: List<Attention>,
    override val o: Long,
    override val t: String = CollectionDataType.SCROLL_ATTENTION.value,
) : DXACollection()
