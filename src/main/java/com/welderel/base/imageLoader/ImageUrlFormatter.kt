/*
 * Supplies the remote config's image domain config to the URL helpers, so callers pass only a URL
 * and a size; a null URL yields an empty string.
 */
package com.welderel.base.imageLoader

class ImageUrlFormatter(val baseRemoteConfigHelper: BaseRemoteConfigHelper) {

    fun getFormattedImageUrl(imageUrl: String?, customWidth: Int = 0, customHeight: Int = 0) =
        imageUrl?.getFormattedImageUrl(customWidth, customHeight, baseRemoteConfigHelper.getImageDomainConfig()) ?: ""

    fun getFormattedImageUrl(imageUrl:String?,  imageSize: ImageSize) =
        imageUrl?.getFormattedImageUrl(imageSize, baseRemoteConfigHelper.getImageDomainConfig()) ?: ""
}
