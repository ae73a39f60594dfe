/*
 * Entry of DXACollection tagged with the SCREEN_END type value, whose String payload d defaults to
 * empty.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Because d and t have defaults, only o must be given to construct it, and id stays 0 unless set.
 */
@Serializable
@SerialName("aE")
internal data class DXACollectionEndScreen(
    @Transient override val id: Long = 0,
    @SerialName("d") override val d: String = "",
    @SerialName("o") override val o: Long,
    @SerialName("t") override val t: String = CollectionDataType.SCREEN_END.value
) : DXACollection()
