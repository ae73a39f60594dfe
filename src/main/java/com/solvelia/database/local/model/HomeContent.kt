/*
 * Room entity for home screen content, keyed by a nullable Int id.
 */
package com.solvelia.database.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key homeContent into homecont, which has no default and must be passed.
 */
@Entity
data class HomeContent (
    @PrimaryKey
    val id : Int?,
    val title : String? = null,
    val isLoggin : Boolean? = false,
    @SerializedName("homeContent")
    val homecont : List<HomeContentList>?
)
