package com.solvelia.search.productlist.groupedplpfragment

import json.JsonKey

/**
 * Each field has a default, so the model can be built from no arguments.
 */
data class GroupedPlpDataModel(
    @JsonKey("enable_olp_plp")
    val enableOldPlp: Boolean = false,

    @JsonKey("carousel_product_count")
    val maxProductCount: Int = 5,

    @JsonKey("show_new_slp")
    val showNewSlp: List<ShowNewSlpModel> = ArrayList(),

    @JsonKey("enable_sort")
    val enableSort: Boolean = false,

    @JsonKey("enable_filter")
    val enableFilter: Boolean = false,

    @JsonKey("abTestVariant")
    val abTestVariant: String = ""
)
