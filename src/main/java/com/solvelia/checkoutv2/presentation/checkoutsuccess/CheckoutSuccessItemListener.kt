/*
 * Callbacks for a checkout success banner item: its click and tag reporting.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

interface CheckoutSuccessItemListener {

    fun onItemClick(url: String?, title: String?, description: String?)
    fun getBannersTag(title: String?, description: String?)

}
