/*
 * Wraps an AppError payload, together with a Long o and a type string t, as one serializable
 * DXACollection entry.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The id is transient, so encoding omits it and decoding gives it the default 0L.
 */
@Serializable
@SerialName("applicationError")
data class DXACollectionAppError(
    @Transient override val id: Long = 0L,
    override val d: AppError,
    override val o: Long,
    override val t: String = CollectionDataType.APP_ERROR.value
) : DXACollection()
