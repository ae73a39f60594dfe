package com.solvelia.ui.home.model

import com.google.gson.annotations.SerializedName as b

/**
 * Both fields are nullable and default to null, so either may be absent.
 */
data class TabConfig(
    @b("title")
    var title: String? = null,

    @b("deeplinkNavigationUrl")
    var deeplinkNavigationUrl: String? = null
)
