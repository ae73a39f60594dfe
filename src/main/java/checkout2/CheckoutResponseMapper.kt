/*
 * Turns a checkout HTTP response into the ordered list of view states the checkout screen renders,
 * or hands a failed response to the error mapper. A successful response is read several times from
 * the same body, once per section: picking center, address with line items, delivery slot with
 * analytics bundles and cart alerts, payment method, coupons, product list and order summary.
 * Price text comes from PriceFormatter and the CartPriceHelper, and country-specific choices come
 * from the preference helper's country name. The list order is the order of the add calls, so
 * consumers that index into the list depend on it.
 */
package checkout2

import analytics2.AnalyticsUtils
import app.marker.AddressCheckoutViewState
import app.marker.DeliverySlotCheckoutViewState
import app.marker.PickingCenterCheckoutViewState
import common.CouponViewState
import ordersummary.OrderSummaryViewState
import payment.CardInfoAttachment
import payment.PaymentMethodViewState
import app.cart.AttributeUtils.findCheckoutAttributeValue
import productlist3.ProductListModel
import app.config.ConfigRepository
import android.app.Application
import android.os.Bundle
import android.text.format.DateUtils
import app.address.util.DateFormatter
import app.address.util.PriceFormatter
import app.address.util.SuccessState
import app.address.util.ViewModelState
import checkout.CheckoutViewState as BaseCheckoutViewState
import com.solvelia.R
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter
import com.solvelia.cart.CartConstants
import com.solvelia.checkoutv2.data.model.CouponCasesV2
import com.solvelia.checkoutv2.data.model.CouponErrorWarningMessages
import com.solvelia.checkoutv2.data.model.Seller
import com.solvelia.checkoutv2.data.model.apiresponse.ApiCartCheckoutResponse
import com.solvelia.checkoutv2.data.model.apiresponse.Variant
import com.solvelia.checkoutv2.viewstate.address.AddressInfo
import com.solvelia.checkoutv2.viewstate.address.DeliverySlotInfo
import com.solvelia.checkoutv2.viewstate.address.GetDeliveriesInfo
import com.solvelia.checkoutv2.viewstate.address.LineItemInfo
import com.solvelia.checkoutv2.viewstate.address.PickingCenterInfo
import com.solvelia.checkoutv2.viewstate.coupon.CouponWarningOrErrorInfo
import com.solvelia.checkoutv2.viewstate.coupon.DiscountCouponAdapterItemV2
import com.solvelia.checkoutv2.viewstate.coupon.DiscountCouponInfo
import com.solvelia.checkoutv2.viewstate.ordersummary.OrderSummaryInfo
import com.solvelia.checkoutv2.viewstate.payment.CardItemV2
import com.solvelia.checkoutv2.viewstate.payment.PaymentMethodInfo
import com.solvelia.checkoutv2.viewstate.products.LineItemProduct
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.ErrorModel
import com.solvelia.ui.productdescription.PesablesHelper
import com.welderel.base.utils.corounties.Converter as ResponseConverter
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.round
import logging.Logger
import retrofit2.Response
import remoteconfig.RemoteConfigManager

/**
 * Stateless mapper: all collaborators are injected and read per call, and every value computed in
 * apply lives in local variables, so one instance can map successive responses without carrying
 * anything over.
 */
