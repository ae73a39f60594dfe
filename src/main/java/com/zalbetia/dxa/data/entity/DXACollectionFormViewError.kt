/*
 * Wraps a FormViewError as a serializable DXACollection entry, tagged "form-view-error", so it can
 * be told apart from plain form views.
 */
package com.zalbetia.dxa.data.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The transient id is never encoded, so decoding always gives 0, and a missing t becomes the
 * FORM_VIEW_ERROR value.
 */
@Serializable
@SerialName("form-view-error")
data class DXACollectionFormViewError(
    @Transient
    override val id: Long = 0L,

    override val d: FormViewError,

    override val o: Long,

    override val t: String = CollectionDataType.FORM_VIEW_ERROR.value
) : DXACollection()
