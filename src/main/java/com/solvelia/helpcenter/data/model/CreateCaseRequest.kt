/*
 * Groups a description, typification fields, category name, delivery number and user details into
 * one Parcelable object mapped to JSON by Gson.
 */
package com.solvelia.helpcenter.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so callers must pass every value, null included. The userDetails
 * field has no SerializedName, so Gson uses its property name as the JSON key.
 */
@Keep
@Parcelize
data class CreateCaseRequest(
    @SerializedName("description") val description: String?,
    @SerializedName("typificationId") val typificationId: String?,
    @SerializedName("typificationLevel1") val typificationLevel1: String?,
    @SerializedName("typificationLevel2") val typificationLevel2: String?,
    @SerializedName("typificationLevel3") val typificationLevel3: String?,
    @SerializedName("categoryName") val categoryName: String?,
    @SerializedName("deliveryNumber") val deliveryNumber: String?,
    val userDetails: UserDetails?
) : Parcelable
