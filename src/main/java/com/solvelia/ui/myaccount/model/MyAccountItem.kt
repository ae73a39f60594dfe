/*
 * Models one account menu entry: five keys map through explicit serialized names, while title,
 * subtitle, arrow, section flag and category stay mutable for later adjustment.
 */
package com.solvelia.ui.myaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName are matched by Gson under their own property names.
 */
data class MyAccountItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("imgName")
    val imageUrl: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("url")
    val url: String = "",

    @SerializedName("showForAnonymousUser")
    val showForAnonymousUser: Boolean = false,
    val isNativeEnabled: Boolean = false,
    val isForceEnabled: Boolean = false,
    val showAfter: String = "",
    var subTitle: String = "",
    var showArrow: Boolean = true,
    var topSection: Boolean = true,
    var categoryType: CategoryType? = null
)
