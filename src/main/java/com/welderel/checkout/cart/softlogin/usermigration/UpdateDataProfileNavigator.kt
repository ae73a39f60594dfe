/*
 * UI callbacks for showing and dismissing progress and re-enabling retry.
 */
package com.welderel.checkout.cart.softlogin.usermigration

interface UpdateDataProfileNavigator {

    fun showProgressDialog()
    fun dismissProgressDialog()
    fun retryEnableUI()
}
