package com.solvelia.ui.home.model

import com.google.gson.annotations.SerializedName as b

/**
 * Without arguments the tab is disabled and tabConfig is null.
 */
data class NavBarCategoriesModel(
    @b("categoriasTabEnabled")
    var categoriasTabEnabled: Boolean = false,
    @b("tabConfig")
    var tabConfig: TabConfig? = null
)
