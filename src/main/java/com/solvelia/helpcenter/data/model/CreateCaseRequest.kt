package com.solvelia.helpcenter.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import mb.b

/**
 * Every field is nullable yet has no default, so callers must pass each one, even as null.
 */
@Keep
@Parcelize
data class CreateCaseRequest(
    @b("description") val description: String?,
    @b("typificationId") val typificationId: String?,
    @b("typificationLevel1") val typificationLevel1: String?,
    @b("typificationLevel2") val typificationLevel2: String?,
    @b("typificationLevel3") val typificationLevel3: String?,
    @b("categoryName") val categoryName: String?,
    @b("deliveryNumber") val deliveryNumber: String?,
    val userDetails: UserDetails?
) : Parcelable
