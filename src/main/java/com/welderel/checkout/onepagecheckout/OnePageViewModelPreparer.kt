package com.welderel.checkout.onepagecheckout

/**
 * Asks the one page checkout view model to prepare its data.
 */
internal class OnePageViewModelPreparer(
    private val fragment: OnePageCheckoutFragment,
) {
    fun start() {
        // Each call runs prepare() again; nothing here guards against repeats.
        fragment.onePageCheckoutViewModel.prepare()
    }
}
