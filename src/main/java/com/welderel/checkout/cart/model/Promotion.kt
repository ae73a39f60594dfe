/*
 * Describes a promoted product within this module: image, brand, description and two prices.
 */
package com.welderel.checkout.cart.model

/**
 * Every field has a default, so Promotion() builds a full instance; prices are formatted text with
 * labels, not numbers.
 */
internal data class Promotion(
    val productImage: String =
        "https://s3-alpha-sig.figma.com/img/fd7b/9581/0cf3f32840124fe16eafb95b154b4278?Expires=1587945600&Signature=YOUR_SIGNATURE&Key-Pair-Id=YOUR_KEY_PAIR_ID",
    val productBrand: String = "MARCA",
    val productDescription: String = "Ejemplo descripción larga producto",
    val offerPrice: String = "35.990 (Oferta)",
    val normalPrice: String = "59.990 (Precio normal) "
)
