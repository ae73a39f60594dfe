/*
 * Wraps one FormMeta as a serializable DXACollection entry, stored under the keys d, o and t.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Encoding skips the transient id, so it reads back as 0, while t defaults to the FORM_META value.
 */
@Serializable
@SerialName("form-meta")
data class DXACollectionFormMeta(

    @Transient
    override val id: Long = 0L,

    @SerialName("d") // data
    override val d: FormMeta,

    @SerialName("o") // order
    override val o: Long,

    @SerialName("t") // type of data being stored
    override val t: String = CollectionDataType.FORM_META.value,

) : DXACollection()
