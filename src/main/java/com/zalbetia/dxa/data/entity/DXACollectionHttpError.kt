/*
 * Serializable DXACollection subtype holding an HttpError, encoded and decoded under the
 * polymorphic name "httperror".
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("httperror")
data class DXACollectionHttpError(
    @Transient
    override val id: Long = 0,
    override val d: HttpError,
    override val o: Long,
    override val t: String = CollectionDataType.HTTP_ERROR.value
) : DXACollection()
