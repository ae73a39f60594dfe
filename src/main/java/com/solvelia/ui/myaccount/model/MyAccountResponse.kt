/*
 * Groups account entries into sections, each an inner list, and defaults to no sections.
 */
package com.solvelia.ui.myaccount.model

import com.google.gson.annotations.SerializedName

data class MyAccountResponse(
    @SerializedName("sections")
    val sections: List<List<MyAccountItem>> = ArrayList()
)
