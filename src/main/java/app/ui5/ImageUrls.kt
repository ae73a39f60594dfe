/*
 * Rewrites image URLs that are on the configured domain and match the delivery endpoint pattern
 * into sized URLs.
 */
package app.ui5

import com.welderel.base.imageLoader.imageDeliveryEndpointPattern
import image.ImageDimension

object ImageUrls {

fun resizeImageUrl(
  url: String,
  imageDimension: ImageDimension,
  imageDomainConfig: com.solvelia.config.ImageDomainConfig,
): String {
  var imageUrl = url
  if (imageUrl.contains(imageDomainConfig.welderel ?: "", ignoreCase = true)) {
    // The match is removed and, for a 200 by 100 dimension, "/w=200,h=100,q=70" is appended. Any
    // other URL comes back unchanged.
    if (imageDeliveryEndpointPattern.containsMatchIn(imageUrl)) {
      imageUrl = imageDeliveryEndpointPattern.replace(imageUrl, "")
      val sizeParams = "/w=#WIDTH#,h=#HEIGHT#,q=70"
        .replace("#WIDTH#", imageDimension.width.toString())
        .replace("#HEIGHT#", imageDimension.height.toString())

      imageUrl = imageUrl + sizeParams
    }
  }
  return imageUrl
}

fun resizeImageUrls() {
  throw UnsupportedOperationException()
}
}
