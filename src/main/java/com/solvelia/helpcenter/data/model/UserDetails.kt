/*
 * Carries a user's name, email, identity document and phone, mapped by Gson and parcelable for a
 * Bundle.
 */
package com.solvelia.helpcenter.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class UserDetails(
    @field:SerializedName("firstName") val firstName: String?,
    @field:SerializedName("lastName") val lastName: String?,
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("documentType") val documentType: String?,
    @field:SerializedName("documentNumber") val documentNumber: String?,
    @field:SerializedName("phone") val phone: String?
) : Parcelable
