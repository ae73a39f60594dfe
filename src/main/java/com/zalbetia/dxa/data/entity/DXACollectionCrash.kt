/*
 * Crash entry of DXACollection, holding a Crash payload in d, a Long in o and a type tag in t.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Since id is Transient, it is never encoded and decodes as 0.
 */
@Serializable
@SerialName("crash")
internal data class DXACollectionCrash(
    @Transient override val id: Long = 0,
    @SerialName("d") override val d: Crash,
    @SerialName("o") override val o: Long,
    @SerialName("t") override val t: String = CollectionDataType.CRASH.value
) : DXACollection()
