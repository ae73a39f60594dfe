/*
 * Wraps one FieldViewError as a serializable DXACollection entry, whose serial name
 * kotlinx.serialization uses as the type discriminator in polymorphic encoding.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Unless a caller passes another value, t holds the FIELD_VIEW_ERROR value of CollectionDataType.
 */
@Serializable
@SerialName("field-view-error")
data class DXACollectionFieldViewError(

    @Transient
    override val id: Long = 0L,

    @SerialName("d") // data
    override val d: FieldViewError,

    @SerialName("o") // order
    override val o: Long,

    @SerialName("t") // type of data being stored
    override val t: String = CollectionDataType.FIELD_VIEW_ERROR.value,

) : DXACollection()
