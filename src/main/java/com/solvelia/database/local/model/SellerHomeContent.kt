/*
 * Seller home content stored in Room, keyed by a required identifier string rather than the id
 * field.
 */
package com.solvelia.database.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * homecont defaults to an empty list, and Gson fills it from the JSON key homeContent.
 */
@Entity
data class SellerHomeContent (
    @PrimaryKey
    val identifier: String,
    val id : Int? = null,
    val title : String? = null,
    val isLoggin : Boolean? = false,
    @SerializedName("homeContent")
    val homecont : List<HomeContentList>? = listOf()
)
