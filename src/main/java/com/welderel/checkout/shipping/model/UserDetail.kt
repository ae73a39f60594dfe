/*
 * Parcelable name, mobile and document details for a user, with a shared EMPTY instance for the
 * no-user case.
 */
package com.welderel.checkout.shipping.model

import android.os.Parcelable

import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDetail(
    val firstName: String,
    val surName: String,
    val mobile: String = "",
    val documentType: SessionRegistrationConstants.Companion.DocumentType?,
    val documentNumber: String = ""
) : Parcelable {

    companion object {
        /**
         * Names and strings are blank and the document type is null.
         */
        val EMPTY = UserDetail("", "", "", null, "")
    }
}
