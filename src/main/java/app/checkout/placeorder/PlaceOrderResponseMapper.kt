/*
 * Maps a place-order HTTP response to a PlaceOrderState. A successful response's body is read as
 * PlaceOrderDetailResponse and reduced to several values: a payment name, one ShippingOptions per
 * delivery, a locale-formatted order total, a sku-to-store/time map, line-item totals, brands and
 * analytics meta items. These are packed into PlaceOrderInfo inside PlaceOrderViewState and
 * returned as SuccessState. Any unsuccessful response is handed to
 * PlaceOrderErrorConverter.convertError. The stored preferences supply the date formatting and the
 * country used for the currency locale.
 */
package app.checkout.placeorder

import android.app.Application
import analytics2.AnalyticsUtils
import app.address.util.DateFormatter2
import app.address.util.PriceFormatter
import app.address.util.PlaceOrderState
import app.address.util.SuccessState
import app.checkout3.PlaceOrderViewState
import com.welderel.base.utils.corounties.Converter
import app.logging.LogSink
import com.solvelia.R
import com.solvelia.analytics.snowplow.model.SnowplowMetaItem
import com.solvelia.cart.CartConstants
import com.solvelia.checkoutv2.data.model.apiresponse.PlaceOrderDetailResponse
import com.solvelia.checkoutv2.viewstate.placeorder.PlaceOrderInfo
import com.solvelia.checkoutv2.viewstate.placeorder.ShippingOptions
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.savedcards.constants.SavedCardsConstants
import retrofit2.Response
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale

