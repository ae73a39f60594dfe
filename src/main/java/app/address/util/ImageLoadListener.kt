package app.address.util

import com.bumptech.glide.load.engine.GlideException as GlideLoadException
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.resource.gif.GifDrawable as ImageResource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource

class ImageLoadListener: RequestListener<ImageResource> {
    override fun onResourceReady(
        resource: ImageResource,
        model: Any,
        target: Target<ImageResource>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Limits the animation to a single play.
        resource.setLoopCount(1)
        // Returning false leaves the result for the target to receive.
        return false
    }

    override fun onLoadFailed(
        e: GlideLoadException?,
        model: Any?,
        target: Target<ImageResource>,
        isFirstResource: Boolean
    ): Boolean {
       // Returns false, so this listener does not handle the failure itself.
       return false
    }
}
