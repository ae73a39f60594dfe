package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.activity.OnBackPressedCallback

/**
 * <p>
 * BackPress Callback
 * which disable the back press
 * </p>
 */
class UpdateProfileDataFragmentOnViewCreated6
    : OnBackPressedCallback(true) {
    // Empty body: the press is consumed here, so no back navigation happens.
    override fun handleOnBackPressed() {
        // Do Nothing!
    }
}
