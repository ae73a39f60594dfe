package com.solvelia.ui.home.model

import mb.b

/**
 * Without arguments the tab is disabled and tabConfig is null.
 */
data class NavBarCategoriesModel(
    @b("categoriasTabEnabled")
    var categoriasTabEnabled: Boolean = false,
    @b("tabConfig")
    var tabConfig: TabConfig? = null
)
