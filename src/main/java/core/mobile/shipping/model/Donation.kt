/*
 * Holds an optional donor name that can travel in Android parcels and in JSON.
 */
package core.mobile.shipping.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Donation(
    val donorName: String? = null
) : Parcelable
