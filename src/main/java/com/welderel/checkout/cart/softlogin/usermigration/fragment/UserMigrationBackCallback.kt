/*
 * An enabled back callback with an empty handler, so back presses routed to it do nothing.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.activity.OnBackPressedCallback

class UserMigrationBackCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
