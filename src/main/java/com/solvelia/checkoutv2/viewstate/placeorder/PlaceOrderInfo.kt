/*
 * Carries the details of a placed order, covering cart total, delivery slots, shipping, payment,
 * identifiers and purchase-tracking figures, as one Parcelable value that Android components can
 * pass between each other.
 */
package com.solvelia.checkoutv2.viewstate.placeorder

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.solvelia.analytics.snowplow.model.SnowplowMetaItem
import com.solvelia.checkoutv2.data.model.apiresponse.TotalPrice

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, and Keep stops shrinking
 * from stripping the class; only formattedCartTotal can be reassigned after construction.
 */
@Keep
@Parcelize
data class PlaceOrderInfo(
  var formattedCartTotal: String,
  val timeSlotData: HashMap<String, Pair<String, String>>?,
  val shippingMethodName: String,
  val shippingInfoCentAmount: Double?,
  val shippingRateCentAmount: Double?,
  val orderNumber: String,
  val totalPriceCentAmount: TotalPrice?,
  val paymentInterfaceName: String,
  val paymentMethodName: String,
  val orderId: String?,
  val totalPriceForTrackPurchase: Double,
  val productIdsList: List<String>,
  val productCategories: List<String>,
  val revenue: Double,
  val metaItemsList: List<SnowplowMetaItem>,
  val shippingOptionsList: List<ShippingOptions>
) : Parcelable {
  companion object {
    /**
     * JvmField exposes EMPTY as a static field to Java callers; it holds zero amounts, blank
     * strings and empty collections, with only totalPriceCentAmount left null.
     */
    @JvmField
    val EMPTY = PlaceOrderInfo(
      "",
      HashMap(),
      "",
      0.0,
      0.0,
      "",
      null,
      "",
      "",
      "",
      0.0,
      emptyList(),
      emptyList(),
      0.0,
      emptyList(),
      emptyList()
    )
  }
}
