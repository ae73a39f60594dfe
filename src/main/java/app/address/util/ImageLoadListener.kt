/*
 * Glide listener for GIF loads that limits each loaded animation to a single play; both callbacks
 * return false, so Glide's normal handling goes on.
 */
package app.address.util

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource

class ImageLoadListener: RequestListener<GifDrawable> {
    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // A loop count of 1 plays the GIF once and then stops.
        resource.setLoopCount(1)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>,
        isFirstResource: Boolean
    ): Boolean {
       return false
    }
}
