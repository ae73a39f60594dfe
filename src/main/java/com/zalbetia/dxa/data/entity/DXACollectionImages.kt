/*
 * Serializable DXACollection subtype holding a list of Image, matched by the polymorphic name
 * "images".
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("images")
data class DXACollectionImages(
    @Transient
    override val id: Long = 0,
    override val d: List<Image>,
    override val o: Long,
    override val t: String = CollectionDataType.IMAGES.value
) : DXACollection()
