/*
 * Carries one order line as plain data: every field is nullable, quantities and prices are held as
 * strings, and the unit price and recipient are nested objects.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so the field
 * names stay as declared.
 */
@Keep
data class OrderLine(
    val id: String?,
    val lineNumber: String?,
    val offeringId: String?,
    val productId: String?,
    val displayName: String?,
    val description: String?,
    val type: String?,
    val GSCCategoryId: String?,
    val businessId: String?,
    val sku: String?,
    val brandId: String?,
    val brandName: String?,
    val quantity: String?,
    val quantityUnit: String?,
    val coreQuantityUnit: String?,
    val quantityTotal: String?,
    val quantityTotalModified: String?,
    val pricePerQuantity: String?,
    val imageUrl: String?,
    val productUrl: String?,
    val itemPackageSize: String?,
    val packageCategory: String?,
    val sellerId: String?,
    val sellerName: String?,
    val unitPrice: UnitPrice?,
    val itemColor: String?,
    val itemSize: String?,
    val party: String?,
    val isAdultProduct: Boolean?,
    val recipient: Recipient?,
)
