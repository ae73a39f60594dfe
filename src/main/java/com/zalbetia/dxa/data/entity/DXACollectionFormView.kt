/*
 * Wraps a FormView as a serializable DXACollection entry, tagged "form-view", with id kept out of
 * the encoded data.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Since id is transient, a decoded instance always has id 0, and an absent t takes the FORM_VIEW
 * value.
 */
@Serializable
@SerialName("form-view")
data class DXACollectionFormView(
    @Transient
    override val id: Long = 0L,

    override val d: FormView,

    override val o: Long,

    override val t: String = CollectionDataType.FORM_VIEW.value
) : DXACollection()
