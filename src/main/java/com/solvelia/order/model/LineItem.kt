/*
 * Holds one order line as a Serializable record of its pricing, quantities, product, channels and
 * state, plus mutable fields with defaults that callers can set after construction.
 */
package com.solvelia.order.model

import com.solvelia.model.Name
import com.solvelia.ui.myorders.orderdetail.model.OriginalLineItem
import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * var ones, so mutating them changes equality. Java serialization fails at runtime unless each
 * held value, such as Price or Variant, is Serializable.
 */
data class LineItem(

	val discountedPricePerQuantity: List<Any>,

	val distributionChannel: DistributionChannel,

	val id: String,

	val lineItemMode: String,

	val name: Name?,

	val price: Price,

	val status: String?,

	val priceMode: String,

	val productId: String,

	val productType: ProductType,

	val originalProduct: String = "",

	val quantity: Double,

	val originalQuantity: Double?,

	val state: List<State>,

	var replacedProduct: Boolean = false,

	var replacedProductName: String,

	val supplyChannel: SupplyChannel,

	val totalPrice: TotalPrice,

	val discountedPrice: Price?,

	val variant: Variant,

	var sName : String = "",
	var sQuantity : Double = 0.0,
	var sViewType : Int = 1,
	var sCentAmount: String = "",

	var originalLineItems: List<OriginalLineItem>?,

	var deliveryId: String?
) : Serializable
