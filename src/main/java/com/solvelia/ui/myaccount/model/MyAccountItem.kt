package com.solvelia.ui.myaccount.model

import json.JsonKey

/**
 * Only five fields carry JsonKey mappings; the rest start at their defaults, with showArrow and
 * topSection true.
 */
data class MyAccountItem(
    @JsonKey("id")
    val id: String = "",
    @JsonKey("imgName")
    val imageUrl: String = "",
    @JsonKey("title")
    var title: String = "",
    @JsonKey("url")
    val url: String = "",

    @JsonKey("showForAnonymousUser")
    val showForAnonymousUser: Boolean = false,
    val isNativeEnabled: Boolean = false,
    val isForceEnabled: Boolean = false,
    val showAfter: String = "",
    var subTitle: String = "",
    var showArrow: Boolean = true,
    var topSection: Boolean = true,
    var categoryType: CategoryType? = null
)
