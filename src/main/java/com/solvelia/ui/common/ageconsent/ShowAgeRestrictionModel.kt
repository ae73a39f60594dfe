package com.solvelia.ui.common.ageconsent

import com.google.gson.annotations.SerializedName as b

/**
 * All fields default, giving a no-argument constructor; by default the modal stays disabled.
 */
data class ShowAgeRestrictionModel(
    @b("page_name")
    val pageName: String = "",
    @b("enable_modal")
    val enableModal: Boolean = false,
    @b("title")
    val title: String = "",
    @b("modal_text")
    val modalText: String = "",
    @b("button_text")
    val buttonText: String = ""
)
