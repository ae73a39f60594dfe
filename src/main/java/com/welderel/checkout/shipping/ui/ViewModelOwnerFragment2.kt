/*
 * Always yields the stored fragment, so ViewModels resolve against that fragment.
 */
package com.welderel.checkout.shipping.ui

import androidx.fragment.app.Fragment

internal class ViewModelOwnerFragment2(val fragment: Fragment) : Function0<Fragment> {

    override operator fun invoke(): Fragment = fragment
}
