/*
 * Rewrites image URLs so the image CDN serving them returns a resized, compressed variant. Both
 * getFormattedImageUrl overloads turn null into an empty string and send only valid URLs to
 * processImageUrl, which matches the configured domains by substring. Scene7 and CS URLs get query
 * parameters through Uri.Builder, while image delivery and media URLs get a comma-separated path
 * segment in place of a named variant segment. The regexes spot URLs that already carry size
 * parameters, so they are not sized twice.
 */
package com.welderel.base.imageLoader

import android.net.Uri
import android.webkit.URLUtil
import com.welderel.base.datamodels.ImageDomainConfig
import com.welderel.base.utils.bindingExtensions.orFalse

val imageDeliveryPathPattern = Regex("(w=|h=|q=|format=)")
val scene7QueryParamsPattern = Regex("(wid=|hei=|qlt=|fmt=)")
/**
 * These are the named variant segments that removeAndAppendCFCustomParams strips before it appends
 * explicit sizing.
 */
val imageDeliveryEndpointPattern = Regex("(/thumbnail|/public|/preview|/carousel)")

/**
 * Width and height are added only when positive, and quality=70 is always added, after any
 * existing query: width 300 with height 0 gives ?width=300&quality=70.
 */
fun Uri.buildCSQueryParam(width: Int, height: Int): String {
    return with(this.buildUpon()) {
        if (width > 0) {
            appendQueryParameter(CS_QUERY_PARAM_WIDTH, width.toString())
        }
        if (height > 0) {
            appendQueryParameter(CS_QUERY_PARAM_HEIGHT, height.toString())
        }
        appendQueryParameter(CS_QUERY_PARAM_QUALITY, CS_QUERY_PARAM_QUALITY_VALUE)
        build().toString()
    }
}

/**
 * Width 300 with height 200 gives "/w=300,h=200,q=70,fit=pad"; with both zero only "/q=70,fit=pad"
 * remains.
 */
fun formatCFUrl(width: Int, height: Int) = FORWARD_SLASH + mutableListOf<String>().apply {
    if (width > 0) add("$CF_QUERY_PARAM_WIDTH$width")
    if (height > 0) add("$CF_QUERY_PARAM_HEIGHT$height")
    add("$CF_QUERY_PARAM_QUALITY$CF_QUERY_PARAM_QUALITY_VALUE")
    add("$CF_QUERY_PARAM_FIT$CF_QUERY_PARAM_PAD")
}.joinToString(",")

/**
 * Follows the same pattern with Scene7 keys, and quality 85 and webp format are always added.
 */
fun Uri.formatScene7Param(width: Int, height: Int): String =
    with(this.buildUpon()) {
        if (width > 0) {
            appendQueryParameter(SCENE7_QUERY_PARAM_WIDTH, width.toString())
        }
        if (height > 0) {
            appendQueryParameter(SCENE7_QUERY_PARAM_HEIGHT, height.toString())
        }
        appendQueryParameter(SCENE7_QUERY_PARAM_QUALITY, SCENE7_QUERY_PARAM_QUALITY_VALUE)
        appendQueryParameter(SCENE7_QUERY_PARAM_FORMAT, SCENE7_QUERY_PARAM_FORMAT_VALUE)
        build().toString()
    }

fun String?.getFormattedImageUrl(customWidth: Int = 0, customHeight: Int = 0, imageDomainConfig: ImageDomainConfig): String{
    val imageUrl = this.orEmpty()
    // Sizing runs only when a dimension is non-zero; a negative value passes this check but then
    // adds no size parameter, only quality.
    return if(URLUtil.isValidUrl(imageUrl) && isCustomParamAvailable(customWidth, customHeight))
        processImageUrl(imageUrl, customWidth, customHeight, imageDomainConfig)
    else
        imageUrl
}

fun String?.getFormattedImageUrl(imageSize: ImageSize, imageDomainConfig: ImageDomainConfig): String{
    val imageUrl = this.orEmpty()
    // Unlike the overload above, sizing runs even when both values of the pair are zero.
    return if(URLUtil.isValidUrl(imageUrl)) processImageUrl(imageUrl, imageSize.pair.first, imageSize.pair.second, imageDomainConfig) else imageUrl
}

