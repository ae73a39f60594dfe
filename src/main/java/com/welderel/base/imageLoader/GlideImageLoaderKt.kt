/*
 * Constants for the Glide loader: the suffix swap, the size and quality query keys, the Accept
 * header and the download timeout.
 */
@file:JvmName("GlideImageLoaderKt")

package com.welderel.base.imageLoader

import java.util.concurrent.TimeUnit

internal const val EXTENSION_SVG = ".svg"
internal const val EXTENSION_PNG = ".png"
internal const val QUERY_PARAM_WIDTH = "width"
internal const val QUERY_PARAM_HEIGHT = "height"
internal const val QUERY_PARAM_QUALITY = "quality"
internal const val QUERY_PARAM_QUALITY_VALUE = "70"
internal const val ACCEPT_HEADER = "Accept"
internal const val ACCEPT_HEADER_VALUE = "image/webp,image/*,*/*;q=0.8"
private const val TIMEOUT_IN_SECONDS = 10L
/**
 * 10 seconds becomes 10000 milliseconds, an Int as RequestOptions.timeout expects.
 */
internal val IMAGE_DOWNLOADING_TIME_OUT = TimeUnit.SECONDS.toMillis(TIMEOUT_IN_SECONDS).toInt()
