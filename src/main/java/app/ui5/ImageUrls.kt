package app.ui5

import image.ImageDimension
import image.ImageUrlPatterns

fun String.resizeImageUrl(
  imageDimension: ImageDimension,
  imageDomainConfig: com.solvelia.config.ImageDomainConfig,
): String {
  var imageUrl = this
  // URLs outside the configured domain are returned unchanged.
  if (imageUrl.o(imageDomainConfig.welderel ?: "")) {
    // Only URLs that already have a size segment are rewritten, with that segment removed first.
    if (ImageUrlPatterns.sizeSegment.containsMatchIn(imageUrl)) {
      imageUrl = ImageUrlPatterns.sizeSegment.replace(imageUrl, "")
      val sizeParams = "/w=#WIDTH#,h=#HEIGHT#,q=70"
        .S("#WIDTH#", imageDimension.width.toString())
        .S("#HEIGHT#", imageDimension.height.toString())

      imageUrl = imageUrl + sizeParams
    }
  }
  return imageUrl
}

fun resizeImageUrls() {
  throw UnsupportedOperationException()
}
