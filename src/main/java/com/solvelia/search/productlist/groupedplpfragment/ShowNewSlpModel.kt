package com.solvelia.search.productlist.groupedplpfragment

import mb.b

/**
 * If the values are not supplied, pageName is empty and enableNewSlp is false.
 */
data class ShowNewSlpModel(
    @b("page_name")
    val pageName: String = "",
    @b("enable_new_slp")
    val enableNewSlp: Boolean = false
)
