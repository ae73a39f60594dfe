/*
 * Parcelable flags recording which consents a user holds: mandatory, points programs and
 * third-party.
 */
package core.mobile.session.viewstate

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentStatus(
    val hasMandatoryConsent: Boolean,
    val hasProgramsPointsCMR: Boolean,
    val hasThirdParty: Boolean
) : Parcelable
