/*
 * Builds image-loading dependencies: a Glide-backed ImageLoader from an Android Context, and an
 * ImageUrlFormatter built on the remote-config helper. Each factory constructs a new instance on
 * every call.
 */
package com.welderel.base.imageLoader.di

import android.content.Context
import com.welderel.base.imageLoader.BaseRemoteConfigHelper
import com.welderel.base.imageLoader.GlideImageLoader
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.imageLoader.ImageUrlFormatter

class ImageLoaderModule {
    @JvmName("providesGlideImageLoader\$base_module_release")
    internal fun providesGlideImageLoader(context: Context): ImageLoader = GlideImageLoader(context)
    @JvmName("providesImageFormat\$base_module_release")
    internal fun providesImageFormat(baseRemoteConfigHelper: BaseRemoteConfigHelper): ImageUrlFormatter =
        ImageUrlFormatter(baseRemoteConfigHelper)
}
