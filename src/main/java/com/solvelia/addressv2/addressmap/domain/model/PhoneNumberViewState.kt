/*
 * Holds a phone number with its country code and verified flag. It is Parcelable so it can be
 * passed between Android components, and its fields are var, so they can be changed in place.
 */
package com.solvelia.addressv2.addressmap.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberViewState(
    var number: String,
    var isVerified: Boolean,
    var countryCode: String
) : Parcelable