class CheckoutResponseMapper(
    private val solveliaRemoteConfig: RemoteConfigManager,
    val preferencesHelper: IPrefrenceHelper,
    val priceUtil: PriceFormatter,
    private val checkoutComponentErrorConverter: HttpErrorMapper,
    val converterHelper: CartPriceHelper,
    val application: Application,
    private val solveliaConfiguration : ConfigRepository,
    private val fullAddressTextConverter: FullAddressTextConverter

) : ResponseConverter<Response<ApiCartCheckoutResponse>, ViewModelState<List<BaseCheckoutViewState>>> {


    /**
     * Success builds seven view states in a fixed order and wraps them in SuccessState; the helper
     * builders are public and receive the raw body, which may be null, so each of them must
     * tolerate a missing body.
     */
    override fun apply(input: Response<ApiCartCheckoutResponse>): ViewModelState<List<BaseCheckoutViewState>> {

        // Only the HTTP status decides the branch; a successful response with an empty body still
        // takes this path and yields sections filled with defaults.
        return if (input.isSuccessful) {

            val niubizConfig = solveliaRemoteConfig.niubizConfig
            val pickingCountryCode = preferencesHelper.getCountryName()

            val viewStateList = arrayListOf<BaseCheckoutViewState>()

            // Deliveries drive several sections; a null list leaves the picking center name and
            // logo null, yet the picking center state is still added below.
            val deliveries = input.body()?.shippingInfo?.deliveries
            var pickingCentreName: String? = null
            var imageUrl: String? = null

            // Each delivery overwrites both values, so the last delivery's center name and seller
            // logo win, and a last delivery with no matching seller resets the logo to null.
            deliveries?.forEach { delivery ->
                pickingCentreName = delivery.pickingCenterName

                // A delivery line item is identified by its product field, falling back to sku,
                // and is matched against each cart line item's variant sku.
                val deliveryProductSkus = delivery.lineItems?.map { it.product ?: it.sku }
                // Takes the seller of the first cart line item in this delivery that has one;
                // sellerImages holds a seller object, and only its imageUrl is used.
                val sellerImages = input.body()?.lineItems.orEmpty()
                    .filter { it -> it.variant?.sku in deliveryProductSkus.orEmpty() }
                    .map { it.seller }
                    .firstOrNull {
                        it != null
                    }
                imageUrl = sellerImages?.imageUrl
            }

            viewStateList.add(
                PickingCenterCheckoutViewState(
                    PickingCenterInfo(
                        pickingCenterName = pickingCentreName,
                        pickingCenterLogo = imageUrl,
                        isEmpty = false
                    )
                )
            )
            //Add address info
            val addressResponse = input.body()
            // The address text and phone stay empty strings when the body has no shipping address,
            // so the address view always receives non-null text.
            val checkoutAddress: AddressResponseV2? = addressResponse?.shippingAddressV1
            var strAddressInfo: String = ""
            var strPhoneInfo: String = ""
            if (checkoutAddress != null) {
                strAddressInfo = fullAddressTextConverter.apply(checkoutAddress)
                // Chile and Peru numbers get a fixed dialing prefix, for example country "cl" with
                // number 912345678 gives +56912345678; other countries join the stored countryCode
                // and number as they stand.
                strPhoneInfo = if (checkoutAddress.phoneNumber?.number?.isNotBlank() == true &&
                    preferencesHelper.getCountryName() == "cl"
                ) {
                    //Chile country code
                    "+56${checkoutAddress.phoneNumber?.number}"
                } else if (checkoutAddress.phoneNumber?.number?.isNotBlank() == true &&
                    preferencesHelper.getCountryName() == "pe"
                ) {
                    //Peru country code
                    "+51${checkoutAddress.phoneNumber?.number}"
                } else {
                    "${checkoutAddress.phoneNumber?.countryCode}${checkoutAddress.phoneNumber?.number}"
                }
            }

            //Add lineItems
            val lineItems: MutableList<LineItemInfo> = arrayListOf()
            // Builds one LineItemInfo per cart line item, in cart order; with no body the list
            // stays empty.
            if (addressResponse != null) {
                addressResponse.lineItems?.forEach { it ->
                    val uuid = it.id
                    val productName = it.name

                    // A missing variant is replaced by an empty Variant so the view never receives
                    // null.
                    val variantInfo = it.variant ?: Variant(listOf(), listOf(), "", listOf(), listOf(), listOf(), "")

                    // This is the whole cart's line item total, not this item's, so every
                    // LineItemInfo carries the same subTotal text.
                    val price = converterHelper.calculateLineItemsTotal(addressResponse)
                    val pricePaidTotal = converterHelper.priceUtil?.formatPrice((price)) ?: ""

                    val productPrice = it.price
                    val packQuantity = it.quantity

                    // Regular unit price, converted by PriceFormatter.amountOf using the value's
                    // fractionDigits (0 when absent).
                    var priceAmount =
                        if (converterHelper.priceUtil != null) {
                            PriceFormatter.amountOf(productPrice.value?.fractionDigits ?: 0, productPrice.value)
                        } else {
                            0.0
                        }
                    val discounted = productPrice.discounted
                    // A discounted price, when present, replaces the regular unit price before the
                    // line total is computed.
                    if (discounted != null) {
                        priceAmount =
                            if (converterHelper.priceUtil != null) {
                                PriceFormatter.amountOf(discounted.value.fractionDigits, discounted.value)
                            } else {
                                0.0
                            }
                    }
                    // Line total is unit amount times quantity, for example 1990.0 with quantity 3
                    // gives 5970.0.
                    val pricePaidProduct =
                        priceAmount * packQuantity.toDouble()

                    // The minimum sale quantity attribute marks items sold by portion; when it is
                    // absent the quantity text uses the raw item count.
                    val minSaleUnitProduct =
                        it.variant?.attributes?.let { attributes ->
                            findCheckoutAttributeValue(PesablesHelper.MIN_SKU_SALE_QUANTITY, attributes)
                        }.orEmpty()
                    var packageQuantity = "${it.quantity} "
                    if (minSaleUnitProduct.isNotEmpty()) {
                        // Portion size is quantity times the minimum sale unit, rounded to two
                        // decimals: 3 × 0.25 gives 0.75, and 3 × 0.333 gives round(99.9)/100 =
                        // 1.0; a non-numeric attribute makes toFloat throw NumberFormatException,
                        // which nothing here catches.
                        val pricePerPortion = round((it.quantity * minSaleUnitProduct.toFloat()) * 100) / 100F
                        packageQuantity = "$pricePerPortion "
                    }

                    var unitMeasurement =
                        it.variant?.attributes?.let { attributes ->
                            findCheckoutAttributeValue(CartConstants.unitOfMeaseurement, attributes)
                        }
                    // Items without a unit-of-measurement attribute default to "UN", so the
                    // quantity text reads like "2 UN" or "0.75 KG".
                    if (unitMeasurement.isNullOrEmpty()) unitMeasurement = "UN"
                    val quantityTextValue = "$packageQuantity$unitMeasurement"

                    lineItems.add(
                        LineItemInfo(
                            id = uuid,
                            name = productName,
                            variant = variantInfo,
                            seller = null,
                            subTotal = pricePaidTotal,
                            lineItemTotal = pricePaidProduct,
                            quantity = quantityTextValue

                        )
                    )
                }
            }

            val getDeliveriesInfo = GetDeliveriesInfo.EMPTY


            // The address state carries the raw delivery list alongside the mapped items, and an
            // empty list where no other data is supplied.
            viewStateList.add(
                AddressCheckoutViewState(
                    AddressInfo(
                        address = strAddressInfo, phoneNumber = strPhoneInfo
                    ),
                    lineItems, getDeliveriesInfo, listOf<Any>(),
                    addressResponse?.shippingInfo?.deliveries ?: listOf<Any>(),
                    ErrorModel()
                )
            )

            val checkoutCartContract = input.body()
            checkoutCartContract?.lineItems?.forEach { lineItem ->
                lineItem.variant?.let { variant ->
                    CartPriceHelper.getAttributeValue("restriction", variant.attributes).equals("adult", ignoreCase = true)
                }
            }
            // These accumulators are filled by the delivery loop below; when there are no
            // deliveries they keep these defaults in the delivery slot state.
            var isLimitedShipping = false
            var isLimitedPayment = false
            var deliveryInfoText = ""
            var deliveryZoneText = ""
            var deliveryPriceText = ""
            var deliveryZoneName = ""
            var deliveryInfoTextHTML = ""
            var freeShippingDeliveryPrice = 0.0
            var isEligibleForFazilPlus = false
            var pickingCenterId = ""



            // Each delivery overwrites the values, so the last one is kept
            checkoutCartContract?.shippingInfo?.deliveries?.forEach { it ->
                deliveryInfoTextHTML =
                    "${converterHelper.formatTime(it.startDateTime)} a ${converterHelper.formatTime(it.endDateTime)} hrs."
                deliveryZoneText = it.id
                val inputDateTimeString = it.startDateTime

                val formattedDate = try {
                    // Date parsing and the output day names use a Spanish locale whose region
                    // depends on whether the stored country is "pe".
                    val country = if (converterHelper.preferenceHelper.getCountryName() == "pe") "PET" else "CLT"
                    val locale = Locale("es", country)
                    // Start times are expected as UTC ISO text with milliseconds and a literal Z;
                    // the explicit UTC zone makes the Z mean UTC, while output is rendered in the
                    // device's default zone.
                    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
                    inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val date = inputDateFormat.parse(inputDateTimeString)

                    when {
                        // isToday compares against the device's current day, so the label depends
                        // on the device clock, not on the server.
                        DateUtils.isToday(date!!.time) -> {
                            val outputDateFormat = SimpleDateFormat("dd/MM", locale)
                            outputDateFormat.timeZone = TimeZone.getDefault()
                            "Hoy ${outputDateFormat.format(date)}"
                        }

                        // Subtracting one day and testing for today detects a slot that starts
                        // tomorrow, labelled "Mañana" plus day/month.
                        DateUtils.isToday(date.time - 24 * 60 * 60 * 1000) -> {
                            val outputDateFormat = SimpleDateFormat("dd/MM", locale)
                            outputDateFormat.timeZone = TimeZone.getDefault()
                            "Mañana ${outputDateFormat.format(date)}"
                        }

                        else -> {
                            // Later dates show the full weekday name; a lowercase first letter is
                            // titlecased with the same locale.
                            val outputDateFormat = SimpleDateFormat("EEEE dd/MM", locale)
                            outputDateFormat.timeZone = TimeZone.getDefault()
                            val formattedDate = outputDateFormat.format(date)
                            formattedDate.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
                        }
                    }
                } catch (e: ParseException) {
                    // On a parse failure the raw start time string is shown instead, and the
                    // failure is only logged; other exception types are not caught here.
                    Logger.d(e.message.toString())
                    inputDateTimeString
                }

                deliveryInfoText = formattedDate ?: ""

                // The delivery's payment availability and eligibility flags map to the limited
                // shipping and limited payment flags, each false when absent.
                isLimitedShipping = it.paymentMethods?.delivery?.available ?: false
                isLimitedPayment = it.paymentMethods?.delivery?.eligible ?: false
                freeShippingDeliveryPrice = it.price?.toDouble() ?: 0.0
                // Eligibility is true when at least one included discount carries the matched
                // code, and false when the list is null or has none.
                it.includedDiscounts?.filter { it.code == "FAZIL_PLUS" }.let { item ->
                    isEligibleForFazilPlus = !item.isNullOrEmpty()
                }
                val fazilDiscount = it.includedDiscounts?.firstOrNull { it.code == "FAZIL_PLUS" }
                // A struck-through delivery price is shown only when that discount exists, an
                // original price exists, and the two amounts differ; otherwise the text stays
                // empty.
                deliveryPriceText =
                    if (fazilDiscount != null && it.originalPrice != null &&
                        it.originalPrice?.toDouble() != fazilDiscount.discountedAmount
                    ) {
                        val priceStr = fazilDiscount.discountedAmount
                        val currencyCode = priceUtil.prefHelper.getCountryName()

                        // The currency format uses Spanish with the stored country as region, so
                        // "cl" and "pe" select their local currency symbol and grouping.
                        val format =
                            NumberFormat.getCurrencyInstance(Locale("es", currencyCode)) as DecimalFormat

                        format.format(priceStr) ?: ""
                    } else {
                        ""
                    }
                deliveryZoneName = it.pickingCenterName ?: ""
                pickingCenterId = it.pickingCenter ?: ""
            }

            // Derived from the label text, so it follows the last delivery and is false whenever
            // the start time failed to parse.
            val isToday = deliveryInfoText.startsWith("Hoy")
            val lineItemCount =
                checkoutCartContract?.lineItems?.size?.toLong() ?: 0L

            // One "weekday timeRange" entry per delivery; formatDayMonth output is parsed back as
            // dd-MM-yyyy, and text in any other shape makes parse throw ParseException, which is
            // not caught.
            val deliverySlotList = checkoutCartContract?.shippingInfo?.deliveries?.map { delivery ->
                val formatter = DateFormatter(converterHelper.preferenceHelper)

                val formattedTimeRange = formatter.formatTimeRange(
                    delivery.startDateTime,
                    delivery.endDateTime,
                    false
                )
                val formattedDatetime = formatter.formatDayMonth(delivery.endDateTime)

                val date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(formattedDatetime)
                val weekdayFormat = SimpleDateFormat("EEEE", Locale.getDefault())

                "${date?.let { weekdayFormat.format(it) }} $formattedTimeRange"
            }
            // The list is passed on as a single string such as "[a, b]", and becomes the text
            // "null" when there are no deliveries.
            val deliverySlotListItem = deliverySlotList.toString()

            val lineItemList = checkoutCartContract?.lineItems.orEmpty()

            val itemDeliveries = checkoutCartContract?.shippingInfo?.deliveries

            val listItemArray = arrayListOf<Bundle>()

            // Builds one analytics Bundle per cart line item, holding item, price, brand,
            // category, seller, slot and store fields.
            lineItemList.forEach { lineItemObj ->

                val productDeliveryDetailsMap: HashMap<String, Pair<String, String>>? = itemDeliveries?.let { delivery ->
                    val deliveryDetailsMap = hashMapOf<String, Pair<String, String>>()
                    // Maps each delivered SKU to its picking center and time range; a SKU present
                    // in several deliveries keeps the last one, and the map is rebuilt for every
                    // line item.
                    delivery.forEach { deliveryItem ->
                        deliveryItem.lineItems?.forEach { lineItem ->

                            val sku = lineItem.product ?: lineItem.sku ?: ""
                            val centerName = deliveryItem.pickingCenterName ?: ""
                            val timeRange = DateFormatter(converterHelper.preferenceHelper)
                                .formatTimeRange(deliveryItem.startDateTime, deliveryItem.endDateTime, false)

                            deliveryDetailsMap[sku] = Pair(centerName, timeRange)
                        }
                    }
                    deliveryDetailsMap
                }

                // Lookup uses the variant sku, while keys prefer the product field, so a delivery
                // keyed by product id finds no entry here and both slot fields become the text
                // "null".
                val deliveryDetails = productDeliveryDetailsMap?.get(lineItemObj.variant?.sku)



                val brand = AnalyticsUtils.findAttributeValue("marca", lineItemObj.variant?.attributes)
                val category = AnalyticsUtils.findTypeValue(lineItemObj.variant?.attributes)
                val sellerId = AnalyticsUtils.findAttributeValue("seller", lineItemObj.variant?.attributes)

                val bundle = Bundle().apply {
                    putString(
                        "item_id",
                        lineItemObj.productId
                    )
                    putString(
                        "item_name",
                        lineItemObj.name.name
                    )
                    putDouble(
                        "price",
                        lineItemObj.totalPrice.centAmount.toString().replace(Regex("[^\\d.]"), "")
                            .toDoubleOrNull() ?: 0.0
                    )
                    putString("item_brand", brand)
                    putString("item_category" , category)
                    putString("item_variant", sellerId)
                    // A missing delivery entry stores the literal string "null", not an absent
                    // value.
                    putString("time_slot" , deliveryDetails?.second.toString())
                    putString("tienda" , deliveryDetails?.first.toString())
                    putString("item_category2" , lineItemObj.quantity.toString())


                }
                listItemArray.add(bundle)
            }

            val priceCartCMR = checkoutCartContract?.totalPrice
            // Cart price is passed as text: the converted total amount, such as "12990.0", or
            // "0.0" when the cart has no total price.
            val priceCart =
                if (priceCartCMR != null) {
                    (if (converterHelper.priceUtil != null) {
                        PriceFormatter.amountOf(priceCartCMR.fractionDigits, priceCartCMR)
                    } else {
                        null
                    }).toString()
                } else {
                    "0.0"
                }
            val lineItemsList = checkoutCartContract?.lineItems.orEmpty()
            val deliveryList = checkoutCartContract?.shippingInfo?.deliveries
            val allAlerts = checkoutCartContract?.cartAlerts.orEmpty()
            // An alert counts as an error only when its meta has at least one entry in errors.
            val hasErrorInCartAlert = allAlerts.any { it ->
                it?.meta?.errors?.firstOrNull() != null
            }
            // Alerts also count when a delivery window list is present but empty, or when any
            // undeliverable products are listed; a null window list does not count.
            val hasAlertInCartAlert = hasErrorInCartAlert || allAlerts.any { it ->
                val deliveryWindows = it?.meta?.deliveryWindows
                val unavailableProducts = it?.meta?.undeliverableProducts
                deliveryWindows?.isEmpty() == true || unavailableProducts.orEmpty().isNotEmpty()
            }
            // Only the first alert's first error becomes cartError; errors in later alerts raise
            // the flags above but are not shown.
            val cartAlert = allAlerts.firstOrNull()
            val errorModel = cartAlert?.meta?.errors?.firstOrNull()
            val cartError = errorModel?.let { errorModel ->
                ErrorModel(
                    errorModel.code,
                    null,
                    errorModel.status,
                    errorModel.title,
                    null,
                    null,
                    errorModel.operationalInformation,
                    "",
                    null,
                    errorModel.operationalInformation?.code?.takeUnless { it.isNullOrEmpty() }
                        ?: errorModel.code?.takeUnless { it.isNullOrEmpty() }
                        ?: errorModel.status?.takeUnless { it.isNullOrEmpty() } ?: errorModel.errorCause.toString(),
                    httpMethod = "PATCH"
                )
            }

            // DeliverySlotInfo is built positionally, so reordering its constructor parameters
            // would silently swap same-typed values such as the several strings and booleans.
            viewStateList.add(
                DeliverySlotCheckoutViewState(
                    deliveryInfo = DeliverySlotInfo(
                        deliveryInfoText,
                        deliveryInfoTextHTML,
                        isToday,
                        false,
                        isLimitedPayment,
                        isLimitedShipping,
                        lineItemCount,
                        freeShippingDeliveryPrice,
                        isEligibleForFazilPlus,
                        deliveryPriceText,
                        deliverySlotListItem,
                        listItemArray,
                        deliveryZoneName,
                        pickingCenterId,
                        priceCart,
                        lineItemsList,
                        deliveryList,
                        allAlerts,
                        hasAlertInCartAlert,
                        cartError,
                        deliveryZoneText,
                        ),
                   errorModel = ErrorModel()
                )
            )
            val cartData = input.body()
            // The value named shipping is the formatted cart total from getCartTotal, used as the
            // payment section's regular price.
            val shipping = if (cartData != null) {
                priceUtil.formatPrice(converterHelper.getCartTotal(cartData))
            } else {
                ""
            }
            // CMR price is the totalWithCMR amount, or a formatted 0.0 when that total is missing.
            val total = if (cartData != null) {
                converterHelper.priceUtil.formatPrice(
                    cartData.totalWithCMR?.let { PriceFormatter.amountOf(it.fractionDigits, it) } ?: 0.0
                )
            } else {
                ""
            }
            // The payment method starts from the last used provider and token (empty when none),
            // with an empty card and a loading attachment that later steps are expected to
            // replace.
            viewStateList.add(
                PaymentMethodViewState(PaymentMethodInfo(
                    provider = cartData?.lastUsedPaymentMethod?.provider
                        ?: "",
                    cardToken = cartData?.lastUsedPaymentMethod?.catalystPaymentMethodId
                        ?: "",
                    CardItemV2.EMPTY,
                    CardInfoAttachment.PM_LOADING,
                    cmrPrice = total,
                    regularPrice = shipping,
                    hasSavedCards = false,
                    totalCartPrice = converterHelper.getCartTotal(cartData),
                    type =""
                )
                )
            )
            // Each builder reads the body itself; adding coupon, cart and summary last keeps them
            // at the end of the list in this order.
            val couponInfo = buildCouponInfo(input.body())
            val cartInfo = buildCartInfo(input.body())
            val summary = buildOrderSummary(input.body())
            viewStateList.add(couponInfo)
            viewStateList.add(cartInfo)
            viewStateList.add(summary)
            SuccessState(viewStateList)
        } else {
            // Non-2xx responses are turned into the error state by the injected HTTP error mapper.
            checkoutComponentErrorConverter.apply(input)
        }

    }

    /**
     * Builds the order summary from cart totals, shipping amounts and the cmrCart variant of the
     * cart, plus localized titles; absent amounts stay null except the shipping cost text.
     */
    fun buildOrderSummary(response: ApiCartCheckoutResponse?): OrderSummaryViewState {

        // A CMR discount is assumed when the two totals differ in cents; two missing totals
        // compare equal (false), while only one missing counts as a difference.
        val solveliaYaDiscount = response?.totalWithCMR?.centAmount != response?.totalPrice?.centAmount
        // Also true when any line item has a price on the channel whose key matches the listed
        // string, even when both totals match.
        val solveliaYaReallyDiscount =
            solveliaYaDiscount || response?.lineItems?.any { it ->
                it.variant?.prices?.any { it.channel?.obj?.key == "solveliaYaCmrChannel" } == true
            } == true


        // True only when a discount code in the cmrCart currently matches that cart.
        val discountCMR = response?.cmrCart?.discountCodes?.any { it.state == "MatchesCart" } == true
        // getCartTotal is consulted only when the body has a total price; otherwise the summary
        // total stays null.
        val total = if (response?.totalPrice != null) {
            val price = converterHelper.getCartTotal(response)
            price
        } else {
            null
        }
        val price =
            response?.subtotalPrice?.let { PriceFormatter.amountOf(it.fractionDigits, it) }
        val shipping = response?.shippingInfo?.price
        val discountedShipping = response?.shippingInfo?.discountedPrice
        val originalShippingAmount = response?.shippingInfo?.originalPrice
        val solveliaYaAmount =
            response?.totalWithCMR?.let { PriceFormatter.amountOf(it.fractionDigits, it) }

        val originalCmrAmount =
            response?.cmrCart?.subtotalPrice?.let { PriceFormatter.amountOf(it.fractionDigits, it) }
        val cmrShipping = response?.cmrCart?.shippingInfo?.price
        val discountedCmrShipping = response?.cmrCart?.shippingInfo?.discountedPrice

        // Subtotal text is empty when the response has no subtotal price.
        val subCartTotal =
            price?.let { priceUtil.formatPrice(it) } ?: ""

        val subCartTotalSolveliaYa =
            total?.let { priceUtil.formatPrice(it) } ?: ""
        // Shipping cost is based on the original, undiscounted shipping price and shows a
        // formatted zero when none is given, so this text is never empty from missing data.
        val shippingCost =
            priceUtil.formatPrice(
                originalShippingAmount?.let { PriceFormatter.amountOf(it.fractionDigits, it) } ?: 0.0
            ) ?: ""

        val currency = preferencesHelper.getCountryName()
        // Chile shows one icon and every other country the points icon.
        val currencyImg =  if (currency == "cl")  R.drawable.ic_yocompro else R.drawable.cmr_points

        val summaryTitle = application.getString(R.string.checkout_order_summary)
        val cartTextTitle = application.getString(R.string.checkout_subcart_title)
        val cartTextTitle2 = application.getString(2132083161)

        val shippingText = application.getString(R.string.checkout_shipping)

        // OrderSummaryInfo is filled positionally; the three empty strings occupy slots this
        // mapper leaves blank, and CMR prices are always marked visible.
        return OrderSummaryViewState(
            summary = OrderSummaryInfo(
                discountCMR,
                solveliaYaReallyDiscount,
                total,
                price,
                solveliaYaAmount,
                originalCmrAmount,
                shipping,
                discountedShipping,
                originalShippingAmount,
                cmrShipping,
                discountedCmrShipping,
                summaryTitle,
                subCartTotal,
                cartTextTitle,
                "",
                "",
                "",
                shippingCost,
                shippingText,
                subCartTotalSolveliaYa,
                cartTextTitle2,
                cmrPricesVisibility = true,
                cmrIconResource = currencyImg,
            )
        )

    }



    /**
     * Maps line items to product rows and reuses ProductListModel's generic fields: title carries
     * the seller id, hasMore marks a retail seller match, and isSelectable marks an adult
     * restriction.
     */
    fun buildCartInfo(response: ApiCartCheckoutResponse?): ProductListModel {
        // Every row gets the same subTotal, the formatted total of all line items, and missing
        // seller fields become empty strings.
        val productList = response?.let { cartResponse ->
            cartResponse.lineItems?.map { it ->
                LineItemProduct(
                    id = it.id,
                    name = it.name,
                    variant = it.variant?: Variant(listOf(),listOf(),"",listOf(),listOf(),listOf(),""),
                    seller = Seller(
                        id = it.seller?.id ?: "",
                        name = it.seller?.name ?: "",
                        imageUrl = it.seller?.imageUrl ?: ""
                    ),
                    images = it.images,
                    subTotal = converterHelper.priceUtil?.formatPrice(
                        converterHelper.calculateLineItemsTotal(cartResponse)
                    ) ?: "",
                    quantity = it.quantity
                )
            }
        } ?: listOf()
        // Either flag turns true if any single line item matches and is never reset by later
        // items.
        var showRetailFavourite = false
        var isAdult = false
        response?.lineItems?.let { lineItems ->
            lineItems.forEach {
                val attributes = it.variant?.attributes ?: listOf()
                // The retail flag is set when the seller attribute exactly equals one of the two
                // listed seller names; the comparison is case-sensitive.
                if (CartPriceHelper.getAttributeValue("seller", attributes) == "Sodimac" || CartPriceHelper.getAttributeValue("seller", attributes) == "Welderel") showRetailFavourite = true
                // Restriction matching ignores case, so "Adult" or "ADULT" also mark the cart.
                if ("adult".equals(CartPriceHelper.getAttributeValue("restriction", attributes), ignoreCase = true)) isAdult = true
            }
        }
        var retailID:String? = "7862721006"
        response?.lineItems?.let { lineItems ->
            lineItems.forEach {
                val attributes = it.variant?.attributes ?: listOf()
                // Each line item overwrites the seller id, so the last item's value wins; string
                // values are used as is, map values give their label entry, numbers their text,
                // and anything else an empty string.
                retailID = attributes.find { it.name.equals("sellerid", ignoreCase = true)}?.value.let {
                    when (it) {
                        is String -> {it}
                        is Map<*, *> -> {it[CartConstants.labelText]?.toString()}
                        is Number -> {it.toString()}
                        else -> {""}
                    }
                }

                // An empty or missing seller id falls back to the configuration's country value,
                // per item, before the next item is read.
                if (retailID.isNullOrEmpty()) {
                    retailID = if (solveliaConfiguration != null) solveliaConfiguration.getCountryPhone() else "20508565934"
                }
            }
        }

        return ProductListModel(
            title = retailID,
            hasMore = showRetailFavourite,
            isSelectable = isAdult,
            lineItemInfo = productList,
            lineItemsList = response?.lineItems.orEmpty())
    }


    /**
     * Decides whether the cart's first discount code is valid and in which cart it applies, then
     * builds the coupon list and its warning or error texts.
     */
    fun buildCouponInfo(response: ApiCartCheckoutResponse?): CouponViewState {

        // Only the first discount code's id is checked; with no codes the coupon state is valid
        // and no error is shown.
        val discountCode = response?.discountCodes?.firstOrNull()?.discountCode?.id.orEmpty()
        val allDiscountCodes = response?.discountCodes.orEmpty()
        val allCmrDiscountCodes = response?.cmrCart?.discountCodes.orEmpty()
        val allPaymentDiscountCodes = response?.fpayCart?.discountCodes.orEmpty()
        val allPaymentCMRDiscountCodes = response?.fpayCartCmr?.discountCodes.orEmpty()


        val couponValidationState =
            if (discountCode.isNotEmpty()) {
                // The same code is looked up in the regular cart, the cmrCart and both payment
                // carts; a cart without it yields null and fails every state comparison below.
                val couponItem = allDiscountCodes.find { it.discountCode?.obj?.code == discountCode }
                val couponCmrItem = allCmrDiscountCodes.find { it.discountCode?.obj?.code == discountCode }

                val couponPaymentItem = allPaymentDiscountCodes.find { it.discountCode?.obj?.code == discountCode }
                val couponPaymentCMRItem = allPaymentCMRDiscountCodes.find { it.discountCode?.obj?.code == discountCode }

                val errorResult = when {
                    // Error cases need agreement: mismatch requires all four carts to report it,
                    // while max applications and stacking require both the regular and cmrCart
                    // entries.
                    couponItem?.state == "DoesNotMatchCart" && couponCmrItem?.state == "DoesNotMatchCart" && couponPaymentItem?.state == "DoesNotMatchCart" && couponPaymentCMRItem?.state == "DoesNotMatchCart" -> CouponErrorWarningMessages.CART_MISMATCH_ALL_CARTS_ERROR
                    couponItem?.state == "MaxApplicationReached" && couponCmrItem?.state == "MaxApplicationReached" -> CouponErrorWarningMessages.MAX_APPLICATIONS_ERROR
                    couponItem?.state == "ApplicationStoppedByPreviousDiscount" && couponCmrItem?.state == "ApplicationStoppedByPreviousDiscount" -> CouponErrorWarningMessages.STACKING_MODE_COUPON_ERROR
                    else -> null
                }

                if (errorResult != null) {
                    CouponCasesV2(
                        isValidCoupon = false,
                        couponErrorTitle = errorResult.errorTitle,
                        couponErrorCode = errorResult.errorCode,
                        couponErrorMessage = errorResult.errorMessage,
                        isWarning = errorResult.isWarning
                    )
                } else {
                    // Validity is checked in priority order: regular cart first, then cmrCart
                    // only, then either payment cart.
                    if (couponItem?.state == "MatchesCart") {
                        CouponCasesV2(isValidCoupon = true)
                    } else {

                        if (couponCmrItem?.state == "MatchesCart" && couponItem?.state != "MatchesCart") {
                            CouponCasesV2(isValidCoupon = true, isCmrCoupon = true, isFpayCoupon = false)
                        } else if (couponPaymentItem?.state == "MatchesCart" || couponPaymentCMRItem?.state == "MatchesCart") {
                            CouponCasesV2(
                                isValidCoupon = true,
                                isCmrCoupon = false,
                                isFpayCoupon = true

                            )
                        } else {
                            // A code that neither errors nor matches any cart is invalid without
                            // error texts, so the defaults below apply.
                            CouponCasesV2(isValidCoupon = false)
                        }
                    }
                }
            } else CouponCasesV2(isValidCoupon = true)

        val isCmrCoupon = couponValidationState.isCmrCoupon ?: false
        val isFpayCoupon = couponValidationState.isFpayCoupon ?: false

        val finalCouponInfo =
            if (!couponValidationState.isValidCoupon) {
                // An invalid coupon shows no list, and any missing error text falls back to the
                // all-carts mismatch message.
                CouponWarningOrErrorInfo(
                    couponList = listOf(),
                    errorTitle = couponValidationState.couponErrorTitle
                        ?: CouponErrorWarningMessages.CART_MISMATCH_ALL_CARTS_ERROR.errorTitle,
                    errorCode = couponValidationState.couponErrorCode
                        ?: CouponErrorWarningMessages.CART_MISMATCH_ALL_CARTS_ERROR.errorCode,
                    errorMessage = couponValidationState.couponErrorMessage
                        ?: CouponErrorWarningMessages.CART_MISMATCH_ALL_CARTS_ERROR.errorMessage,
                    isFpayOrCMR = couponValidationState.isWarning ?: false, isErrorAndNotWarning = true
                )
            } else {
                // A valid coupon that only applies through the cmrCart or a payment cart carries a
                // warning; the cmrCart check wins if both flags were set.
                val cmrWarningOrErrorMessage = when {
                    isCmrCoupon -> CouponErrorWarningMessages.CMR_WARNING
                    isFpayCoupon -> CouponErrorWarningMessages.FPAY_WARNING
                    else -> null
                }

                CouponWarningOrErrorInfo(
                    couponList = allCmrDiscountCodes.plus(allDiscountCodes).distinct()
                        .filter { it.state == "MatchesCart" }
                        .distinctBy { it.discountCode?.obj?.code },
                    errorTitle = cmrWarningOrErrorMessage?.errorTitle,
                    errorCode = cmrWarningOrErrorMessage?.errorCode.orEmpty(),
                    errorMessage = cmrWarningOrErrorMessage?.errorMessage,
                    isFpayOrCMR = cmrWarningOrErrorMessage?.isWarning ?: false,
                    isErrorAndNotWarning = false
                )
            }

        val couponList = if (!finalCouponInfo.couponList.isNullOrEmpty()) {
            (finalCouponInfo.couponList.orEmpty())
                .filter {
                    // Entries without an id or flagged as computed promotional discounts are
                    // hidden from the adapter list.
                    it.discountCode?.id != null && it.discountCode?.obj?.custom?.fields?.isForComputedPromotionalDiscount != true
                }
                .map {
                    // Discount text reads like "$1.990 de Descuento" and stays empty when the
                    // entry has no discounted amount.
                    val discountText =
                        it.discountedAmount?.let { price ->
                            val priceValue = PriceFormatter.amountOf(price.fractionDigits, price)
                            val priceText = converterHelper.priceUtil.formatPrice(priceValue)
                            "$priceText de Descuento"
                        } ?: ""

                    DiscountCouponAdapterItemV2(
                        id = it.discountCode?.id.orEmpty(),
                        title = it.discountCode?.obj?.let { obj ->
                            if (discountText.isNotEmpty()) {
                                "${obj.code} - "
                            } else {
                                // The title gets a trailing " - " only when a price text follows
                                // it, so the row reads as code, dash, amount.
                                obj.code
                            }
                        }.orEmpty(),
                        price = discountText
                    )
                }
        } else {
            listOf()
        }
        return CouponViewState(
            DiscountCouponInfo(
                maxCouponsAllowed = solveliaRemoteConfig.maxCoupons.value,
                discountAdapterList = couponList,
                isCouponError = finalCouponInfo.isErrorAndNotWarning,
                isMaxCouponAppliedError = false,
                couponWarningOrErrorInfo = finalCouponInfo,
                successfulCouponApplied = response?.discountCodes?.find {
                    // Reports the first code matching the regular cart only; cmrCart and
                    // payment-cart matches leave this empty.
                    it.state == "MatchesCart"
                }?.discountCode?.obj?.code.orEmpty()
            )
        )
    }
}
