/*
 * A screen implements these callbacks so its logic can show or hide progress, re-enable the UI or
 * go to login.
 */
package com.welderel.checkout.cart.softlogin.updatepassword

interface UpdatePasswordNavigator {
    fun showProgressDialog()

    fun dismissProgressDialog()

    fun retryEnableUI()

    fun proceedToLogin()
}
