/*
 * Hands out the host activity's default ViewModel factory, read through the fragment again on each
 * call.
 */
package com.welderel.checkout.shipping.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProducer(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory =
        (fragment.requireActivity().defaultViewModelProviderFactory)
}