class PlaceOrderResponseMapper(
	val iPrefrenceHelper: IPrefrenceHelper,
	val placeOrderErrorConverter: PlaceOrderErrorConverter,
	val application: Application
): Converter<Response<*>, PlaceOrderState> {
	override fun apply(input: Response<*>): PlaceOrderState {
		if(input.isSuccessful){
			val state= PlaceOrderViewState.empty
			// A null body passes this cast, and every value below then falls back to its null-safe
			// default.
			val userData = input.body() as PlaceOrderDetailResponse?
			val paymentType=userData?.paymentInfo?.payments?.firstOrNull()?.paymentMethodInfo?.paymentInterface

			var name = userData?.paymentInfo?.payments?.firstOrNull()?.paymentMethodInfo?.name?.getName()
			// A name containing "CMR" becomes the CMR credit-card type. An empty name is kept as
			// it is.
			if (!name.isNullOrEmpty()) {
				if (name.contains("CMR")) {
					name =
						SavedCardsConstants.SaveCardType.CMR_CREDIT_CARD.type
				}
			} else if (name == null) {
				// A missing name becomes order number and payment count, e.g. order 123 with two
				// payments gives "123::2".
				name =
					"${userData?.orderNumber}::${userData?.paymentInfo?.payments?.size}"
			}
			val deliveryInfo = userData?.shippingInfo
			val orderId = userData?.orderNumber ?: ""
			val shippingOptions = ArrayList<ShippingOptions>()
			val dateFormatter=DateFormatter2(iPrefrenceHelper)
			deliveryInfo?.deliveries?.forEach { delivery ->

				val slotDate = dateFormatter.formatTimeRange(
					delivery.startDateTime,
					delivery.endDateTime,
					false
				)
				val date = dateFormatter.formatDayMonth(delivery.endDateTime)

				val store = delivery.pickingCenterName ?: ""
				// This is the same for every delivery: "purchase" once an order number exists,
				// otherwise "summary".
				val shopType = (if (orderId.isNotEmpty()) {
					"purchase"
				} else {
					"summary"
				})

				// A delivery without line items counts as 0 SKUs.
				val noOfSku = delivery.lineItems?.size ?: 0

				val totalAmount = delivery.price?.toDouble()
				val deliveryType = "express"
				val shippingOpt = ShippingOptions(
					shopType,
					orderId,
					slotDate,
					date,
					store,
					"domicilio",
					noOfSku.toLong(),
					totalAmount,
					deliveryType
				)
				shippingOptions.add(shippingOpt)
			}
			val currOrderTotalPrice = if (userData != null) {
				// A null totalPrice makes the !! throw. That exception, like any formatting
				// failure, is caught and yields an empty string.
				try {
					val totalAmount = PriceFormatter.amountOf(
						userData.totalPrice!!.fractionDigits,
						userData.totalPrice
					)
					val countryCode = iPrefrenceHelper.getCountryName()
					// The language is fixed to Spanish and the region comes from the stored
					// country name.
					val locale = Locale("es", countryCode)
					val format = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
					// With zero to two fraction digits, a whole amount such as 1500.0 prints
					// without decimals, while 1500.5 keeps ".5".
					format.minimumFractionDigits = 0
					format.maximumFractionDigits = 2
					// For Peru, the locale's currency symbol is replaced with "S/" before
					// formatting.
					if (iPrefrenceHelper.getCountryName().equals("pe", ignoreCase = true)) {
						val symbols = DecimalFormatSymbols.getInstance(locale)
						symbols.currencySymbol = "S/"
						format.decimalFormatSymbols = symbols
					}
					val formatted = format.format(totalAmount)
					LogSink.logger.logDebug()
					formatted
				} catch (e: Exception) {
					LogSink.logger.logError()
					""
				}
			} else {
				""
			}
			// Each line item becomes sku → (store, delivery time range). The product is preferred
			// over the sku, and an unnamed store uses a string resource. Because associateTo
			// overwrites keys, a sku repeated across deliveries keeps the last delivery's entry.
			// The map is null when shippingInfo or deliveries is null.
			val id =
				userData?.shippingInfo?.let { shippingInfo ->
					shippingInfo.deliveries?.flatMap { order ->
						order?.lineItems?.map { lineItem ->
							val sku: String = lineItem?.product ?: lineItem?.sku ?: ""
							val stIdentifier: String = order?.pickingCenterName
								?: application.getString(
									R.string.empty_or_null_store
								)
							Pair(
								sku,
								Pair(
									stIdentifier,
									DateFormatter2(iPrefrenceHelper).formatTimeRange(
										order?.startDateTime,
										order?.endDateTime,
										false
									)
								)
							)
						} ?: emptyList()
					}?.associateTo(HashMap()) { it.first to it.second }
				}

			val shippingMode = userData?.shippingInfo?.shippingMethodName ?: ""
			val shippingCostOfTotalOrder =
				userData?.shippingInfo?.shippingRate?.price?.centAmount
			val shippingCost = userData?.shippingInfo?.price?.centAmount
			val orderId1 = userData?.orderNumber ?: ""
			val slotToDeliver = userData?.totalPrice
			val orderId2 = userData?.id
			// This sums every line item's formatted amount. A null lineItems list gives 0.0.
			val totalPrice = userData?.lineItems?.map {
				PriceFormatter.amountOf(
					it.totalPrice.fractionDigits,
					it.totalPrice
				)
			}?.reduce { totalPrice, next -> totalPrice + next }
				?: 0.0
			val productsList: List<String> = userData?.lineItems?.map {
				it.productId
			} ?: emptyList<String>()
			val brandName: List<String?> = userData?.lineItems?.map {
				AnalyticsUtils.findAttributeValue(
					CartConstants.brandName,
					it.variant.attributes,
				)
			} ?: emptyList<String?>()
			// With no order, this converts 0.0 with zero fraction digits.
			val grandTotal =
				PriceFormatter.amountOf(userData?.totalPrice?.fractionDigits ?: 0, userData?.totalPrice ?: 0.0)
			val metaItems = SnowplowMetaItem.getMetaItemsFromOrderItems1(
				userData?.lineItems ?: emptyList(),
				iPrefrenceHelper
			)
			val info = PlaceOrderInfo(
				currOrderTotalPrice,
				id,
				shippingMode,
				shippingCost,
				shippingCostOfTotalOrder,
				orderId1,
				slotToDeliver,
				"",
				name,
				orderId2,
				totalPrice,
				productsList,
				brandName.map { it.orEmpty() },
				grandTotal,
				metaItems?.filterNotNull() ?: emptyList(),
				shippingOptions,
			)
			val tc = PlaceOrderViewState(info)

			val ans=SuccessState(tc)
			return ans
		}else{
			return placeOrderErrorConverter.convertError(input)
		}
	}

}
