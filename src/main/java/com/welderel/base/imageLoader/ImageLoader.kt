package com.welderel.base.imageLoader

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import okhttp3.HttpUrl
import java.util.concurrent.ExecutionException

interface ImageLoader {
    /**
     * Builds a loader bound to the given context.
     */
    fun interface Factory {
        fun create(context: Context): ImageLoader
    }

    interface Listener {
        fun onSuccess(resource: Drawable?)

        /**
         * exception may be null, so handlers must not rely on having a cause.
         */
        fun onError(exception: GlideException?)
    }

    /**
     * Each configuration call returns the builder for chaining. into() starts the load and should
     * be the last call.
     */
    interface RequestBuilder {
        fun withPlaceHolder(drawableResId: Int): RequestBuilder

        fun withErrorDrawable(drawableResId: Int): RequestBuilder

        fun withErrorImageFile(fileName: String): RequestBuilder

        fun withPlaceHolder(drawable: Drawable): RequestBuilder

        fun withErrorDrawable(drawable: Drawable): RequestBuilder

        fun centerInside(): RequestBuilder

        fun noCrossFade(): RequestBuilder

        fun withListener(listener: Listener): RequestBuilder

        fun into(imageView: ImageView): RequestBuilder
    }

    fun circularImageLoad(url: String): RequestBuilder

    fun clear(imageView: ImageView)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getBitmapFromUrl(url: String): Bitmap?

    fun getScreenWidth(): Int

    /**
     * Defaults in interface methods apply to every implementation, and overrides cannot change
     * them.
     */
    fun load(url: String, skipMemoryCache: Boolean = false): RequestBuilder

    fun load(uri: HttpUrl): RequestBuilder

    fun load(bitmap: Bitmap?): RequestBuilder

    fun load(byteArray: ByteArray): RequestBuilder

    fun load(drawableResId: Int, skipMemoryCache: Boolean = false): RequestBuilder

    /**
     * Loads an image from a content stack URL at the given size.
     *
     * @param url The URL of the image to load.
     * @param width The desired width of the image. Defaults to the device's screen width.
     * @param height The desired height of the image. Defaults to 0; only values above 0 are added to the URL.
     * @return A [RequestBuilder] that can be used to further configure the image loading process.
     */
    fun loadFromContentStackWithDimens(
        url: String,
        width: Int? = Resources.getSystem().displayMetrics.widthPixels,
        height: Int? = 0,
    ): RequestBuilder

    /**
     * Loads an image from a content stack URL with specified width and height configurations.
     *
     * @param url The URL of the image to load.
     * @param width The desired width of the image. Defaults to the screen width if not specified.
     * @param height The desired height of the image. Defaults to 0; only values above 0 are added to the URL.
     * @return A [RequestBuilder] that can be used to further configure the image loading process.
     */
    fun loadFromContentStackWithDimensions(
        url: String,
        width: Int? = Resources.getSystem().displayMetrics.widthPixels,
        height: Int? = 0,
    ): RequestBuilder
}
