/*
 * Immutable vendor home content entry whose only required field is identifier; Gson fills homecont
 * from the JSON key "homeContent".
 */
package com.solvelia.database.local.model

import com.google.gson.annotations.SerializedName

data class VendorHomeContent(
    val identifier: String,
    val id: Int? = null,
    val title: String? = null,
    val isLoggin: Boolean? = false,
    @SerializedName("homeContent") val homecont: List<HomeContentList>? = emptyList()
) {
}
