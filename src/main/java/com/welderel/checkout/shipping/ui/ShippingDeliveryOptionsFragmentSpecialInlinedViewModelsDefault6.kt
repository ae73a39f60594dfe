/*
 * Returns the same Fragment reference given to the constructor on every call, with no lookup.
 */
package com.welderel.checkout.shipping.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ShippingDeliveryOptionsFragmentSpecialInlinedViewModelsDefault6(
    internal val `$this_viewModels`: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return this.`$this_viewModels`
    }
}
