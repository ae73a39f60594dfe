/*
 * Adapts Glide to the ImageLoader interface. Each load or circularImageLoad call starts a Glide
 * request from one shared RequestManager and wraps it in a GlideRequestBuilder. That builder's
 * fluent methods collect placeholder, error, scaling and listener settings until into() merges
 * them and starts the load. Content-stack loads first add width, height and quality query
 * parameters and ask Glide for the original size, so resizing is left to the server. Results reach
 * callers through RelayingRequestListener, while getBitmapFromUrl is a blocking path outside the
 * builder chain.
 */
package com.welderel.base.imageLoader

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.welderel.base.AppResources
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import okhttp3.HttpUrl
import java.io.File
import java.util.concurrent.ExecutionException

class GlideImageLoader(private val context: Context) : ImageLoader {
    /**
     * Created once from the constructor context and used by every load, clear and bitmap call, so
     * all requests share the lifecycle Glide attaches to that context.
     */
    private var requestManager: RequestManager = Glide.with(context)
    /**
     * The default disk strategy given to each new builder; only the skipMemoryCache overloads pass
     * a different one.
     */
    private var diskCachingStrategy: DiskCacheStrategy = DiskCacheStrategy.ALL

    /**
     * Swaps an .svg suffix for .png, so icon.svg becomes icon.png, and returns URLs not ending in
     * .svg unchanged.
     */
    private fun getSupportedExtensionUrl(url: String): String {
        if (url.endsWith(EXTENSION_SVG)) {
            return url.replace(EXTENSION_SVG, EXTENSION_PNG)
        }
        return url
    }

    /**
     * Each with* call changes the one RequestOptions held here and returns the same instance;
     * nothing is requested until into() merges those options into the Glide builder.
     */
    class GlideRequestBuilder(
        diskCachingStrategy: DiskCacheStrategy,
        private val requestBuilder: RequestBuilder<Drawable>,
        private val context: Context,
    ) : ImageLoader.RequestBuilder {

        /**
         * Seeded with the disk strategy passed in, so each builder keeps the policy its load
         * method chose.
         */
        private val requestOptions: RequestOptions = RequestOptions().diskCacheStrategy(diskCachingStrategy)
        /**
         * Read only in into(), so noCrossFade() must come before into() to have any effect.
         */
        private var useCrossFade: Boolean = true

        override fun withPlaceHolder(drawableResId: Int): ImageLoader.RequestBuilder {
            requestOptions.placeholder(drawableResId)
            return this
        }

        override fun withErrorDrawable(drawableResId: Int): ImageLoader.RequestBuilder {
            requestOptions.error(drawableResId)
            return this
        }

        /**
         * Decodes the file right away on the calling thread, not when the load fails, so the cost
         * is paid even if the image loads.
         */
        override fun withErrorImageFile(fileName: String): ImageLoader.RequestBuilder {
            requestOptions.error(getDrawableFromFiles(fileName))
            return this
        }

        /**
         * Looks in the app's private files directory and returns the default CMS placeholder
         * drawable when the name does not point to an existing regular file.
         */
        private fun getDrawableFromFiles(errorFile: String): Drawable? {
            val file = File(context.filesDir, errorFile)
            return if (file.exists() && file.isFile) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                BitmapDrawable(context.resources, bitmap)
            } else {
                ContextCompat.getDrawable(context, AppResources.drawable.cms_default_placeholder)
            }
        }

        override fun withPlaceHolder(drawable: Drawable): ImageLoader.RequestBuilder {
            requestOptions.placeholder(drawable)
            return this
        }

        override fun withErrorDrawable(drawable: Drawable): ImageLoader.RequestBuilder {
            requestOptions.error(drawable)
            return this
        }

        override fun centerInside(): ImageLoader.RequestBuilder {
            requestOptions.centerInside()
            return this
        }

        override fun noCrossFade(): ImageLoader.RequestBuilder {
            useCrossFade = false
            return this
        }

