/*
 * Wraps one FieldView as a serializable DXACollection entry, encoded under the short keys d, o and
 * t.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Since id is transient, it is never encoded and every decoded instance has id 0.
 */
@Serializable
@SerialName("field-view") // tag
data class DXACollectionFieldView(

    @Transient
    override val id: Long = 0L,

    @SerialName("d") // data
    override val d: FieldView,

    @SerialName("o") // order
    override val o: Long,

    @SerialName("t") // type of data being stored
    override val t: String = CollectionDataType.FIELD_VIEW.value,

) : DXACollection()
