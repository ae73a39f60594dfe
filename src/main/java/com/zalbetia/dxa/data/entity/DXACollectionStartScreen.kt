/*
 * Serializable start-screen record in the DXACollection hierarchy, holding a single StartScreen
 * value rather than a list.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * When encoded polymorphically, "sE" is the type name written to identify this subtype.
 */
@Serializable
@SerialName("sE")
data class DXACollectionStartScreen(
    @Transient override val id: Long = 0,
    override val d: StartScreen,
    override val o: Long,
    override val t: String = CollectionDataType.SCREEN_START.value,
) : DXACollection()
