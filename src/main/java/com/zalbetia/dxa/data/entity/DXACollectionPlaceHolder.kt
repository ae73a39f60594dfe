/*
 * Serializable collection record whose d payload is a plain Boolean, named "placeholder" in
 * polymorphic encoded form.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Both t and id have defaults (the PLACEHOLDER value and 0), so building one needs only d and o.
 */
@Serializable
@SerialName("placeholder")
data class DXACollectionPlaceHolder(
    @Transient override val id: Long = 0,
    override val d: Boolean,
    override val o: Long,
    override val t: String = CollectionDataType.PLACEHOLDER.value,
) : DXACollection()
