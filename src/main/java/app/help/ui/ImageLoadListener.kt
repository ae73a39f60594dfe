/*
 * Glide listener that puts the loaded drawable on an ExtendedFloatingActionButton's icon, or the
 * bundled WhatsApp icon when the load fails. Both callbacks post the assignment to the button's
 * message queue, so the icon is set on the UI thread. They skip the assignment when the button
 * already shows that drawable.
 */
package app.help.ui

import com.solvelia.R

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import android.graphics.drawable.Drawable
import app.ui5.ResourceImage
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(
    val imageView: ExtendedFloatingActionButton,
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        val fallbackDrawable =
            ResourceImage.loadDrawable(imageView.context, R.drawable.ic_whatsapp_icon)

        imageView.post {
            if (imageView.icon != fallbackDrawable) {
                // setIcon redraws the icon and places it for the button's measured size.
                imageView.icon = fallbackDrawable
            }
        }
        // Returning true tells Glide the failure is handled, so Glide does not pass it on to the
        // target itself.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        imageView.post {
            if (imageView.icon != resource) {
                imageView.icon = resource
            }
        }
        // Returning false lets Glide also deliver the resource to the target as usual.
        return false
    }
}
