/*
 * Builds the themed toast host content for the shipping delivery options screen and, when invoked,
 * passes it wrapped in a ComposableLambda to a_2.c along with the fragment's context.
 */
package com.welderel.checkout.shipping.ui

import android.content.Context
import app.alert.AlertController
import app.checkout.compose.ComposableLambda

internal class AppToastViewAction(
    private val fragment: ShippingDeliveryOptionsFragment,
    val toastHostState: AlertController
) {
    operator fun invoke() {
        val context: Context? = fragment.context
        // The fragment's context is null while it is not attached to a host, and in that case
        // nothing is built or passed on.
        if (context != null) {
            val toastContent =
                ToastHostHolderContent(fragment, toastHostState)
            android.support.v4.media.session.a_2.c(
                context,
                ComposableLambda(-90825473, toastContent, true)
            )
        }
    }
}
