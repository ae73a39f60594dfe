/*
 * Gson-mapped settings for the grouped listing: each field reads the JSON key in its
 * SerializedName, and a key absent from the JSON keeps the default shown, such as five carousel
 * products.
 */
package com.solvelia.search.productlist.groupedplpfragment

import com.google.gson.annotations.SerializedName

data class GroupedPlpDataModel(
    @SerializedName("enable_olp_plp")
    val enableOldPlp: Boolean = false,

    @SerializedName("carousel_product_count")
    val maxProductCount: Int = 5,

    @SerializedName("show_new_slp")
    val showNewSlp: List<ShowNewSlpModel> = ArrayList(),

    @SerializedName("enable_sort")
    val enableSort: Boolean = false,

    @SerializedName("enable_filter")
    val enableFilter: Boolean = false,

    @SerializedName("abTestVariant")
    val abTestVariant: String = ""
)
