/*
 * Holds one cart's data: state, customer, line items, prices, shipping, discounts and alerts, with
 * no behavior of its own. It implements java.io.Serializable, so Java serialization succeeds only
 * if every non-null nested value is serializable too.
 */
package com.solvelia.cart.model

import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments. Those defaults are
 * empty strings and lists, nulls and zero, except paidWithCmr, which starts as false, and
 * lineItemExceedCount, which starts as -1.
 */
data class CartsListResponse(
	val cartState: String = "",
	val channel: String = "",
	val customerEmail: String = "",
	val customerId: String = "",
	val discountCodes: List<Discount> = emptyList(),
	val id: String = "",
	val lineItems: List<LineItem> = emptyList(),
	val origin: String = "",
	val paidWithCmr: Boolean? = false,
	val shippingInfo: ShippingInfo? = null,
	val shippingAddressV1: AddressResponseV2? = null,
	val substitutionType: String = "",
	val totalPrice: TotalPrice? = null,
	val version: Int = 0,
	val subtotalPrice: SubTotal? = null,
	val totalWithCMR: TotalCMR? = null,
	val lineItemExceedCount: Int? = -1,
	val noteForDelivery: String? = null,
	val cmrCart: CmrCart? = null,
	val fpayCart: CmrCart? = null,
	val fpayCartCmr: CmrCart? = null,
	val cartAlerts: List<CartAlertViewState>? = null,
	val freeShippingStatus: SellerWiseFreeShippingProgressBarStatus? = null,
	val dalbeLixList: List<String> = emptyList()
): Serializable
