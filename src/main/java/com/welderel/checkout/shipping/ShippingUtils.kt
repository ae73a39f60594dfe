/*
 * Provides stateless helpers for the checkout shipping step. It loads delivery options from a
 * local JSON asset and computes a delivery-charge label from original and discounted price
 * strings, using rules chosen by country code. It also formats dates and day counts, and builds
 * store-icon URLs and coloured HTML text. It picks a default pickup store:
 * `getDefaultStoreAfterStorePriorizator` ranks stores by distance and earliest slot, then passes
 * ties to `getStoreWithSameBuIfSameDistanceStores`, which applies either the first-party or the
 * third-party seller rules. It also maps a `DeliveryMethodViewState` to a `Recipient`. The only
 * shared state is the constant file name and the two precompiled regexes.
 */
package com.welderel.checkout.shipping

import android.content.Context
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.checkout.R
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.StoreSelection3pSeller
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryPickupOption.Store
import core.mobile.shipping.model.Recipient
import core.mobile.shipping.model.RecipientEmail
import core.mobile.shipping.model.RecipientIdentityDocument
import core.mobile.shipping.model.RecipientName
import core.mobile.shipping.model.RecipientPhoneNumber
import core.mobile.shipping.viewstate.savedelivery.SavedRecipientDetail
import core.mobile.shipping.viewstate.savedelivery.SavedRecipientDocument
import java.math.BigDecimal
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

object ShippingUtils {

    /**
     * Asset name passed to `checkoutUtility.getLocalJson`. The parser below expects the result to
     * contain a "deliveryOptions" array.
     */
    private const val JSON_SHIPPING_OPTIONS = "shipping_delivery_options.json"
    /**
     * Matches one whitespace character. It is used both to detect a currency-prefixed price such
     * as "$ 7990" and to split that price into symbol and number.
     */
    private val REGEX_SPACE = Regex("\\s")
    /**
     * Matches every character that is not a digit or a dot. Replacing these matches with "" strips
     * currency symbols and separators, so "$7990" becomes "7990".
     */
    private val REGEX_INT = Regex("[^\\d.]")

