/*
 * Returns the wrapped fragment unchanged on every call, serving as a fixed owner.
 */
package com.welderel.checkout.shipping.ui

import androidx.fragment.app.Fragment

internal class ViewModelOwnerFragment3(val fragment: Fragment) : Function0<Fragment> {

    override operator fun invoke(): Fragment = fragment
}
