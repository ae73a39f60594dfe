/*
 * Dimension entry of DXACollection, holding a CustomDimension payload in d, a Long in o and a type
 * tag in t.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * "dimension" names this subclass when DXACollection is serialized polymorphically.
 */
@Serializable
@SerialName("dimension")
internal data class DXACollectionDimension(
    @Transient override val id: Long = 0,
    @SerialName("d") override val d: CustomDimension,
    @SerialName("o") override val o: Long,
    @SerialName("t") override val t: String = CollectionDataType.DIMENSION.value
) : DXACollection()
