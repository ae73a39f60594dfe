/*
 * A zero-argument supplier keyed by mode: 0 gives the activity's viewModelStore, 1 its default
 * creation extras, 2 its default factory, and any other mode the fragment itself.
 */
package order.webview

import kotlin.jvm.internal.Lambda

class OwnerViewModelProvider(
    val fragment: OrderWebViewFragment,
    val mode: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (mode) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
