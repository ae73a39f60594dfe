/*
 * Host callback receiving the product details once the user confirms age consent.
 */
package com.solvelia.ui.common.ageconsent

interface AgeConsentInterface {
    fun onAgeConsentGiven(productId: String, position: Int, minItemQuantity: Int, groupNumber: Int, variantId: Int, deliveryId: String, sku: String? = null,itemUnit: String? = null)
}
