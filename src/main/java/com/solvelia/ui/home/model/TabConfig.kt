/*
 * Holds a tab's title and its deeplink navigation URL, both optional, as mapped by Gson.
 */
package com.solvelia.ui.home.model

import com.google.gson.annotations.SerializedName

data class TabConfig(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("deeplinkNavigationUrl")
    var deeplinkNavigationUrl: String? = null
)