fun getUri(imageUrl: String) = Uri.parse(imageUrl)

fun isCFPathParamPresent(imageUrl:Uri) = imageUrl.lastPathSegment?.contains(imageDeliveryPathPattern).orFalse()

fun isMediaLastPathParamPresent(imageUrl:Uri) = imageUrl.lastPathSegment?.contains(imageDeliveryPathPattern).orFalse()

fun isScene7QueryParamPresent(imageUrl:Uri) = imageUrl.query?.contains(scene7QueryParamsPattern).orFalse()

/**
 * Every match of the endpoint pattern is removed wherever it occurs, so ".../id/public" with width
 * 300 becomes ".../id/w=300,q=70,fit=pad"; a URL with no such segment comes back unchanged.
 */
fun removeAndAppendCFCustomParams(imageUrl:String, width: Int, height: Int) =
    if(imageUrl.contains(imageDeliveryEndpointPattern))
        "${imageUrl.replace(imageDeliveryEndpointPattern,"")}${formatCFUrl(width, height)}"
    else
        imageUrl

// Adds size and quality parameters for the matching image CDN unless the URL already carries them.
fun processImageUrl(imageUrl:String,customWidth: Int, customHeight: Int, imageDomainConfig: ImageDomainConfig): String {

    val imageUri = getUri(imageUrl)
    val cfDomain = imageDomainConfig.cfDomain
    val scene7Domain = imageDomainConfig.scene7Domain
    val mediaWelderelDomain = imageDomainConfig.mediaWelderelDomain

    // Order matters because matching is by substring: the first configured domain found wins, and
    // a URL already sized for its domain falls through to the later checks.
    if(scene7Domain?.let { imageUrl.contains(it) } == true && !isScene7QueryParamPresent(imageUri))
        return imageUri.formatScene7Param(customWidth, customHeight)

    if (cfDomain?.let { imageUrl.contains(it) } == true && !isCFPathParamPresent(imageUri))
        return removeAndAppendCFCustomParams(imageUrl, customWidth, customHeight)

    // A media URL that already has path parameters does not return here and moves on to the CS
    // check.
    if(mediaWelderelDomain?.let { imageUrl.contains(it) } == true)
        if(!isMediaLastPathParamPresent(imageUri))
        return removeAndAppendCFCustomParams(imageUrl, customWidth, customHeight)

    if (imageUrl.contains(CS_DOMAIN))
        return imageUri.buildCSQueryParam(customWidth, customHeight)

    return imageUrl
}

fun isCustomParamAvailable(width: Int, height: Int) = width != 0 || height != 0

const val CF_DOMAIN = "imagedelivery"
const val CS_DOMAIN = "images.welderel"
const val SCENE7_DOMAIN = "scene7"
/**
 * Path-style keys carry their own '=' because they are concatenated, while the query keys below
 * are bare because Uri.Builder adds the separator.
 */
private const val CF_QUERY_PARAM_WIDTH = "w="
private const val CF_QUERY_PARAM_HEIGHT = "h="
private const val CF_QUERY_PARAM_QUALITY = "q="
private const val CF_QUERY_PARAM_FIT = "fit="
private const val CF_QUERY_PARAM_QUALITY_VALUE = "70"
private const val CF_QUERY_PARAM_FORMAT = "format"
private const val CF_QUERY_PARAM_FORMAT_VALUE = "webp"
private const val SCENE7_QUERY_PARAM_WIDTH = "wid"
private const val SCENE7_QUERY_PARAM_HEIGHT = "hei"
private const val SCENE7_QUERY_PARAM_QUALITY = "qlt"
private const val SCENE7_QUERY_PARAM_FORMAT = "fmt"
private const val SCENE7_QUERY_PARAM_QUALITY_VALUE = "85"
private const val SCENE7_QUERY_PARAM_FORMAT_VALUE = "webp"
private const val CF_QUERY_PARAM_PAD = "pad"
private const val CS_QUERY_PARAM_WIDTH = "width"
private const val CS_QUERY_PARAM_HEIGHT = "height"
private const val CS_QUERY_PARAM_QUALITY = "quality"
private const val CS_QUERY_PARAM_QUALITY_VALUE = "70"
const val FORWARD_SLASH = "/"
