/*
 * Holds whether the categories tab is enabled, plus its optional tab configuration, mapped by Gson
 * from JSON keys.
 */
package com.solvelia.ui.home.model

import com.google.gson.annotations.SerializedName

data class NavBarCategoriesModel(
    @SerializedName("categoriasTabEnabled")
    var categoriasTabEnabled: Boolean = false,
    @SerializedName("tabConfig")
    var tabConfig: TabConfig? = null
)
