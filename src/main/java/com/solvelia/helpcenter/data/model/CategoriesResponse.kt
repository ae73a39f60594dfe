package com.solvelia.helpcenter.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in an Intent or Bundle.
 */
@Keep
@Parcelize
data class CategoriesResponse(
    @JsonKey("results")
    val results: List<Children>? = null,
    @JsonKey("count")
    val count: Int? = null,
) : Parcelable