    /**
     * Builds options in JSON order. Each entry must carry id, isEnable, deliveryImage,
     * deliveryOption, deliveryDetail, price and deliveryEdit. A missing key or a wrong type throws
     * a JSONException, which is caught, so the returned list holds only the entries parsed before
     * the failure.
     */
    fun getShippingDeliveryOptions(context: Context, isExpressDeliveryEnabled: Boolean, checkoutUtility: CheckoutUtility): List<ShippingDeliveryOption> {
        val arrShippingDeliveryOptions: ArrayList<ShippingDeliveryOption> = ArrayList()
        try {
            // A missing asset returns the empty list instead of throwing.
            val jsonPayment = checkoutUtility.getLocalJson(JSON_SHIPPING_OPTIONS) ?: return arrShippingDeliveryOptions
            val mJsonArray = jsonPayment.getJSONArray("deliveryOptions") ?: return arrShippingDeliveryOptions
            for (i in 0 until mJsonArray.length()) {
                val jsonObject: JSONObject = mJsonArray.getJSONObject(i)
                // `getIdentifier` returns 0 when no drawable of that name exists, and that 0 is
                // stored in the option unchanged.
                val imageResourceId = context.resources.getIdentifier(jsonObject.getString("deliveryImage"), "drawable", context.packageName)
                // The numeric id goes through `getShippingType`. An id outside 1 to 11 gives the
                // option an empty type string.
                val shippingOption = ShippingDeliveryOption(getShippingType(jsonObject.getInt("id")), jsonObject.getBoolean("isEnable"), false, imageResourceId,
                        jsonObject.getString("deliveryOption"), jsonObject.getString("deliveryDetail"), jsonObject.getString("price"),
                        jsonObject.getString("deliveryEdit"))
                // The comparison is exact and case-sensitive against the raw JSON label, so it
                // must run before any relabelling. The express option is kept only when
                // `isExpressDeliveryEnabled` is true.
                if(shippingOption.deliveryOption != "Express delivery" || isExpressDeliveryEnabled )
                {
                    // Only this one label is swapped for a localized resource string. All other
                    // labels stay as written in the JSON.
                    if(shippingOption.deliveryOption == "Despacho fecha y hora") {
                        shippingOption.deliveryOption = context.getString(R.string.dispatch_date_time)
                    }
                    arrShippingDeliveryOptions.add(shippingOption)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return arrShippingDeliveryOptions
    }

    /**
     * Maps JSON ids to type keys. "storePickUp", "SOFT_GOOD" and "GIFTCARD" are the same strings
     * that `getRecipientFromDeliveryMethodViewState` compares against `deliveryType`, so renaming
     * any of them changes recipient mapping. An unknown id gives "".
     */
    private fun getShippingType(shippingType: Int): String {
        return when (shippingType) {
            1 -> "storePickUp"
            2 -> "homeDeliveryDateRange"
            3 -> "homeDeliverySpecificDateTime"
            4 -> "expressDelivery"
            5 -> "intangibleService"
            6 -> "intangibleWarranty"
            7 -> "NOVIOS"
            8 -> "DONATION"
            9 -> "SOFT_GOOD"
            10 -> "expressSameDayDelivery"
            11 -> "GIFTCARD"
            else -> ""
        }
    }

    /**
     * Returns `originalPrice` untouched when there is no discounted price or when the original
     * already equals the localized "free" text. Otherwise it shows the country-specific
     * difference. If `getDeliveryCharge` returns "" (for example, for an unsupported country
     * code), the label becomes the "free" text.
     */
    fun getDeliveryChargeLabel(originalPrice: String, discountedPrice: String?,context: Context, countryCode: String?, cartHelper: CartHelper): String {
        var mOrgPrice = originalPrice
        mOrgPrice = if (discountedPrice != null && discountedPrice.isNotEmpty() && mOrgPrice != context.getString(R.string.free)) {
            val deliveryCharge = getDeliveryCharge(originalPrice, discountedPrice, countryCode, cartHelper)
            if (deliveryCharge == "")
                context.getString(R.string.free)
            else
                deliveryCharge
        } else {
            mOrgPrice
        }
        return mOrgPrice
    }

    /**
     * Used for CL and CO. Dots are removed as thousands separators before parsing. For example, "$
     * 7.990" and "$ 7.900" become 7990.0 and 7900.0, and the 90.0 difference is formatted by
     * `PriceFormatterV2`. Any exception is caught and the method returns whatever `mDelCharges`
     * held at that point.
     */
    private fun getDeliveryChargeForChile(orgPrice: String, disPrice: String, cartHelper: CartHelper): String {
        var mDelCharges = ""
        try {
            var mDelOrgPrice = 0.0
            var mDelDisPrice = 0.0

            if (orgPrice.isNotEmpty()) {
                val orgPriceF = orgPrice.replace(".", "")
                // The whitespace test runs on the original string, but the split runs on the
                // dot-stripped copy and takes element 1. This assumes "symbol space number"; other
                // shapes throw and are caught below.
                mDelOrgPrice = if (REGEX_SPACE.containsMatchIn(orgPrice)) {
                    // Price includes currency, e.g. "$ 7990"
                    orgPriceF.split(REGEX_SPACE)[1].toDouble()
                }
                else {
                    // Just a numeric value
                    REGEX_INT.replace(orgPriceF, "").toDouble()
                }
            }

            if (disPrice.isNotEmpty()) {
                val disPriceF = disPrice.replace(".", "")
                mDelDisPrice = if (REGEX_SPACE.containsMatchIn(disPrice)) {
                    // Price includes currency, e.g. "$ 7900"
                    disPriceF.split(REGEX_SPACE)[1].toDouble()
                }
                else {
                    // Just a numeric value
                    REGEX_INT.replace(disPriceF, "").toDouble()
                }
            }

            // Together these two conditions mean "strictly positive". A zero or negative
            // difference leaves the charge as "".
            val diff = mDelOrgPrice - mDelDisPrice
            if (diff != 0.0 && diff >= 0) {
                mDelCharges = PriceFormatterV2(cartHelper.coreUserProfileHelper).formatPrice(diff, 1.0)
            }

            // Applied even when the charge is "", so the result for "no charge" depends on
            // `cartHelper.getPriceWithSymbol`.
            mDelCharges = cartHelper.getPriceWithSymbol(mDelCharges)
        } catch (E: Exception) {
            E.printStackTrace()
        }
        return mDelCharges
    }

    /**
     * Used for PE. Commas are removed as thousands separators and the dot is kept as the decimal
     * point. `BigDecimal` keeps exact decimals: "S/ 1,015.50" minus "S/ 1,000.00" gives 15.50.
     */
    private fun getDeliveryChargeForFAPE(orgPrice: String, discountedPrice: String, cartHelper: CartHelper): String {
        var mDelCharges = ""
        try {
            var originalPriceString = BigDecimal.ZERO
            var discountedPriceString = BigDecimal.ZERO
            var addDeliveryCharge = BigDecimal.ZERO
            if (orgPrice.isNotEmpty()) {
                // Inside `run`, the receiver is the comma-stripped copy, while the whitespace test
                // still looks at the original `orgPrice`.
                orgPrice.replace(",", "").run {
                    originalPriceString = if (REGEX_SPACE.containsMatchIn(orgPrice)) {
                        BigDecimal(split(REGEX_SPACE)[1])
                    } else {
                        BigDecimal(replace(REGEX_INT, ""))
                    }
                }

            }

            if (discountedPrice.isNotEmpty()) {
                discountedPrice.replace(",", "").run {
                    discountedPriceString = if (REGEX_SPACE.containsMatchIn(discountedPrice)) {
                        BigDecimal(split(REGEX_SPACE)[1])
                    } else {
                        BigDecimal(replace(REGEX_INT, ""))
                    }
                }
            }

            addDeliveryCharge = originalPriceString.subtract(discountedPriceString)

            // Only a positive difference is kept. `BigDecimal.toString` preserves the operands'
            // scale, so 15.50 stays "15.50".
            mDelCharges = if (addDeliveryCharge > BigDecimal.ZERO) addDeliveryCharge.toString() else ""

            mDelCharges = cartHelper.getPriceWithSymbol(mDelCharges)
        } catch (E: Exception) {
            E.printStackTrace()
            // Any failure, including one inside `getPriceWithSymbol`, yields "".
            mDelCharges = ""
        }
        return mDelCharges
    }

    /**
     * Dispatches on country code. A null or unlisted code yields "", which
     * `getDeliveryChargeLabel` turns into the "free" label.
     */
    fun getDeliveryCharge(originalPrice: String, discountedPrice: String, countryCode: String?, cartHelper: CartHelper): String {
        return when (countryCode) {
            "PE" -> {
                getDeliveryChargeForFAPE(originalPrice, discountedPrice, cartHelper)
            }
            "CL", "CO" -> {
                getDeliveryChargeForChile(originalPrice, discountedPrice, cartHelper)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Returns the number of days from today to a yyyy-MM-dd date, as a string. Today is formatted
     * and reparsed through the same pattern to drop the time of day, so both values sit at
     * midnight. Rounding absorbs a 23- or 25-hour day. A date three days ahead gives "3" and a
     * past date gives a negative count. Any parse failure gives "".
     */
    fun getBetweenDays(date: String, countryCode: String?): String {
        return try {
            val mLocale = Locale("es", countryCode ?: "")
            val sdf = SimpleDateFormat("yyyy-MM-dd", mLocale)
            val currentDate = sdf.parse(sdf.format(Date()))
            val differenceMillis = sdf.parse(date).time - currentDate.time
            Math.round(differenceMillis / (1000.0 * 60 * 60 * 24)).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Builds base URL + "comm-assets/storeicons/" + type + "/" + lowercased operator + ".png".
     * Lowercasing uses the device's default locale. A null operator gives "".
     */
    fun getCCStoreIcon(type: String, operator: String?, checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper): String {
        return if (operator != null) {
            StringBuilder()
                    .append(checkoutBaseUrlUtilHelper.getBaseUrl())
                    .append("comm-assets/storeicons/")
                    .append(type)
                    .append("/")
                    .append(operator.lowercase(Locale.getDefault())).append(".png").toString()
        } else {
            ""
        }
    }

    /**
     * Wraps text in an HTML font tag with the colour inserted unquoted. A null text is appended by
     * `StringBuilder` as the literal "null".
     */
    fun getColoredString(text: String?, color: String): String {
        var colourier = StringBuilder()
        colourier.append("<font color=").append(color).append(">").append(text).append("</font>")
        return colourier.toString()
    }

    /**
     * Parses a yyyy-MM-dd string and reformats it with the caller's pattern in Spanish, so month
     * names come out in Spanish. Invalid input or an invalid pattern returns "".
     */
    fun getDateWithMonth(format: String, stringDate: String): String {
        var finalDate = ""
        try {
            val newDate: Date = SimpleDateFormat("yyyy-MM-dd", Locale("es")).parse(stringDate)
            val dateFormat: DateFormat = SimpleDateFormat(format, Locale("es"))
            finalDate = dateFormat.format(newDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return finalDate
    }

    /**
     * The `ParsePosition` overload returns null instead of throwing. A missing or unparsable slot
     * becomes `Date(Long.MAX_VALUE)`, so such stores sort after every dated store.
     */
    private fun parseSlotDate(store: Store): Date =
        SimpleDateFormat("yyyy-MM-dd", Locale("es"))
            .parse(store.earliestAvailableSlot?.yyyymmdd ?: "", ParsePosition(0)) ?: Date(Long.MAX_VALUE)

    /**
     * True only when `distanceInKm` parses as a Double.
     */
    private fun hasValidDistance(infoBaseStore: Store): Boolean {
        val dist = infoBaseStore.distanceInKm.toDoubleOrNull()
        return dist != null
    }

    /**
     * Gates distance-based ranking. Every store needs a non-blank distance whose parsed value,
     * after `orEmpty`, is not 0.0. An empty list passes, because `all` is true for no elements.
     */
    private fun shouldApplyStorePriorizatorLogic(stores: List<Store>): Boolean {
        return stores.all {
            it.distanceInKm.isNotBlank() &&
                    it.distanceInKm.toDoubleOrNull().orEmpty() != 0.0
        }
    }

    /**
     * True when the store is no more than the given radius farther away than the nearest store.
     */
    private fun checkIfStoreWithinClosestStoreRadius(infoBaseStore: Store, distanceToNearestStore: Double, shoppingCenterRadiusFromRC: Double): Boolean {
        val diffWithNearest = infoBaseStore.distanceInKm.toDoubleOrNull().orEmpty() - distanceToNearestStore
        return diffWithNearest <= shoppingCenterRadiusFromRC
    }

    /**
     * Like the radius check above, but the store must also share the nearest store's shopping
     * center, which must be non-blank and is compared case-insensitively.
     */
    private fun checkIfStoreInMallAndWithinMallRadius(infoBaseStore: Store, distanceToNearestStore: Double, nearestStoreShoppingCenter: String, shoppingCenterRadiusFromRC: Double): Boolean {
        val diffWithNearest = infoBaseStore.distanceInKm.toDoubleOrNull().orEmpty() - distanceToNearestStore
        return (diffWithNearest <= shoppingCenterRadiusFromRC) && (infoBaseStore.shoppingCenter.isNotBlank() && infoBaseStore.shoppingCenter.equals(nearestStoreShoppingCenter, true))
    }

    /**
     * First-party rule. Among stores in the nearest store's mall and radius, pick the first whose
     * operator occurs inside `deliveryGroupSellerId`. Failing that, pick the first whose first
     * business unit does. Failing that, return the nearest store. An empty operator or a missing
     * business unit (which becomes "") counts as contained in any id.
     */
    private fun getStoreWithSameBuFor1pSellers(stores: List<Store>, deliveryGroupSellerId: String, nearestStore: Store?, shoppingCenterRadiusFromRC: Double): Store? {
        val distanceToNearestStore = nearestStore?.distanceInKm?.toDoubleOrNull().orEmpty()
        val nearestStoreShoppingCenter = nearestStore?.shoppingCenter.orEmpty()

        // Pre-compute list of stores based on defined filters
        val filteredStores = stores.filter {
            checkIfStoreInMallAndWithinMallRadius(it, distanceToNearestStore, nearestStoreShoppingCenter, shoppingCenterRadiusFromRC)
        }
        return filteredStores.firstOrNull { deliveryGroupSellerId.contains(it.operator) } ?: filteredStores.firstOrNull { deliveryGroupSellerId.contains(it.businessUnit.getOrElse(0) { "" }) } ?: nearestStore
    }

    /**
     * Third-party rule. Among stores within `nearestStoreRadius` of the nearest store, pick the
     * first whose operator fully matches none of the first-party regexes (case-insensitive).
     * Otherwise fall back to the nearest store. Each regex is recompiled for every store checked.
     */
    private fun getPreselectedStoreFor3pSellers(nearestStore: Store?, stores: List<Store>, storeSelection3pSeller: StoreSelection3pSeller): Store? {
        val listOf1pSellerRegex = storeSelection3pSeller.listOf1pSellerRegex ?: emptyList()
        val nearestStoreRadius = storeSelection3pSeller.nearestStoreRadius.orEmpty()

        val distanceToNearestStore = nearestStore?.distanceInKm?.toDoubleOrNull().orEmpty()

        val filteredStores = stores.filter {
            checkIfStoreWithinClosestStoreRadius(it, distanceToNearestStore, nearestStoreRadius)
        }
        return filteredStores.firstOrNull { store ->
            listOf1pSellerRegex.none { Regex(it, RegexOption.IGNORE_CASE).matches(store.operator) }
        } ?: nearestStore
    }

    /**
     * A null list is treated as empty, which makes the nearest store null. The seller id must
     * fully match a third-party regex, case-sensitively, to take the third-party path; otherwise
     * the first-party path is used.
     */
    private fun getStoreWithSameBuIfSameDistanceStores(storeList: List<Store>?, deliveryGroupSellerId: String, shoppingCenterRadiusFromRC: Double, storeSelection3pSeller: StoreSelection3pSeller): Store? {
        val stores = storeList.orEmpty()
        val nearestStore = getNearestStoreFromStoreList(stores)

        val listOf3pSellerRegex = storeSelection3pSeller.listOf3pSellerRegex ?: emptyList()
        return if (listOf3pSellerRegex.any { Regex(it).matches(deliveryGroupSellerId) }) {
            getPreselectedStoreFor3pSellers(nearestStore, stores, storeSelection3pSeller)
        } else {
            getStoreWithSameBuFor1pSellers(stores, deliveryGroupSellerId, nearestStore, shoppingCenterRadiusFromRC)

        }
    }

    /**
     * With distance ranking on, returns the store with the smallest parsed distance. Otherwise
     * returns the first store, relying on the caller's ordering.
     */
    private fun getNearestStoreFromStoreList(stores: List<Store>): Store? {
        return if (shouldApplyStorePriorizatorLogic(stores)) {
            stores.minByOrNull { it.distanceInKm.toDoubleOrNull().orEmpty() }
        } else {
            stores.firstOrNull()
        }
    }

    /**
     * Entry point for pickup preselection. If any store lacks a usable distance, the slot-based
     * fallback is used. Otherwise, among stores within `storePreSelectionDistance` km, those with
     * the earliest slot win. With radius 5, a store at 4 km with an earlier slot beats one at 2 km
     * with a later slot. If no store is within the radius, the farther stores go to the seller
     * rules in distance order.
     */
    fun getDefaultStoreAfterStorePriorizator(
        storePreSelectionDistance: Int, stores: List<Store>,
        deliveryGroupSellerId: String, shoppingCenterRadiusFromRC: Double, storeSelection3pSeller: StoreSelection3pSeller
    ): Store? {
        if (!shouldApplyStorePriorizatorLogic(stores)) {
            return getStoreAfterSortWithLeastPromise(storePreSelectionDistance, stores, deliveryGroupSellerId, shoppingCenterRadiusFromRC, storeSelection3pSeller)
        }
        // `groupBy` keys each store by whether it lies within the preselection distance. Both
        // groups keep ascending distance order.
        val storeResult = stores.asSequence()
                .filter(::hasValidDistance)
                .sortedBy{it.distanceInKm.toDoubleOrNull().orEmpty()}
                .groupBy{it.distanceInKm.toDoubleOrNull().orEmpty() <= storePreSelectionDistance}
                .let { groupedStores ->
                    val storesWithinRadius = groupedStores[true]

                    if (!storesWithinRadius.isNullOrEmpty()) {
                        // `sortedBy` followed by `groupBy` yields a map whose first key is the
                        // earliest date. Stable sorting keeps each date group in distance order.
                        val closeStore = storesWithinRadius.sortedBy {
                            parseSlotDate(it)
                        }.groupBy {
                            parseSlotDate(it)
                        }.let { storesByDate ->
                            storesByDate.keys.firstOrNull()?.let { storesByDate[it] }
                        } ?: listOf()
                        // Only a tie on the earliest slot date reaches the seller rules. A single
                        // store is returned directly.
                        if (closeStore.size > 1) {
                            getStoreWithSameBuIfSameDistanceStores(closeStore,
                                    deliveryGroupSellerId,
                                    shoppingCenterRadiusFromRC,
                                    storeSelection3pSeller)
                        } else {
                            closeStore.firstOrNull()
                        }
                    } else {
                        getStoreWithSameBuIfSameDistanceStores(
                                groupedStores[false]?.sortedBy { it.distanceInKm.toDoubleOrNull().orEmpty() },
                                deliveryGroupSellerId,
                                shoppingCenterRadiusFromRC,
                                storeSelection3pSeller
                        )
                    }
                }
        // Falls back to slot ordering when the branch above produces null, for example when the
        // seller rules receive an empty list.
        return storeResult ?: getStoreAfterSortWithLeastPromise(storePreSelectionDistance, stores, deliveryGroupSellerId, shoppingCenterRadiusFromRC, storeSelection3pSeller)
    }

    /**
     * Three stable sorts, so the last sort is the primary key. The final order is by slot date,
     * then within-radius stores first (the reversed Boolean key), then empty distances before
     * non-empty ones, because false orders before true.
     */
    private fun getStoreAfterSortWithLeastPromise(
        storePreSelectionDistance: Int, stores: List<Store>,
        deliveryGroupSellerId: String, shoppingCenterRadiusFromRC: Double, storeSelection3pSeller: StoreSelection3pSeller
    ): Store? {
        return stores.sortedWith(compareBy<Store> { it.distanceInKm.isNotEmpty() })
                .sortedWith(compareBy<Store> { it.distanceInKm.toDoubleOrNull().orEmpty() <= storePreSelectionDistance }.reversed())
                .sortedBy {
                    parseSlotDate(it)
                }
                ?.let { sortedStores ->
                    getStoreWithSameBuIfSameDistanceStores(sortedStores,
                            deliveryGroupSellerId,
                            shoppingCenterRadiusFromRC,
                            storeSelection3pSeller)
                }
    }

    /**
     * A pickup whose saved recipient type is "OTHER" gets the full saved email, document, name and
     * phone. Otherwise, a non-blank `recipientEmail` only gates a "SELF" recipient whose email is
     * taken from the saved detail. SOFT_GOOD and GIFTCARD use profile or guest data. Anything
     * else, including a null state, yields an empty "SELF" recipient.
     */
    fun getRecipientFromDeliveryMethodViewState(deliveryMethodViewState: DeliveryMethodViewState?, coreUserProfileHelper: CoreUserProfileHelper? = null,
                                                guestUserEmailId: String = ""): Recipient {
        if (deliveryMethodViewState?.deliveryType == "storePickUp" &&
                deliveryMethodViewState.savedDeliveryDetail.recipientDetail.type
                        .equals("OTHER", ignoreCase = true)
        ) {
            val recipientDetail = deliveryMethodViewState.savedDeliveryDetail.recipientDetail
            val recipientDocument = deliveryMethodViewState.savedDeliveryDetail.recipientDocument

            return Recipient(
                    getRecipientEmail(recipientDetail),
                    getRecipientIdentityDocument(recipientDocument),
                    getRecipientName(recipientDetail),
                    getRecipientPhoneNumber(recipientDetail),
                    "OTHER"
            )
        } else if (!deliveryMethodViewState?.recipientEmail.isNullOrBlank()) {
            // The `!!` holds because `isNullOrBlank` is true when the safe call on a null state
            // yields null, so this branch implies a non-null state.
            val recipientDetail = deliveryMethodViewState!!.savedDeliveryDetail.recipientDetail
            val recipientEmail = getRecipientEmail(recipientDetail)
            return Recipient(
                    recipientEmail?.takeUnless { it.emailId.isNullOrBlank() },
                    null,
                    null,
                    null,
                    "SELF"
            )
        } else if (deliveryMethodViewState?.deliveryType == "SOFT_GOOD" || deliveryMethodViewState?.deliveryType == "GIFTCARD") {
            return getRecipientNonSavedSoftGood(coreUserProfileHelper, guestUserEmailId)
        } else {
            return Recipient(
                    null,
                    null,
                    null,
                    null,
                    "SELF"
            )
        }
    }

    /**
     * Gives no email object when `nullIfEmpty` turns the saved email into null.
     */
    private fun getRecipientEmail(recipientDetail: SavedRecipientDetail): RecipientEmail? = recipientDetail.email.nullIfEmpty()?.let {
        RecipientEmail(
                emailId = it
        )
    }

    private fun getRecipientIdentityDocument(recipientDocument: SavedRecipientDocument): RecipientIdentityDocument {
        return RecipientIdentityDocument(
                category = recipientDocument.category,
                country = recipientDocument.country,
                id = recipientDocument.id,
                type = recipientDocument.type
        )
    }

    private fun getRecipientName(recipientDetail: SavedRecipientDetail): RecipientName {
        return RecipientName(
                firstName = recipientDetail.firstName,
                lastName1 = recipientDetail.lastName
        )
    }

    /**
     * A logged-in user gets type "SELF" and the profile email, or "" if the profile has none. A
     * guest, or a null helper treated as false by `orFalse`, gets a null type and
     * `guestUserEmailId`, which defaults to "".
     */
    private fun getRecipientNonSavedSoftGood(coreUserProfileHelper: CoreUserProfileHelper?, guestUserEmailId: String): Recipient {
        val recipientCategory = if (coreUserProfileHelper?.isLoggedInUser().orFalse()) { "SELF" } else { null }

        val recipientEmail = if (coreUserProfileHelper?.isLoggedInUser().orFalse()) {
            RecipientEmail(emailId = coreUserProfileHelper?.email() ?: "")
        } else {
            RecipientEmail(emailId = guestUserEmailId)
        }

        return Recipient(
                recipientEmail = recipientEmail,
                recipientIdentityDocument = null,
                recipientName = null,
                recipientPhoneNumber = null,
                recipientType = recipientCategory
        )
    }

    /**
     * A phone is built only when both the country code and the number survive `nullIfEmpty`; if
     * either one is empty, no phone is attached.
     */
    private fun getRecipientPhoneNumber(recipientDetail: SavedRecipientDetail): RecipientPhoneNumber? {
        val countryCode = recipientDetail.countryCode.nullIfEmpty()
        val phoneNumber = recipientDetail.phoneNumber.nullIfEmpty()

        return if (countryCode != null && phoneNumber != null) {
            RecipientPhoneNumber(
                    countryCode = countryCode,
                    number = phoneNumber
            )
        } else {
            null
        }
    }
}
