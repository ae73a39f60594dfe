/*
 * Bundles a checkout shared-preferences helper with an Android Context so both can be passed
 * together.
 */
package app.checkout5

import android.content.Context
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper

class CheckoutDependencies(
    val checkoutSharedPrefsHelper : CheckoutSharedPrefsHelper,
    val context : Context
)
