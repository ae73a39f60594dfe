/*
 * Serializable collection record whose d payload is a Performance, named "performance" in
 * polymorphic encoded form.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("performance")
data class DXACollectionPerformance(
    @Transient override val id: Long = 0,
    override val d: Performance,
    override val o: Long,
    override val t: String = CollectionDataType.PERFORMANCE.value,
) : DXACollection()
