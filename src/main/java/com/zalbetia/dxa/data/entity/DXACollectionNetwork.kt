/*
 * Defines the network record, which is serialized under the discriminator name "network".
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("network")
data class DXACollectionNetwork(
    @Transient override val id: Long = 0,
    override val d: Network,
    override val o: Long,
    override val t: String = CollectionDataType.NETWORK.value
) : DXACollection()
