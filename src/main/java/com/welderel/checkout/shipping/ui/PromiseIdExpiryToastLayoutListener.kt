/*
 * A one-shot layout listener: on the first global layout it unregisters itself, then asks the
 * fragment to start observing the calculated promise id expiry.
 */
package com.welderel.checkout.shipping.ui

import android.view.ViewTreeObserver

class PromiseIdExpiryToastLayoutListener(
    private val viewTreeObserver: ViewTreeObserver,
    private val fragment: ShippingDeliveryOptionsFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    public override fun onGlobalLayout() {
        // Removing a listener from a ViewTreeObserver that is no longer alive throws. The fragment
        // call below runs either way.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        fragment.observeCalculatedPromiseIdExpiry()
    }
}
