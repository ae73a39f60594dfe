/*
 * Holds two optional partner names; Parcelize provides its Parcelable code.
 */
package core.mobile.order.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Novios(
    val weddingPartner1: String?,
    val weddingPartner2: String?
) : Parcelable