        /**
         * Glide's listener() replaces any listener set earlier, so only the last withListener call
         * is relayed.
         */
        override fun withListener(listener: ImageLoader.Listener): ImageLoader.RequestBuilder {
            requestBuilder.listener(RelayingRequestListener(listener))
            return this
        }

        /**
         * Sets the 10-second timeout and the optional default cross-fade, then merges the
         * collected options and starts the load into the view; options changed after this call do
         * not reach the started request.
         */
        override fun into(imageView: ImageView): ImageLoader.RequestBuilder {
            requestOptions.timeout(IMAGE_DOWNLOADING_TIME_OUT)
            if (useCrossFade) {
                val transitionOptions = DrawableTransitionOptions()
                transitionOptions.transition(DrawableCrossFadeFactory.Builder().build())
                requestBuilder.transition(transitionOptions)
            }

            requestBuilder.apply(requestOptions).into(imageView)
            return this@GlideRequestBuilder
        }
    }

    /**
     * Both callbacks return false, so Glide still puts the image or the error drawable into the
     * target itself after the listener is told.
     */
    class RelayingRequestListener(private val listener: ImageLoader.Listener) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            listener.onError(e)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            listener.onSuccess(resource)
            return false
        }
    }

    class GlideRequestBitmapBuilder(
        diskCachingStrategy: DiskCacheStrategy,
        private val requestBuilder: RequestBuilder<Drawable>,
    ) : ImageLoader.RequestBuilder {

        private val requestOptions: RequestOptions = RequestOptions().diskCacheStrategy(diskCachingStrategy)
        private var useCrossFade: Boolean = true

        override fun withPlaceHolder(drawableResId: Int): ImageLoader.RequestBuilder {
            requestOptions.placeholder(drawableResId)
            return this
        }

        override fun withErrorDrawable(drawableResId: Int): ImageLoader.RequestBuilder {
            requestOptions.error(drawableResId)
            return this
        }

        override fun withErrorImageFile(fileName: String): ImageLoader.RequestBuilder {
            return this
        }

        override fun withPlaceHolder(drawable: Drawable): ImageLoader.RequestBuilder {
            requestOptions.placeholder(drawable)
            return this
        }

        override fun withErrorDrawable(drawable: Drawable): ImageLoader.RequestBuilder {
            requestOptions.error(drawable)
            return this
        }

        override fun centerInside(): ImageLoader.RequestBuilder {
            requestOptions.centerInside()
            return this
        }

        override fun noCrossFade(): ImageLoader.RequestBuilder {
            useCrossFade = false
            return this
        }

        override fun withListener(listener: ImageLoader.Listener): ImageLoader.RequestBuilder {
            return this
        }

        /**
         * Unlike GlideRequestBuilder.into(), this adds no timeout and no transition before merging
         * the options and starting the load.
         */
        override fun into(imageView: ImageView): ImageLoader.RequestBuilder {
            requestBuilder.apply(requestOptions).into(imageView)
            return this@GlideRequestBitmapBuilder
        }
    }

    /**
     * CircleCrop is put on the Glide builder before wrapping, ahead of any options the returned
     * builder merges later.
     */
    override fun circularImageLoad(url: String): ImageLoader.RequestBuilder {
        val requestBuilder = requestManager
            .load(url)
            .apply(RequestOptions().transform(CircleCrop()))

        return GlideRequestBuilder(diskCachingStrategy, requestBuilder, context)
    }

    override fun clear(imageView: ImageView) {
        requestManager.clear(imageView)
    }

    /**
     * Blocks the calling thread until the bitmap is decoded, so it must not run on the main
     * thread. clear() runs whether or not get() returns normally.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getBitmapFromUrl(url: String): Bitmap? {
        // Calling submit() without a size asks Glide for the original dimensions, and get() blocks
        // on the future it returns.
        val builder = requestManager.asBitmap().load(url)
        val bitmapFutureTarget = builder.submit()
        try {
            return bitmapFutureTarget.get()
        } finally {
            requestManager.clear(bitmapFutureTarget)
        }
    }

    /**
     * Uses system resources rather than the constructor context, the same source as the default
     * width of the content-stack loaders.
     */
    override fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    override fun load(byteArray: ByteArray): ImageLoader.RequestBuilder {
        val requestBuilder = requestManager.load(byteArray)
        return GlideRequestBuilder(diskCachingStrategy, requestBuilder, context)
    }

    /**
     * SIZE_ORIGINAL stops Glide from downsampling to the view size; sizing is left to the query
     * parameters sent to the server.
     */
    override fun loadFromContentStackWithDimens(url: String, width: Int?, height: Int?): ImageLoader.RequestBuilder {
        val cmsUrl = contentStackUri(url, width, height)
        val requestBuilder = requestManager
            .load(cmsUrl)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .dontAnimate().dontTransform()
        return GlideRequestBuilder(diskCachingStrategy, requestBuilder, context)
    }

    override fun loadFromContentStackWithDimensions(url: String, width: Int?, height: Int?): ImageLoader.RequestBuilder {
        // Differs from loadFromContentStackWithDimens only in swapping a trailing .svg for .png
        // first, so logo.svg with width 720 becomes logo.png?width=720&quality=70.
        val cmsUrl = contentStackUri(getSupportedExtensionUrl(url), width, height)

        val requestBuilder = requestManager
            .load(cmsUrl)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .dontAnimate().dontTransform()
        return GlideRequestBuilder(diskCachingStrategy, requestBuilder, context)
    }

    /**
     * Appends width and height only when they are non-null and above zero, then always adds
     * quality=70, so img.jpg with width 1080 and height 0 becomes img.jpg?width=1080&quality=70.
     */
    private fun contentStackUri(url: String, width: Int?, height: Int?): Uri {
        val builder = Uri.parse(url).buildUpon()

        if (width != null && width > 0) {
            builder.appendQueryParameter(QUERY_PARAM_WIDTH, width.toString())
        }
        if (height != null && height > 0) {
            builder.appendQueryParameter(QUERY_PARAM_HEIGHT, height.toString())
        }
        builder.appendQueryParameter(QUERY_PARAM_QUALITY, QUERY_PARAM_QUALITY_VALUE)

        return builder.build()
    }


    override fun load(bitmap: Bitmap?): ImageLoader.RequestBuilder {
        val requestBuilder = requestManager.load(bitmap)
        return GlideRequestBuilder(diskCachingStrategy, requestBuilder, context)
    }

    override fun load(uri: HttpUrl): ImageLoader.RequestBuilder {
        val requestBuilder = requestManager.load(uri)
        return GlideRequestBuilder(diskCachingStrategy, requestBuilder, context)
    }

    /**
     * Non-blank URLs are wrapped in a GlideUrl that carries the Accept header. With
     * skipMemoryCache the memory cache is bypassed and the disk keeps only the fetched source data
     * (DATA) instead of ALL.
     */
    override fun load(url: String, skipMemoryCache: Boolean): ImageLoader.RequestBuilder {
        val requestBuilder = if (url.isNotBlank())
            requestManager.load(GlideUrl(url, Headers { mapOf(ACCEPT_HEADER to ACCEPT_HEADER_VALUE) }))
        else
            requestManager.load(url)
        return if (skipMemoryCache) {
            GlideRequestBuilder(DiskCacheStrategy.DATA, requestBuilder.skipMemoryCache(true), context)
        } else {
            GlideRequestBuilder(diskCachingStrategy, requestBuilder, context)
        }
    }

    /**
     * With skipMemoryCache, resource images are neither memory-cached nor disk-cached (NONE);
     * otherwise the default strategy applies.
     */
    override fun load(drawableResId: Int, skipMemoryCache: Boolean): ImageLoader.RequestBuilder {
        val requestBuilder = requestManager.load(drawableResId)
        return if (skipMemoryCache) {
            GlideRequestBuilder(DiskCacheStrategy.NONE, requestBuilder.skipMemoryCache(true), context)
        } else {
            GlideRequestBuilder(diskCachingStrategy, requestBuilder, context)
        }
    }
}
