package com.welderel.base.imageLoader

/**
 * Fixed image sizes in pixels, as width to height, that getFormattedImageUrl asks the image CDNs
 * for: a small square for product thumbnails in checkout lists, a larger one for the pods of the
 * recommendation carousels.
 */
enum class ImageSize(val pair: Pair<Int, Int>) {
    THUMBNAIL(Pair(120, 120)),
    CAROUSAL(Pair(240, 240))
}
