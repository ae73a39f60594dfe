/*
 * Wraps an AppMiscellaneous payload with a Long o, typed by default as APP_MISC, as a serializable
 * DXACollection entry.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The serial name "aM" identifies this class when it is encoded polymorphically.
 */
@Serializable
@SerialName("aM")
data class DXACollectionAppMisc(
    @Transient override val id: Long = 0L,
    override val d: AppMiscellaneous,
    override val o: Long,
    override val t: String = CollectionDataType.APP_MISC.value
) : DXACollection()
