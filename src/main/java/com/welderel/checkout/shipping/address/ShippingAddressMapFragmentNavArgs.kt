/*
 * Supplies the fragment's argument bundle on each call, throwing IllegalStateException when the
 * fragment has no arguments.
 */
package com.welderel.checkout.shipping.address

import android.os.Bundle
import androidx.fragment.app.Fragment

class ShippingAddressMapFragmentNavArgs(private val fragment: Fragment) :
    Function0<Bundle> {
    override operator fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
