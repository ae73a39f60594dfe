/*
 * Picasso Target that passes a loaded marker bitmap to the callback given at construction and logs
 * failures through CheckoutLoggerHelper. An IllegalArgumentException thrown by the callback is
 * caught and logged instead of spreading into Picasso. Load failures are logged along with the
 * exception, and the placeholder step does nothing.
 */
package com.welderel.checkout.shipping.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.squareup.picasso.Picasso.LoadedFrom as LoadSource
import com.squareup.picasso.Target

class PicassoMarkerHelper(
    private val checkoutLoggerHelper: CheckoutLoggerHelper,
    val callback: ((Bitmap?) -> Unit)
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: LoadSource?) {
        try {
            callback.invoke(bitmap)
        } catch (e: IllegalArgumentException) {
            // The stackTrace array is joined into the message by string concatenation, with an
            // empty tag.
            checkoutLoggerHelper.e("", "Exception marker image download error " + e.stackTrace)
        }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        checkoutLoggerHelper.e(
            "",
            "Marker image download error onBitmapFailed",
            e
        )
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        //Nothing to implement
    }
}
