/*
 * Maps a guest user view state into the checkout's GuestUser model.
 */
package com.welderel.checkout.payment.util

import com.welderel.checkout.payment.models.GuestUser
import core.mobile.payment.viewstate.GuestUserDataViewState

/**
 * Copies document id and type, first name, first surname, primary phone and email in constructor
 * order; every nested path is read without null checks.
 */
fun GuestUserDataViewState.convertToGuestUser(): GuestUser {
    return this.let {
        GuestUser(
            it.data.user.document.id,
            it.data.user.document.type,
            it.data.user.userName.firstName,
            it.data.user.userName.lastName1,
            it.data.user.primaryPhone.number,
            it.data.user.email.emailId
        )
    }
}
