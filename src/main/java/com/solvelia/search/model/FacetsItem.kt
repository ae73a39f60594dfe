package com.solvelia.search.model

import mb.b

/**
 * Only values lacks a default, so callers must pass it, even as null. fractionDigits defaults to
 * null rather than 0, so absent stays distinct.
 */
data class FacetsItem(
    @b("expandable") val expandable: Boolean = false,
    @b("displayName") val displayName: String = "",
    @b("values") val values: List<ValuesItem>?,
    @b("toolTip") val toolTip: String = "",
    @b("maxValuesVisible") val maxValuesVisible: Int = 0,
    @b("label") val label: String = "",
    @b("type") val type: String = "",
    @b("searchable") val searchable: Boolean = false,
    @b("metaData") val metaData: String = "",
    @b("rangebox") val rangebox: Boolean = false,
    @b("scrollable") val scrollable: Boolean = false,
    @b("group") val group: String = "",
    @b("order") val order: Int = 0,
    @b("fractionDigits") val fractionDigits: Int? = null,
)
