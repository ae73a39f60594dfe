package com.solvelia.search.model

import mb.b

data class ValuesItem(
    @b("count") val count: Int = 0,
    @b("label") val label: String = "",
    @b("selected") val selected: Boolean = false,
    @b("min") val min: String = "",
    @b("max") val max: String = "",
    val fractionDigits: Int? = null
)
