package com.solvelia.checkoutv2.presentation.component

/**
 * A simple callback that can receive clicks from [ErrorViewV2].
 */
interface ErrorViewV3Callback {
    /**
     * Called when user clicks action button
     */
    fun onClick()
}
