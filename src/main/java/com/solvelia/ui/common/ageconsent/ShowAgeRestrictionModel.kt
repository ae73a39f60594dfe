/*
 * Gson-mapped settings for an age-restriction modal; every field has a default, so keys missing
 * from the JSON leave the modal disabled with blank text.
 */
package com.solvelia.ui.common.ageconsent

import com.google.gson.annotations.SerializedName

data class ShowAgeRestrictionModel(
    @SerializedName("page_name")
    val pageName: String = "",
    @SerializedName("enable_modal")
    val enableModal: Boolean = false,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("modal_text")
    val modalText: String = "",
    @SerializedName("button_text")
    val buttonText: String = ""
)
