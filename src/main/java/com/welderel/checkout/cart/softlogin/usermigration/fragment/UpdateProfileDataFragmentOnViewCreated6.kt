package com.welderel.checkout.cart.softlogin.usermigration.fragment

import app.ui4.B_2

/**
 * <p>
 * BackPress Callback
 * which disable the back press
 * </p>
 */
class UpdateProfileDataFragmentOnViewCreated6
    : B_2(true) {
    // Empty body: the press is consumed here, so no back navigation happens.
    override fun handleOnBackPressed() {
        // Do Nothing!
    }
}
