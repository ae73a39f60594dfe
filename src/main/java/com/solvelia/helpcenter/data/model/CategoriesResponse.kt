/*
 * Parcelable category list, so it can be passed in Intents or Bundles; both fields default to
 * null.
 */
package com.solvelia.helpcenter.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoriesResponse(
    @SerializedName("results")
    val results: List<Children>? = null,
    @SerializedName("count")
    val count: Int? = null,
) : Parcelable
