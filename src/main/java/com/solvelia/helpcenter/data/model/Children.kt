/*
 * Describes one node of a nested tree read from JSON by Gson. Each node can hold a list of further
 * nodes, and the whole tree can be passed between Android components as a Parcelable.
 */
package com.solvelia.helpcenter.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin adds a no-argument constructor and
 * any key missing from the JSON stays null. The children list nests the same type to any depth.
 */
@Keep
@Parcelize
data class Children(@SerializedName("id") val id: String? = null, @SerializedName("key") val key: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("formEnabled") val formEnabled: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("parentKey") val parentKey: String? = null,
    @SerializedName("typificationId") val typificationId: String? = null,
    @SerializedName("children") val children: List<Children>? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("typificationLevel1") val typificationLevel1: String? = null,
    @SerializedName("typificationLevel2") val typificationLevel2: String? = null,
    @SerializedName("typificationLevel3") val typificationLevel3: String? = null): Parcelable
