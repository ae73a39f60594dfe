/*
 * Maps the JSON keys page_name and enable_new_slp onto a page name and a flag, with the empty
 * string and false as constructor defaults.
 */
package com.solvelia.search.productlist.groupedplpfragment

import com.google.gson.annotations.SerializedName

data class ShowNewSlpModel(
    @SerializedName("page_name")
    val pageName: String = "",
    @SerializedName("enable_new_slp")
    val enableNewSlp: Boolean = false
)
