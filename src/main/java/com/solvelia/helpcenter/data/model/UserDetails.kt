package com.solvelia.helpcenter.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import mb.b

@Keep
@Parcelize
data class UserDetails(
    @field:b("firstName") val firstName: String?,
    @field:b("lastName") val lastName: String?,
    @field:b("email") val email: String?,
    @field:b("documentType") val documentType: String?,
    @field:b("documentNumber") val documentNumber: String?,
    @field:b("phone") val phone: String?
) : Parcelable
