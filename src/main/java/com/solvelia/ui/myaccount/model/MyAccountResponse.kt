package com.solvelia.ui.myaccount.model

import json.JsonKey

/**
 * Each inner list is one section of items; the default is no sections.
 */
data class MyAccountResponse(
    @JsonKey("sections")
    val sections: List<List<MyAccountItem>> = ArrayList()
)
