/*
 * Turns one delivery group's API delivery methods into the ordered list of UI items for that
 * group, reading store priority, titles and feature switches from remote config through
 * checkoutFirebaseHelper whenever they are needed. getDeliveryMethodsForNewUI matches each API
 * method to a passed default option by shipping type and fills it per type. It collects the
 * results into top-level, CC, HD and SG lists, which are then wrapped and sorted by display order.
 * Store pickup goes through parseStorePickupDeliveryMethod, which fills the passed option for a
 * selected store and a copy of it for a second store. Raw titles come from getDeliveryDate and get
 * HTML color and bold markup in formatDeliveryOptionTitle.
 */
package com.welderel.checkout.shipping.domain

import com.welderel.base.utils.bindingExtensions.containsIn
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.isValidEmail
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.shipping.ArriveToday
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.adapter.storepickup.EditShippingDeliveryOptionCC
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ClickAndCollectConfig
import com.welderel.checkout.shipping.model.DeliveryGroupsConfig
import com.welderel.checkout.shipping.model.InternationalSellerDisclaimer
import com.welderel.checkout.shipping.model.OtherPersonPickup
import com.welderel.checkout.shipping.model.ProductOnlyAvailableForCC
import com.welderel.checkout.shipping.model.PromotionDescription
import com.welderel.checkout.shipping.model.QrAlertDeliveryOptionCC
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionCC
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionHD
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionSG
import com.welderel.checkout.shipping.model.SodimacWarningMessage
import com.welderel.checkout.shipping.model.StoreSelection3pSeller
import com.welderel.checkout.shipping.model.WarningMessageHD

import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.common.DateFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.lowerCase
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.common.getBoolean
import core.mobile.shipping.model.APIShipmentDateTime
import core.mobile.shipping.model.APIShipmentSlotExpressSameDay
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.ShippingProductViewState
import core.mobile.shipping.model.StorePickUpDiscount
import core.mobile.shipping.viewstate.DeliveryExpressSchedule
import core.mobile.shipping.viewstate.DeliveryMonthDayTime
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

private const val FREE = "Gratis"

/**
 * SimpleDateFormat pattern made of the day of month, the quoted literal word "de" and the
 * abbreviated month name; getDeliveryDateInFormat applies it with a Spanish locale and then forces
 * exactly one trailing period.
 */
private const val DELIVERY_TIME_FORMAT = "dd 'de' MMM"

/**
 * Keeps no state beyond the injected helpers; every config value is fetched through
 * checkoutFirebaseHelper when it is needed, so a single call can read the same config section
 * several times.
 */
class DeliveryMethodUseCase(
    private val featureFlagHelper: CheckoutFeatureFlagHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val dateFormatter: DateFormatter,
    private val systemUtilHelper: SystemUtilHelper,
    private val priceFormatter: PriceFormatterV2
) {

    /**
     * True as soon as any product has a customInfo entry named exactly "geography" whose values
     * contain "international"; both strings compare case-sensitively, and an empty product list or
     * products without customInfo give false.
     */
    private fun anyInternationalProductIn(productViewStateList: List<ShippingProductViewState>): Boolean {
        if (productViewStateList.isNotEmpty()) {
            for (product in productViewStateList) {
                for (info in product.customInfo.orEmpty()) {
                    if (info.name == "geography" && "international" in info.values) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Decides whether the device clock falls inside the configured same-day pickup window for an
     * operator, measured in minutes since midnight with both ends inclusive. Example: start
     * "09:30" gives 570 and end "18:00" gives 1080, so a device time of 18:00 (1080) passes and
     * 18:01 (1081) does not. With no matching config entry or time period the result is false.
     */
    private fun checkIfDeviceTimeInFastDeliveryPeriod(storeOperator: String): Boolean {
        val arriveTodayStorePickupConfigFromRC =
            getArriveTodayStorePickupConfigFromRC() ?: listOf()
        // An entry matches when any pattern in its storeOperatorList, compiled as a
        // case-insensitive regex, matches the whole operator; find keeps only the first such
        // entry, so config order decides between several matches.
        val arriveToday = arriveTodayStorePickupConfigFromRC.find { arriveToday ->
            arriveToday.storeOperatorList.orEmpty().any { storeOperator.matches(Regex(it, RegexOption.IGNORE_CASE)) }
        }

        // Inside the matched entry the period is chosen by plain case-insensitive equality, not by
        // regex, so an operator matched at entry level by a pattern still needs a period whose
        // storeOperator spells it out; a period with a null storeOperator only matches an empty
        // operator.
        val timePeriod = arriveToday?.timePeriod.orEmpty().firstOrNull { (it.storeOperator ?: "").equals(storeOperator, true) }

        timePeriod?.let {
            val calendar = systemUtilHelper.getCalendarInstance()
            val startTimeInMinutes = (getHourFrom(it.start) * 60) + getMinuteFrom(it.start)
            val endTimeInMinutes = (getHourFrom(it.end) * 60) + getMinuteFrom(it.end)
            val currentTimeInMinutes = (calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(
                Calendar.MINUTE
            )
            return startTimeInMinutes <= currentTimeInMinutes && currentTimeInMinutes <= endTimeInMinutes
        }
        return false.orFalse()
    }

    /**
     * Its result decides, at the end of parseStorePickupDeliveryMethod, whether the main option
     * goes before its copy. When the selected store is 1p, or when some store is flagged first
     * priority, it returns true unless the saved store is the second-priority store; with neither
     * condition it returns false, so the copy goes first.
     */
    private fun checkIfNeedToSwitchStores(
        isSelectedStoreIs1p: Boolean,
        stores: List<DeliveryPickupOption.Store>?,
        savedStore: DeliveryPickupOption.Store?
    ): Boolean {
        return when {
            isSelectedStoreIs1p -> {
                !checkIfSecondPriorityStoreIsSavedStore(
                    savedStore,
                    getSecondPriorityStore(stores)
                )
            }

            !getFirstPriorityStore(stores).isNull() -> {
                !checkIfSecondPriorityStoreIsSavedStore(
                    savedStore,
                    getSecondPriorityStore(stores)
                )
            }

            else -> {
                false
            }
        }
    }

    /**
     * True only when a saved store exists and equals the second-priority store under Store's ==; a
     * null second-priority store never matches because the saved store must be non-null.
     */
    private fun checkIfSecondPriorityStoreIsSavedStore(
        savedStore: DeliveryPickupOption.Store?,
        secondPriorityStore: DeliveryPickupOption.Store?
    ): Boolean {
        return !savedStore.isNull() && (savedStore == secondPriorityStore)
    }


    private fun deliveryGroupsConfigFromRC(): DeliveryGroupsConfig {
        return checkoutFirebaseHelper.getShippingRcConfig().deliveryGroups
    }

    /**
     * Hands store choice to ShippingUtils.getDefaultStoreAfterStorePriorizator with the group's
     * first seller id, the pre-selection distance from shipping config, the shopping center radius
     * and the 3p seller settings; a null store list is passed as empty.
     */
    private fun executePrioritizedStoreLogic(
        stores: List<DeliveryPickupOption.Store>?,
        deliveryGroup: ShippingEstimateViewState
    ): DeliveryPickupOption.Store? {
        val sellerIdForDeliveryGroup = getSellerIdForDeliveryGroup(deliveryGroup)
        return ShippingUtils.getDefaultStoreAfterStorePriorizator(
            storePreSelectionDistance = checkoutFirebaseHelper.getShippingConfig().storePreSelectionDistance,
            stores = stores.orEmpty(),
            deliveryGroupSellerId = sellerIdForDeliveryGroup,
            shoppingCenterRadiusFromRC = getShoppingCenterRadiusFromRC(),
            storeSelection3pSeller = getStoreSelection3pSellerFromRC()
        )
    }

    /**
     * Uses the same entry lookup as checkIfDeviceTimeInFastDeliveryPeriod and returns that entry's
     * whole storeOperatorList, or an empty list when no entry matches the operator.
     */
    private fun fastDeliveryStorePickupOperatorListFromRC(storeOperator: String): List<String> {
        val arriveTodayStorePickupConfigFromRC =
            getArriveTodayStorePickupConfigFromRC() ?: listOf()
        val arriveToday = arriveTodayStorePickupConfigFromRC.find { arriveToday ->
            arriveToday.storeOperatorList.orEmpty().any { storeOperator.matches(Regex(it, RegexOption.IGNORE_CASE)) }
        }
        return arriveToday?.storeOperatorList ?: listOf()
    }

    /**
     * The lookup key is the store operator, tested against each entry's storeOperatorList. The
     * whole sellerIdRegexList of the first matching entry is returned, or an empty list when none matches.
     */
    private fun fastDeliveryStorePickupSellerIdRegexListFromRC(storeOperator: String): List<String> {
        val arriveTodayStorePickupConfigFromRC =
            getArriveTodayStorePickupConfigFromRC() ?: listOf()
        val arriveToday = arriveTodayStorePickupConfigFromRC.find { arriveToday ->
            arriveToday.storeOperatorList.orEmpty().any { storeOperator.matches(Regex(it, RegexOption.IGNORE_CASE)) }
        }
        return arriveToday?.sellerIdRegexList ?: listOf()
    }

    private fun getArriveTodayStorePickupConfigFromRC(): List<ArriveToday>? {
        return checkoutFirebaseHelper.getShippingCCCustomTitlesRC().arriveToday
    }

    /**
     * Builds the HTML for the other-person pickup link. It is empty when
     * shouldShowOtherPersonPickupLink says no, shows the saved recipient's first and last name
     * underlined after "Retira:" when the recipient type is "OTHER", and shows an underlined fixed
     * prompt otherwise. The prompt literal is compared verbatim in parseSelectedStoreData and
     * parseSecondStoreData, so it must change in all three places together.
     */
    private fun getCCOtherPersonPickupEditLink(
        selectedStore: DeliveryPickupOption.Store?,
        deliveryMethodViewState: DeliveryMethodViewState,
        products: List<ShippingProductViewState>
    ): String {
        return if (shouldShowOtherPersonPickupLink(
                storeOperator = selectedStore?.operator,
                products = products
            )
        ) {
            val recipientDetail =
                deliveryMethodViewState.savedDeliveryDetail.recipientDetail
            if (recipientDetail.type == "OTHER") {
                String.format(
                    "Retira: <u>%s %s</u>",
                    recipientDetail.firstName,
                    recipientDetail.lastName
                )
            } else {
                "<u>${"¿Retira alguien más?"}</u>"
            }
        } else {
            ""
        }
    }

    /**
     * Picks the first eligibleCategories entry whose operators contain the operator via containsIn
     * and returns its categories; a null operator, missing coupon config or no match yields an
     * empty list, which isAnyProductsCcCouponEnabledCategories treats as no category restriction.
     */
    private fun getCcCouponMessageEnabledCategories(operator: String?): List<String> {
        return getClickAndCollectConfigFromRC()?.coupon?.eligibleCategories
            ?.find { operator?.containsIn(it.operators.orEmpty(), true).orFalse() }
            ?.categories.orEmpty()
    }

    private fun getCcCouponMessageEnabledFromRC(): Boolean {
        return getClickAndCollectConfigFromRC()?.coupon?.enableCouponMessage.orFalse()
    }

    /**
     * Looks up the operators allowed for coupon messages under the seller id key; an absent key or
     * missing config gives an empty list.
     */
    private fun getCcCouponMessageEnabledOperatorsForSellerId(sellerId: String?): List<String> {
        return getClickAndCollectConfigFromRC()?.coupon?.eligibleSellerOperatorsMap?.get(sellerId)
            .orEmpty()
    }

    private fun getCcCouponMessageEnabledSellers(): List<String> {
        return getClickAndCollectConfigFromRC()?.coupon?.eligibleSellers.orEmpty()
    }

    private fun getClickAndCollectConfigFromRC(): ClickAndCollectConfig? {
        return checkoutFirebaseHelper.getShippingRcConfig().clickAndCollect
    }

    private fun getFirstPriorityStore(stores: List<DeliveryPickupOption.Store>?): DeliveryPickupOption.Store? {
        return stores.orEmpty().firstOrNull { it.isFirstPriorityStore }
    }

    /**
     * Chooses the pattern for the start of a date range: when both dates share a month name only
     * weekday and day are shown, otherwise the month is added as well. Months are compared by
     * their full names as produced by ShippingUtils.getDateWithMonth.
     */
    private fun getFromDateFormatter(selectedDate: String, toDate: String): String {
        return if (getMonthFromDate(selectedDate) == getMonthFromDate(toDate)) {
            "EEEE dd"
        } else {
            "EEEE $DELIVERY_TIME_FORMAT"
        }
    }

    /**
     * The hour is the text before the first colon: "09:30" gives 9, and a value without a colon
     * such as "9" is read whole. Non-numeric text falls back through orEmpty.
     */
    private fun getHourFrom(time: String?): Int {
        return (time.orEmpty().split(":")[0].toIntOrNull()).orEmpty()
    }

    private fun getIsInteractiveEditButtonEnabledFromRc() =
        deliveryGroupsConfigFromRC().isInteractiveEditButtonEnabled.orFalse()

    private fun getListOf1pSellerRegexFromRC(): List<String> {
        return getStoreSelection3pSellerFromRC().listOf1pSellerRegex.orEmpty()
    }

    /**
     * The minute is read only when the text contains a colon: "09:30" gives 30, while "9" skips
     * the split and falls back through orEmpty.
     */
    private fun getMinuteFrom(time: String?): Int {
        return time.orEmpty()
            .run { if (this.contains(":")) this else null }
            ?.let { it.split(":")[1].toIntOrNull().orEmpty() }
            .orEmpty()
    }

    private fun getMonthFromDate(selectedDate: String): String {
        return ShippingUtils.getDateWithMonth("MMMM", selectedDate)
    }

    /**
     * Restricts the candidates to stores whose operator matches a 1p regex before running the
     * shared prioritizer, so any store returned is a 1p store.
     */
    private fun getPrioritized1pStore(
        stores: List<DeliveryPickupOption.Store>?,
        deliveryGroup: ShippingEstimateViewState
    ): DeliveryPickupOption.Store? {
        val listOf1pStores = stores.orEmpty().filter { checkIfIsSelectedStoreIs1p(it) }
        return executePrioritizedStoreLogic(listOf1pStores, deliveryGroup)
    }

    private fun getPrioritized3pStore(
        stores: List<DeliveryPickupOption.Store>?,
        deliveryGroup: ShippingEstimateViewState
    ): DeliveryPickupOption.Store? {
        val listOf3pStores = stores.orEmpty().filter { !checkIfIsSelectedStoreIs1p(it) }
        return executePrioritizedStoreLogic(listOf3pStores, deliveryGroup)
    }

    /**
     * Returns the configured promotion text for the store only when all four coupon checks in
     * getShouldShowCcCouponsMessage pass; null tells callers to leave ccPromotionDescription as it
     * was.
     */
    private fun getPromotionDescription(
        store: DeliveryPickupOption.Store,
        products: List<ShippingProductViewState>
    ): PromotionDescription? {
        val shouldShowCcCouponsMessage = getShouldShowCcCouponsMessage(
            selectedStore = store,
            products = products
        )
        return if (shouldShowCcCouponsMessage) {
            getPromotionDescriptionFromRC(store.operator)
        } else {
            null
        }
    }

    /**
     * Takes the first promotionDescription entry whose operators contain the operator and copies
     * its texts, turning missing fields into empty strings so PromotionDescription gets no null
     * text.
     */
    private fun getPromotionDescriptionFromRC(operator: String?): PromotionDescription? {
        val promotionDescriptionConfig =
            getClickAndCollectConfigFromRC()?.coupon?.promotionDescription
                ?.find {
                    operator?.containsIn(
                        it.operators.orEmpty(),
                        true
                    ).orFalse()
                }

        promotionDescriptionConfig?.let {
            return PromotionDescription(
                collapsedText = it.collapsedText.orEmpty(),
                expandedText = it.expandedText.orEmpty(),
                boldTexts = it.boldTexts.orEmpty(),
                expandLinkText = it.expandLinkText.orEmpty(),
                collapseLinkText = it.collapseLinkText.orEmpty()
            )
        }
        return null
    }

    private fun getSecondPriorityStore(stores: List<DeliveryPickupOption.Store>?): DeliveryPickupOption.Store? {
        return stores.orEmpty().firstOrNull { it.isSecondPriorityStore }
    }

    /**
     * When the second-priority store is already the saved store, and therefore the selected one,
     * the first-priority store is returned for the second slot instead of repeating the saved
     * store. Otherwise the second-priority store, possibly null, is returned.
     */
    private fun getSecondPriorityStoreWithSavedStore(
        savedStore: DeliveryPickupOption.Store?,
        stores: List<DeliveryPickupOption.Store>?
    ): DeliveryPickupOption.Store? {
        return getSecondPriorityStore(stores).run {
            if (checkIfSecondPriorityStoreIsSavedStore(
                    savedStore,
                    this
                )
            ) {
                getFirstPriorityStore(stores)
            } else {
                this
            }
        }
    }

    /**
     * All four checks must hold, evaluated left to right with short-circuit: coupon messages
     * enabled in config, every product seller eligible, the store operator allowed for the first
     * product's seller, and a category match when categories are configured.
     */
    private fun getShouldShowCcCouponsMessage(
        selectedStore: DeliveryPickupOption.Store?,
        products: List<ShippingProductViewState>
    ): Boolean {

        return getCcCouponMessageEnabledFromRC()
                && isAnyProductsCcCouponEnabledSeller(products)
                && isSelectedStoreCcCouponEnabled(
            selectedStore = selectedStore,
            products = products
        )
                && isAnyProductsCcCouponEnabledCategories(
            selectedStore = selectedStore,
            products = products
        )
    }

    /**
     * The disclaimer is shown only for single-group checkouts with the feature flag on and at
     * least one international product; the flag is read before the product scan, so the scan is
     * skipped when the flag is off.
     */
    private fun getShouldShowInternationalDisclaimer(
        products: List<ShippingProductViewState>,
        isSingleGroup: Boolean
    ): Boolean {
        return (isSingleGroup
                && featureFlagHelper.isInternationalDisclaimerEnabled()
                && anyInternationalProductIn(products))
    }

    /**
     * True only when storePickUp is the single API method; parseStorePickupDeliveryMethod then
     * appends the ProductOnlyAvailableForCC marker after the pickup options.
     */
    private fun getShouldShowProductOnlyAvailableInStore(apiDeliveryOptions: List<DeliveryMethodViewState>): Boolean {
        return if (apiDeliveryOptions.size == 1
            && apiDeliveryOptions.firstOrNull()?.deliveryType == "storePickUp"
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Only groups whose first product's seller is in welderelSellerIds get the alert. An empty
     * exclusion list shows it for every operator. Config entries are lowercased, but storeOperator
     * is compared exactly as passed.
     */
    private fun getShouldShowQrAlertDeliveryOptionCC(
        deliveryGroup: ShippingEstimateViewState,
        storeOperator: String
    ): Boolean {
        val sellersIds = checkoutFirebaseHelper.welderelSellerIds().sellerIds
        val sellerId = deliveryGroup.products.firstNonNull()?.sellerId.orEmpty()
        if (sellerId in sellersIds) {
            val storesWithNoQrForAlert =
                getClickAndCollectConfigFromRC()?.storesWithNoQrMessageForCC.orEmpty()
            if (storesWithNoQrForAlert.isNotEmpty()) {
                return !storesWithNoQrForAlert.any { it.lowercase() == storeOperator }
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Finds the storeIdBasedDiscount entry whose storeId equals the store's id and formats its
     * cent amount with its fraction digits through priceFormatter. With no discount object or no
     * matching entry nothing is formatted and an empty string comes back. Callers use it both for
     * the option-level discountedPrice and for every slot's storePickupDiscount.
     */
    private fun getStoreBasedStorePickUpDiscount(
        store: DeliveryPickupOption.Store,
        storePickUpDiscount: StorePickUpDiscount?
    ): String {
        var discount: String? = null

        discount = storePickUpDiscount?.let { discounted ->
            val discountedForStore = discounted.storeIdBasedDiscount?.firstOrNull {
                it?.storeId == store.storeId
            }?.discount

            if (discountedForStore != null) {
                priceFormatter.formatPrice(
                    centAmount = discountedForStore.centAmount.orEmpty(),
                    fractionDigits = discountedForStore.fraction.orEmpty()
                )
            } else {
                discount
            }
        }
        return discount.orEmpty()
    }

    /**
     * Suffix appended to the store name in the pickup description: a distanceInKm of "2.5" gives "
     * (2.5km)", and a missing or empty distance gives no suffix.
     */
    private fun getStoreDistance(store: DeliveryPickupOption.Store): String =
        store.distanceInKm.nullIfEmpty()?.let { " (${it}km)" }.orEmpty()


    /**
     * With no categories configured for the store operator the check passes, so categories
     * restrict only when they are configured. Otherwise a product qualifies when its
     * globalCategory contains any configured category as a substring, for example configured "ABC"
     * matches "XABCY"; products with a null category never qualify.
     */
    private fun isAnyProductsCcCouponEnabledCategories(
        selectedStore: DeliveryPickupOption.Store?,
        products: List<ShippingProductViewState>
    ): Boolean {
        val couponCcEnableCategories =
            getCcCouponMessageEnabledCategories(
                operator = selectedStore?.operator
            )

        return if (couponCcEnableCategories.isNotEmpty()) {
            val categories = products.map { it.globalCategory }
            categories.isNotEmpty()
                    && couponCcEnableCategories.isNotEmpty()
                    && categories.any { category ->
                if (couponCcEnableCategories.isNotEmpty()) {
                    couponCcEnableCategories.any { cat ->
                        category?.contains(cat) ?: false
                    }
                } else {
                    false
                }
            }
        } else {
            true
        }
    }

    /**
     * True when every product's seller is in the eligible sellers list, checked via containsIn;
     * one ineligible seller makes it false, and an empty product list counts as eligible. The
     * config list is fetched again for each seller.
     */
    private fun isAnyProductsCcCouponEnabledSeller(products: List<ShippingProductViewState>): Boolean {
        val sellers = products.map { it.sellerId }
        val anyOfTheSellersNotCcCouponEnabled = if (sellers.isNotEmpty()) {
            sellers.any {  sellerId ->
                !sellerId.containsIn(
                    getCcCouponMessageEnabledSellers(),
                    true
                )
            }
        } else {
            false
        }
        return anyOfTheSellersNotCcCouponEnabled.not()
    }

    /**
     * A quick pickup node always qualifies. Otherwise the operator's config entry must list seller
     * regexes, one of them must match the whole seller id ignoring case, the operator must be in
     * that entry's operator list, and the device time must lie inside the entry's window. An entry
     * without seller regexes gives false.
     */
    private fun isFastDeliveryAvailable(
        sellerId: String,
        storeOperator: String,
        isQuickStorePickupNode: Boolean
    ): Boolean {
        if (!isQuickStorePickupNode) {
            val fastDeliveryStorePickupSellerIdRegexListFromRC =
                fastDeliveryStorePickupSellerIdRegexListFromRC(storeOperator)
            return if (fastDeliveryStorePickupSellerIdRegexListFromRC.isNotEmpty()) {
                fastDeliveryStorePickupSellerIdRegexListFromRC.any {
                    sellerId.matches(Regex(it, RegexOption.IGNORE_CASE))
                            && storeOperator.containsIn(
                        fastDeliveryStorePickupOperatorListFromRC(storeOperator),
                        true
                    )
                            && checkIfDeviceTimeInFastDeliveryPeriod(storeOperator)
                }
            } else {
                false
            }
        } else {
            return true
        }
    }

    /**
     * The allowed operator list is keyed by the first product's seller id only; a null store or a
     * null operator yields false through orFalse.
     */
    private fun isSelectedStoreCcCouponEnabled(
        selectedStore: DeliveryPickupOption.Store?,
        products: List<ShippingProductViewState>
    ): Boolean {
        return selectedStore?.operator?.containsIn(
            getCcCouponMessageEnabledOperatorsForSellerId(products.firstOrNull()?.sellerId),
            true
        ).orFalse()
    }

    private fun isSelectedStoreDisabledForOtherPersonPickup(storeOperator: String?): Boolean {
        val disabledOperators =
            otherPersonPickupConfigFromRC()?.disabledOperators.orEmpty()
        return (storeOperator.orEmpty()).containsIn(
            disabledOperators,
            true
        )
    }

    /**
     * Other-person pickup is disabled when any product's seller is in disabledSellerIds; an empty
     * product list disables nothing.
     */
    private fun isSellerDisabledForOtherPersonPickup(products: List<ShippingProductViewState>): Boolean {
        val sellers = products.map { it.sellerId }
        if (sellers.isNotEmpty()) {
            return sellers.any {
                it.containsIn(
                    otherPersonPickupConfigFromRC()?.disabledSellerIds.orEmpty(),
                    true
                )
            }
        } else {
            return false
        }
    }

    private fun isShippingOtherPersonPickupEnabledFromRc() =
        otherPersonPickupConfigFromRC()?.enabledInShipping.orFalse()

    private fun otherPersonPickupConfigFromRC(): OtherPersonPickup? {
        return getClickAndCollectConfigFromRC()?.otherPersonPickup
    }

    /**
     * Fills the copied option for the second store with that store's slot title, price, arrival
     * label, description, store id, operator, recipient link and promotion text. It marks the copy
     * unselected and gives it the API display order. Unlike parseSelectedStoreData it passes an
     * empty seller id and operator to getDeliveryDate, so for a today slot the fast-delivery title
     * is reached only through a quick pickup node or a config regex that matches empty text.
     */
    private fun parseSecondStoreData(
        store: DeliveryPickupOption.Store,
        secondCcDeliveryOption: ShippingDeliveryOption?,
        deliveryMethodViewState: DeliveryMethodViewState,
        deliveryGroup: ShippingEstimateViewState
    ) {
        // The saved slot wins, otherwise the first non-null slot. A store without slots leaves
        // deliveryStoreSlot null, which gives an empty price and a title built from an empty date.
        val deliveryStoreSlot = store.deliverySlots.firstOrNull { it.isSavedSlot }
            ?: store.deliverySlots.firstNonNull()

        secondCcDeliveryOption?.deliveryOptionTitle =
            formatDeliveryOptionTitle(
                getDeliveryDate(
                    deliveryDetail = deliveryMethodViewState.deliveryDescription.lowerCase(),
                    shippingOptionType = "storePickUp",
                    selectedDate = deliveryStoreSlot?.yyyymmdd.orEmpty(),
                    toDate = "",
                    sellerId = "",
                    storeOperator = "",
                    isFromOnePage = false,
                    isQuickStorePickupNode = deliveryStoreSlot?.quickStorePickupNode.orFalse()
                )
            )

        secondCcDeliveryOption?.price = deliveryStoreSlot?.deliveryCost.orEmpty()
        // "Hoy" for a slot dated today, "Mañana" for tomorrow, and empty for any other or missing
        // date, as judged by dateFormatter.
        secondCcDeliveryOption?.arrivalLabel = when {
            dateFormatter.isToday(deliveryStoreSlot?.yyyymmdd) -> "Hoy"
            dateFormatter.isTomorrow(deliveryStoreSlot?.yyyymmdd) -> "Mañana"
            else -> ""
        }
        // The store name is the slot description up to its first "-", kept with any trailing
        // space, followed by the distance suffix and wrapped in bold after "En". Example: "Centro
        // - Norte" with distance "2.5" gives "En <b>Centro  (2.5km)</b>". A description without
        // "-" gives empty text, and so does any exception thrown here.
        val deliveryDescription = try {
            if (deliveryStoreSlot?.description.orEmpty().contains("-")) {
                val storeName = deliveryStoreSlot?.description?.split("-")?.get(0)
                val distance = getStoreDistance(store)
                "${String.format("En <b>%s</b>", "${storeName.orEmpty()}$distance")}"
            } else {
                ""
            }
        } catch (error: Exception) {
            ""
        }

        secondCcDeliveryOption?.deliveryDescription = deliveryDescription
        secondCcDeliveryOption?.storeIdForCC = store.storeId

        secondCcDeliveryOption?.storeOperator = store.operator
        // The copy always starts unselected, whatever isSelected it carried over from the original
        // option; its display order is set here because the common fields applied later in
        // getDeliveryMethodsForNewUI reach only the original option.
        secondCcDeliveryOption?.isSelected = false
        secondCcDeliveryOption?.displayOrder = deliveryMethodViewState.displayOrder
        val ccOtherPersonPickupEdit = getCCOtherPersonPickupEditLink(
            selectedStore = store,
            deliveryMethodViewState = deliveryMethodViewState,
            products = deliveryGroup.products
        )

        secondCcDeliveryOption?.ccOtherPersonPickupEdit = ccOtherPersonPickupEdit
        // The delete control appears only when the link names a recipient, that is, when the text
        // is non-blank and is not the fixed prompt built in getCCOtherPersonPickupEditLink.
        secondCcDeliveryOption?.shouldShowOtherPersonPickupDelete =
            ccOtherPersonPickupEdit.isNotBlank()
                    && ccOtherPersonPickupEdit != "<u>${"¿Retira alguien más?"}</u>"

        val ccPromotionDescription = getPromotionDescription(
            store = store,
            products = deliveryGroup.products
        )

        if (ccPromotionDescription != null) {
            secondCcDeliveryOption?.ccPromotionDescription = ccPromotionDescription
        }
    }

    /**
     * Fills the main option for the selected store the same way as parseSecondStoreData, but with
     * the group's first seller id and the store operator, so a today slot can get a configured
     * fast-delivery title. It leaves isSelected and displayOrder alone; getDeliveryMethodsForNewUI
     * sets those from the API method.
     */
    private fun parseSelectedStoreData(
        store: DeliveryPickupOption.Store,
        deliveryOption: ShippingDeliveryOption?,
        deliveryMethodViewState: DeliveryMethodViewState,
        deliveryGroup: ShippingEstimateViewState
    ) {
        val deliveryStoreSlot = store.deliverySlots.firstOrNull { it.isSavedSlot }
            ?: store.deliverySlots.firstNonNull()

        deliveryOption?.deliveryOptionTitle =
            formatDeliveryOptionTitle(
                getDeliveryDate(
                    deliveryDetail = deliveryMethodViewState.deliveryDescription.lowerCase(),
                    shippingOptionType = "storePickUp",
                    selectedDate = deliveryStoreSlot?.yyyymmdd.orEmpty(),
                    toDate = "",
                    sellerId = deliveryGroup.products.firstNonNull()?.sellerId.orEmpty(),
                    storeOperator = store.operator,
                    isFromOnePage = false,
                    isQuickStorePickupNode = deliveryStoreSlot?.quickStorePickupNode.orFalse()
                )
            )


        // The price is the slot's cost text; getDeliveryMethodsForNewUI skips deliveryCharge for
        // storePickUp, so this value is kept.
        deliveryOption?.price = deliveryStoreSlot?.deliveryCost.orEmpty()
        deliveryOption?.arrivalLabel = when {
            dateFormatter.isToday(deliveryStoreSlot?.yyyymmdd) -> "Hoy"
            dateFormatter.isTomorrow(deliveryStoreSlot?.yyyymmdd) -> "Mañana"
            else -> ""
        }
        val deliveryDescription = try {
            if (deliveryStoreSlot?.description.orEmpty().contains("-")) {
                val storeName = deliveryStoreSlot?.description?.split("-")?.get(0)
                val distance = getStoreDistance(store)
                "${String.format("En <b>%s</b>", "${storeName.orEmpty()}$distance")}"
            } else {
                ""
            }
        } catch (error: Exception) {
            ""
        }
        deliveryOption?.deliveryDescription = deliveryDescription
        deliveryOption?.storeIdForCC = store.storeId
        deliveryOption?.storeOperator = store.operator

        val ccOtherPersonPickupEdit = getCCOtherPersonPickupEditLink(
            selectedStore = store,
            deliveryMethodViewState = deliveryMethodViewState,
            products = deliveryGroup.products
        )

        deliveryOption?.ccOtherPersonPickupEdit = ccOtherPersonPickupEdit
        deliveryOption?.shouldShowOtherPersonPickupDelete =
            ccOtherPersonPickupEdit.isNotBlank()
                    && ccOtherPersonPickupEdit != "<u>${"¿Retira alguien más?"}</u>"

        val ccPromotionDescription = getPromotionDescription(
            store = store,
            products = deliveryGroup.products
        )

        if (ccPromotionDescription != null) {
            deliveryOption?.ccPromotionDescription = ccPromotionDescription
        }
    }

    /**
     * Chooses the stores for up to two pickup options and fills the passed option, plus a copy of
     * it when a second store exists. It applies per-store discounts to the options and to every
     * slot, then appends both options to deliveryOptionsCC in an order picked by
     * checkIfNeedToSwitchStores. Stores come from the first day schedule, which is cast to
     * DeliveryPickupOption.
     */
    @Suppress("LongMethod")
    private fun parseStorePickupDeliveryMethod(
        deliveryMethodViewState: DeliveryMethodViewState,
        deliveryGroup: ShippingEstimateViewState,
        deliveryOption: ShippingDeliveryOption?,
        deliveryOptionsCC: MutableList<BaseShippingDeliveryOption>,
        apiDeliveryOptions: List<DeliveryMethodViewState>,
        saveDeliveryViewState: FAShippingSaveDeliveryViewState
    ) {
        val stores =
            (deliveryMethodViewState.deliveryDaySchedules?.firstNonNull() as DeliveryPickupOption?)?.stores

        val saveDeliverySelectedStore = stores?.firstOrNull() { it.isSavedStore }

        // The selected store is, in order, the saved store, the first-priority store, the
        // prioritizer's choice among 1p stores, or simply the first store; it is null only when
        // there are no stores.
        val selectedStore = saveDeliverySelectedStore ?: getFirstPriorityStore(stores)
        ?: getPrioritized1pStore(stores, deliveryGroup)
        ?: stores?.firstOrNull()

        val isSelectedStoreIs1p = checkIfIsSelectedStoreIs1p(selectedStore)

        val filteredList = mutableListOf<DeliveryPickupOption.Store>()

        // Candidates for the second slot when no priority flag decides it: after a 1p selection,
        // the non-1p stores whose first slot cost is not the literal "Gratis"; after a non-1p
        // selection, all 1p stores.
        if (isSelectedStoreIs1p) {
            stores.orEmpty().forEach { store ->
                val isStorePriority1 = checkIfIsSelectedStoreIs1p(store)
                val deliveryCost = store.deliverySlots.firstOrNull()
                if (!isStorePriority1 && deliveryCost?.deliveryCost != "Gratis") {
                    filteredList.add(store)
                }
            }
        } else {
            stores.orEmpty().forEach { store ->
                val isStorePriority1 = checkIfIsSelectedStoreIs1p(store)
                if (isStorePriority1) {
                    filteredList.add(store)
                }
            }
        }

        // The flagged second-priority store, as adjusted by getSecondPriorityStoreWithSavedStore,
        // wins; only when that yields null does the prioritizer pick from the candidates.
        val secondPriorityStore = getSecondPriorityStoreWithSavedStore(
            savedStore = saveDeliverySelectedStore,
            stores = stores
        ) ?: executePrioritizedStoreLogic(
            filteredList,
            deliveryGroup
        )

        // The copy is taken before parseSelectedStoreData writes any store data, so it starts from
        // the option as matched and prepared for this API method; without a second store no copy
        // exists.
        val copyDeliveryOption = if (secondPriorityStore != null) {
            deliveryOption?.copy()
        } else {
            null
        }

        selectedStore?.let {
            parseSelectedStoreData(
                store = it,
                deliveryOption = deliveryOption,
                deliveryMethodViewState = deliveryMethodViewState,
                deliveryGroup = deliveryGroup
            )
        }

        secondPriorityStore?.let {
            parseSecondStoreData(
                store = it,
                secondCcDeliveryOption = copyDeliveryOption,
                deliveryMethodViewState = deliveryMethodViewState,
                deliveryGroup = deliveryGroup
            )
        }

        // The pickup discount for this group comes from the saved-delivery state, matched by
        // deliveryGroupId; it is null when the group has no entry.
        val storePickUpDiscountLoop = saveDeliveryViewState.shippingDiscounts.find {
            it.deliveryGroupId == deliveryGroup.deliveryGroupId
        }?.storePickUp

        // With a discount entry, each option gets the discount of its own store; without one,
        // discountedPrice of both options is left untouched.
        storePickUpDiscountLoop?.let {
            deliveryOption?.discountedPrice =
                selectedStore?.let { store ->
                    getStoreBasedStorePickUpDiscount(
                        store,
                        it
                    )
                }
            copyDeliveryOption?.discountedPrice =
                secondPriorityStore?.let { store ->
                    getStoreBasedStorePickUpDiscount(
                        store,
                        it
                    )
                }
        }

        // Every slot of every store gets its store's discount text, which is empty when there is
        // no discount entry or no entry for that store.
        stores?.forEach { store ->
            store.deliverySlots.forEach { slot ->
                slot.storePickupDiscount = getStoreBasedStorePickUpDiscount(
                    store,
                    storePickUpDiscountLoop
                )
            }
        }

        // True puts the selected-store option first and the copy second; false reverses them.
        if (checkIfNeedToSwitchStores(isSelectedStoreIs1p, stores, saveDeliverySelectedStore)) {
            if (deliveryOption != null) {
                deliveryOptionsCC.add(deliveryOption)
            }
            if (copyDeliveryOption != null) {
                deliveryOptionsCC.add(copyDeliveryOption)
            }
        } else {
            if (copyDeliveryOption != null) {
                deliveryOptionsCC.add(copyDeliveryOption)
            }
            if (deliveryOption != null) {
                deliveryOptionsCC.add(deliveryOption)
            }
        }
        if (getShouldShowProductOnlyAvailableInStore(apiDeliveryOptions = apiDeliveryOptions)) {
            deliveryOptionsCC.add(ProductOnlyAvailableForCC)
        }
    }

    /**
     * Looks up the seller-group flag in the express same-day config; any group other than the
     * three named ones uses the marketPlace flag. The show-or-hide link flag and
     * shouldShowMoreOptions must also hold. When the express or seller section is absent the run
     * block is skipped and the null result goes through getBoolean.
     */
    private fun shouldShowChangeScheduleLink(
        sellerGroup: String,
        shouldShowMoreOptions: Boolean
    ) = checkoutFirebaseHelper.getShippingRcConfig().expressSameDayDelivery?.seller?.run {
        val isSellerEnabled = when {
            sellerGroup.equals("WELDEREL_SELLERS", ignoreCase = true) -> this.welderel
            sellerGroup.equals("SODIMAC_SELLERS", ignoreCase = true) -> this.sodimac
            sellerGroup.equals("SOLVELIA_SELLERS", ignoreCase = true) -> this.solvelia
            else -> this.marketPlace
        }.getBoolean()

        isSellerEnabled
                && checkoutFirebaseHelper.getShippingRcConfig().expressSameDayDelivery?.showOrHideChangeScheduleLink.getBoolean()
                && shouldShowMoreOptions
    }.getBoolean()

    /**
     * The link needs the feature enabled in config, an operator that is not disabled and no
     * product from a disabled seller.
     */
    private fun shouldShowOtherPersonPickupLink(
        storeOperator: String?,
        products: List<ShippingProductViewState>
    ): Boolean {
        return (isShippingOtherPersonPickupEnabledFromRc()
                && !isSelectedStoreDisabledForOtherPersonPickup(storeOperator)
                && !isSellerDisabledForOtherPersonPickup(products))
    }

    /**
     * A store counts as 1p when its operator matches, in full and ignoring case, any regex in
     * listOf1pSellerRegex; a null store or operator is tested as empty text, and an empty regex
     * list makes every store non-1p.
     */
    fun checkIfIsSelectedStoreIs1p(
        selectedStore: DeliveryPickupOption.Store?
    ): Boolean {
        return getListOf1pSellerRegexFromRC().any {
            it.toRegex(RegexOption.IGNORE_CASE).matches(selectedStore?.operator.orEmpty())
        }
    }

    /**
     * Wraps a raw title in HTML markup through ShippingUtils.getColoredString with two colors,
     * splitting it into a leading part and a trailing part by the rule of each branch.
     */
    @Suppress("MagicNumber")
    fun formatDeliveryOptionTitle(rawTitle: String): String {
        val regex = Pattern.compile("Llega en .* (min|horas)", Pattern.CASE_INSENSITIVE).toRegex()
        // Every branch runs inside try, so an exception, such as a split that yields fewer parts
        // than it indexes, makes the title an empty string after the stack trace is printed.
        return try {
            if (rawTitle.isNotEmpty()) {
                // Titles containing "Hoy, a partir de" are emitted whole, in bold and in the first
                // color; the first condition is a special case of the second.
                if (rawTitle.contains("Hoy, a partir de 2 horas") || rawTitle.contains(
                        "Hoy, a partir de"
                    )
                ) {
                    "<b>${ShippingUtils.getColoredString(rawTitle, "#30871F")}</b>"
                } else if (rawTitle.contains("Hoy") || rawTitle.contains("Mañana") || rawTitle.contains(
                        regex
                    )
                ) {
                    // Inserting ";" before each comma lets the split keep the comma with the
                    // trailing part. Example: "Hoy, 12 a 14" becomes "Hoy;, 12 a 14", so "Hoy" is
                    // bold in the first color and ", 12 a 14" follows in the second; only the
                    // first two parts are used.
                    val formattedTitle = rawTitle.replace(",", ";,")
                    "<b>${
                        ShippingUtils.getColoredString(
                            formattedTitle.split(";")[0],
                            "#30871F"
                        )
                    }</b>${ShippingUtils.getColoredString(formattedTitle.split(";")[1], "#333333")}"
                } else {
                    when {
                        // Titles with a comma show the part before it plain and the part after it
                        // bold, both in the second color. Branch order matters here: a title with
                        // both a comma and "el" takes this branch.
                        rawTitle.contains(",") -> {
                            val formattedTitle = ShippingUtils.getColoredString(
                                rawTitle.split(",")[0],
                                "#333333"
                            ) + " <b> " + ShippingUtils.getColoredString(
                                rawTitle.split(",")[1],
                                "#333333"
                            ) + "</b>"
                            formattedTitle
                        }

                        // Appending ";" after every "el" makes the split fall right after the
                        // first one. Example: "Retira el jueves" gives "Retira el" plain and "
                        // jueves" bold.
                        rawTitle.contains("el") -> {
                            val formattedTitle = ShippingUtils.getColoredString(
                                rawTitle.replace(
                                    "el",
                                    "el;"
                                ).split(";")[0],
                                "#333333"
                            ) + " <b> " + ShippingUtils.getColoredString(
                                rawTitle.replace(
                                    "el",
                                    "el;"
                                ).split(";")[1],
                                "#333333"
                            ) + "</b>"
                            formattedTitle
                        }

                        else -> {
                            val formattedTitle =
                                ShippingUtils.getColoredString(rawTitle, "#333333")
                            formattedTitle
                        }
                    }
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Builds the raw, unmarked title for a delivery type, and formatDeliveryOptionTitle adds the
     * markup afterwards. An unknown type returns an empty string. sellerId, storeOperator,
     * isFromOnePage and isQuickStorePickupNode matter only for storePickUp slots dated today.
     */
    fun getDeliveryDate(
        deliveryDetail: String?,
        shippingOptionType: String,
        selectedDate: String,
        toDate: String,
        sellerId: String = "",
        storeOperator: String = "",
        isFromOnePage: Boolean = false,
        isQuickStorePickupNode: Boolean
    ): String {
        val deliveryDate = getDeliveryDateInFormat(selectedDate, DELIVERY_TIME_FORMAT)
        return when (shippingOptionType) {
            "homeDeliverySpecificDateTime" -> {
                // Today and tomorrow use the lowercased day word plus the formatted date; other
                // days use deliveryDetail as given, after "Llega el,".
                if (dateFormatter.isToday(selectedDate))
                    "Llega ${"Hoy".lowerCase()}, $deliveryDate"
                else if (dateFormatter.isTomorrow(selectedDate))
                    "Llega ${"Mañana".lowerCase()}, $deliveryDate"
                else "Llega el, $deliveryDetail"
            }

            "homeDeliveryDateRange" -> {
                // Both ends are bold; the start omits the month when both ends share one, and the
                // end always shows weekday, day and month.
                val fromDateFormatter = getFromDateFormatter(selectedDate, toDate)
                "Llega entre <b> ${ShippingUtils.getDateWithMonth(
                    fromDateFormatter,
                    selectedDate
                )} y ${ShippingUtils.getDateWithMonth("EEEE $DELIVERY_TIME_FORMAT", toDate)}</b>"
            }

            "storePickUp" -> {
                // A today slot gets a fast-delivery title when isFastDeliveryAvailable allows it
                // and getFastDeliveryTitle returns non-empty text; otherwise it falls back to the
                // plain today title. Days after tomorrow show the full weekday date.
                if (dateFormatter.isToday(selectedDate)) {
                    if (isFastDeliveryAvailable(
                            sellerId = sellerId,
                            storeOperator = storeOperator,
                            isQuickStorePickupNode = isQuickStorePickupNode
                        )
                    ) {
                        val fastDeliveryTitle = getFastDeliveryTitle(
                            storeOperator = storeOperator,
                            isFromOnePage = isFromOnePage,
                            isQuickStorePickupNode = isQuickStorePickupNode
                        )
                        if (fastDeliveryTitle.isEmpty()) {
                            "Retira ${"Hoy".lowerCase()}, $deliveryDate"
                        } else {
                            fastDeliveryTitle
                        }
                    } else {
                        "Retira ${"Hoy".lowerCase()}, $deliveryDate"
                    }
                } else if (dateFormatter.isTomorrow(selectedDate)) {
                    "Retira ${"Mañana".lowerCase()}, $deliveryDate"
                } else {
                    "Retira el ${getDeliveryDateInFormat(selectedDate, "EEEE $DELIVERY_TIME_FORMAT")}"
                }
            }

            "expressSameDayDelivery" -> {
                if (dateFormatter.isToday(selectedDate)) {
                    "Llega ${"Hoy".lowerCase()}, $deliveryDetail"
                } else if (dateFormatter.isTomorrow(selectedDate)) {
                    "Llega ${"Mañana".lowerCase()}, $deliveryDetail"
                } else {
                    "Llega el, $deliveryDetail"
                }
            }

            else -> ""
        }
    }

    /**
     * Parses selectedDate as yyyy-MM-dd and reformats it with the Spanish locale, then cuts at the
     * last "." and appends one. Formatted text that already ends in "." is unchanged, and text
     * without any "." gains one. A parse failure returns an empty string.
     */
    fun getDeliveryDateInFormat(selectedDate: String, deliveryDateFormatter: String = DELIVERY_TIME_FORMAT): String {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("es"))
            val dtStart = sdf.parse(selectedDate)
            val destinationDate = dtStart?.let {
                SimpleDateFormat(deliveryDateFormatter, Locale("es")).format(it)
            }.orEmpty()
            return "${destinationDate.substringBeforeLast(".")}."
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Each default option matched by an API method is changed in place and can appear in the
     * result; default options without a matching API method are never added. The result mixes
     * options with marker items such as warnings and disclaimers, sorted by displayOrder().
     */
    @Suppress("LongMethod", "NestedBlockDepth")
    fun getDeliveryMethodsForNewUI(
        defaultDeliveryOptions: List<ShippingDeliveryOption>,
        apiDeliveryOptions: List<DeliveryMethodViewState>,
        deliveryGroup: ShippingEstimateViewState,
        promiseId: String? = null,
        saveDeliveryViewState: FAShippingSaveDeliveryViewState,
        homeDeliveryWarningMessage: String,
        defaultAddress: DeliveryAddress?,
        isSingleGroup: Boolean = false
    ): List<BaseShippingDeliveryOption> {

        // deliveryOptions holds the top-level items and later the wrapped groups; the CC and HD
        // lists each become one wrapper item, while each SG option is wrapped on its own.
        val deliveryOptions = mutableListOf<BaseShippingDeliveryOption>()
        val deliveryOptionsHD = mutableListOf<BaseShippingDeliveryOption>()
        val deliveryOptionsCC = mutableListOf<BaseShippingDeliveryOption>()
        val deliveryOptionsSG = mutableListOf<ShippingDeliveryOption>()
        apiDeliveryOptions.forEach { apiDeliveryOption ->
            val deliveryOption = defaultDeliveryOptions.firstOrNull {
                it.shippingType == apiDeliveryOption.deliveryType
            }
            val isInteractiveEditButtonEnabled = getIsInteractiveEditButtonEnabledFromRc()

            // Intangible service and warranty methods get no edit text; for all other matched
            // options the text is "Cambiar", plain when the interactive edit button is enabled and
            // underlined HTML otherwise.
            if (apiDeliveryOption.deliveryType != "intangibleService" && apiDeliveryOption.deliveryType != "intangibleWarranty") {
                if (deliveryOption.isNull()) {
                    deliveryOption?.deliveryEdit =
                        if (isInteractiveEditButtonEnabled) "¿Por qué?" else "<u>${"¿Por qué?"}</u>"
                } else {
                    deliveryOption?.deliveryEdit =
                        if (isInteractiveEditButtonEnabled) "Cambiar" else "<u>${"Cambiar"}</u>"
                }
            }

            // Set before the type branches because they read or copy the option.
            deliveryOption?.isSelected = apiDeliveryOption.isSelected
            when (apiDeliveryOption.deliveryType) {

                "storePickUp" -> {
                    parseStorePickupDeliveryMethod(
                        deliveryMethodViewState = apiDeliveryOption,
                        deliveryGroup = deliveryGroup,
                        deliveryOption = deliveryOption,
                        deliveryOptionsCC = deliveryOptionsCC,
                        apiDeliveryOptions = apiDeliveryOptions,
                        saveDeliveryViewState = saveDeliveryViewState
                    )
                }

                "homeDeliverySpecificDateTime" -> {
                    val slots = apiDeliveryOption.deliveryDaySchedules

                    // The arrival label is cleared first and set again below only for ALL_DAY
                    // slots.
                    deliveryOption?.arrivalLabel = ""
                    val deliveryGroupWithDiscount =
                        saveDeliveryViewState.shippingDiscounts.find { it.deliveryGroupId == deliveryGroup.deliveryGroupId }
                    val deliveryMethods =
                        deliveryGroupWithDiscount?.homeDeliverySpecificDateTime

                    // Prefer the saved date slot; otherwise fall back to the first available date
                    (slots?.firstOrNull { (it as DeliveryMonthDayTime).isSavedDateSlot } as DeliveryMonthDayTime?)
                        ?.let { savedDateSlot ->
                            val savedSlot = savedDateSlot.timeSlots.firstOrNull { it.isSavedTimeSlot }
                            deliveryOption?.deliverySlotTimeLable = "De ${savedSlot?.timeRange}"
                            deliveryOption?.deliveryOptionTitle =
                                formatDeliveryOptionTitle(
                                    getDeliveryDate(
                                        deliveryDetail = ShippingUtils.getDateWithMonth(
                                            "EEEE $DELIVERY_TIME_FORMAT",
                                            savedDateSlot.date
                                        ),
                                        shippingOptionType = "homeDeliverySpecificDateTime",
                                        selectedDate = savedDateSlot.date,
                                        toDate = "",
                                        sellerId = "",
                                        storeOperator = "",
                                        isFromOnePage = false,
                                        isQuickStorePickupNode = false
                                    )
                                )

                            // The discount depends on the type of the saved time slot; a day
                            // without a saved time slot gives a null type and so an empty
                            // discount.
                            val discountedPrice =
                                getDiscountedPrice(
                                    savedSlot?.slotType,
                                    deliveryMethods,
                                    apiDeliveryOption.deliveryType
                                )
                            deliveryOption?.discountedPrice = discountedPrice
                        } ?: run {
                        val savedDateSlot =
                            slots?.firstOrNull { (it as DeliveryMonthDayTime).isSavedDateSlot } as DeliveryMonthDayTime?
                        if (savedDateSlot == null) {
                            // The fallback day is the first non-null schedule; within it the saved
                            // time slot is preferred, otherwise the first non-null one.
                            val firstDateSlot = slots?.firstNonNull() as DeliveryMonthDayTime?
                            val selectedSlot = firstDateSlot?.timeSlots?.firstOrNull { it.isSavedTimeSlot }
                                ?: firstDateSlot?.timeSlots?.firstNonNull()
                            deliveryOption?.deliverySlotTimeLable = "De ${selectedSlot?.timeRange}"
                            deliveryOption?.deliveryOptionTitle =
                                formatDeliveryOptionTitle(
                                    getDeliveryDate(
                                        deliveryDetail = ShippingUtils.getDateWithMonth(
                                            "EEEE $DELIVERY_TIME_FORMAT",
                                            firstDateSlot?.date.orEmpty()
                                        ),
                                        shippingOptionType = "homeDeliverySpecificDateTime",
                                        selectedDate = firstDateSlot?.date.orEmpty(),
                                        toDate = "",
                                        sellerId = "",
                                        storeOperator = "",
                                        isFromOnePage = false,
                                        isQuickStorePickupNode = false
                                    )
                                )
                            deliveryOption?.discountedPrice =
                                getDiscountedPrice(
                                    selectedSlot?.slotType,
                                    deliveryMethods,
                                    apiDeliveryOption.deliveryType
                                )
                        }
                    }

                    (slots?.firstOrNull { (it as DeliveryMonthDayTime).isSavedDateSlot } as DeliveryMonthDayTime?)
                        ?.also { savedDateSlot ->
                            savedDateSlot.timeSlots
                                .firstOrNull { it.isSavedTimeSlot && it.slotType == "ALL_DAY" }
                                ?.let {
                                    deliveryOption?.arrivalLabel =
                                        dateFormatter.getArrivalLabelFromSlotDate(savedDateSlot.date)
                                }
                        } ?: run {
                        (slots?.firstNonNull() as DeliveryMonthDayTime?)?.let { firstDateSlot ->
                            if (firstDateSlot.timeSlots.firstOrNull { it.slotType == "ALL_DAY" } != null) {
                                deliveryOption?.arrivalLabel =
                                    dateFormatter.getArrivalLabelFromSlotDate(firstDateSlot.date)
                            }
                        }
                    }

                    // When every day is loaded, more options are offered only if the days hold
                    // more than one time slot in total, for example two days with one slot each
                    // give 2; while days are still missing, more options are always offered.
                    deliveryOption?.shouldShowMoreOptions =
                        if (apiDeliveryOption.allDeliveryDaysLoaded) {
                            slots.orEmpty().flatMap { (it as DeliveryMonthDayTime).timeSlots }.size > 1
                        } else {
                            true
                        }

                    deliveryOption?.let {
                        deliveryOptionsHD.add(it)
                    }
                }

                "expressSameDayDelivery" -> {
                    val deliveryGroupWithDiscount =
                        saveDeliveryViewState.shippingDiscounts.find { it.deliveryGroupId == deliveryGroup.deliveryGroupId }
                    val APIHomeDeliverySameDay =
                        deliveryGroupWithDiscount?.expressSameDayDelivery

                    deliveryOption?.discountedPrice =
                        getDiscountedPriceForExpressSameDay(APIHomeDeliverySameDay)

                    val slots = apiDeliveryOption.deliveryDaySchedules
                    val deliveryTimeSlot =
                        (slots?.firstOrNull { (it as DeliveryExpressSchedule).isSavedSlot } as DeliveryExpressSchedule?)
                            ?.description.orEmpty()
                    deliveryOption?.isCustomTimeSlotAvailable = slots?.isNotEmpty().orFalse()

                    val expressDeliveryTitle =
                        (slots?.firstOrNull { (it as DeliveryExpressSchedule).isSavedSlot } as DeliveryExpressSchedule?)
                            ?.expressDeliveryTitle.orEmpty()

                    // Title precedence: the saved schedule's expressDeliveryTitle, then its
                    // description, then the API title recased with only its first letter
                    // capitalized (for example "LLEGA HOY" becomes "Llega hoy"), then the API
                    // title as is, which at that point is empty.
                    val title = when {
                        expressDeliveryTitle.isNotEmpty() -> {
                            expressDeliveryTitle
                        }

                        deliveryTimeSlot.isNotEmpty() -> {
                            deliveryTimeSlot
                        }

                        apiDeliveryOption.deliveryOptionTitle.isNotEmpty() -> {
                            apiDeliveryOption.deliveryOptionTitle.lowercase()
                                .replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                }
                        }

                        else -> {
                            apiDeliveryOption.deliveryOptionTitle
                        }
                    }
                    deliveryOption?.deliveryOptionTitle =
                        formatDeliveryOptionTitle(title)

                    // More than one schedule offers more options, and that result feeds the
                    // change-schedule link decision below.
                    deliveryOption?.shouldShowMoreOptions =
                        apiDeliveryOption.deliveryDaySchedules.size > 1

                    deliveryOption?.shouldShowChangeScheduleLink =
                        shouldShowChangeScheduleLink(
                            sellerGroup = deliveryGroup.sellerGroup,
                            shouldShowMoreOptions = deliveryOption?.shouldShowMoreOptions.getBoolean()
                        )

                    deliveryOption?.let {
                        deliveryOptionsHD.add(deliveryOption)
                    }
                }

                "homeDeliveryDateRange" -> {
                    val deliveryGroupWithDiscount =
                        saveDeliveryViewState.shippingDiscounts.find { it.deliveryGroupId == deliveryGroup.deliveryGroupId }
                    val deliveryMethods =
                        deliveryGroupWithDiscount?.homeDeliveryDateRange
                    // The date-range discount is always formatted, even when this group has no
                    // discount entry; in that case the missing amounts fall back through orEmpty.
                    deliveryOption?.discountedPrice = priceFormatter.formatPrice(
                        centAmount = deliveryMethods?.centAmount.orEmpty(),
                        fractionDigits = deliveryMethods?.fraction.orEmpty()
                    )
                    val slots = apiDeliveryOption.deliveryDaySchedules
                    // The saved schedule comes first, otherwise the first non-null one; the title
                    // is set only when that schedule has a fromDate.
                    val selectedSlot =
                        slots?.firstOrNull { (it as DeliveryExpressSchedule).isSavedSlot } as DeliveryExpressSchedule?
                            ?: slots?.firstNonNull() as DeliveryExpressSchedule?
                    selectedSlot?.let { homeDelivery ->
                        homeDelivery.fromDate?.let { fromDate ->
                            deliveryOption?.deliveryOptionTitle =
                                formatDeliveryOptionTitle(
                                    getDeliveryDate(
                                        deliveryDetail = apiDeliveryOption.deliveryDescription.lowerCase(),
                                        shippingOptionType = "homeDeliveryDateRange",
                                        selectedDate = fromDate,
                                        toDate = homeDelivery.toDate,
                                        sellerId = "",
                                        storeOperator = "",
                                        isFromOnePage = false,
                                        isQuickStorePickupNode = false
                                    )
                                )
                        }
                    }
                    deliveryOption?.shouldShowMoreOptions = (slots.orEmpty()).size > 1

                    (deliveryOption?.let {
                        deliveryOptionsHD.add(deliveryOption)
                    })
                }

                "NOVIOS",
                "DONATION" -> {
                    deliveryOption?.let {
                        it.isSelected = true
                        deliveryOptions.add(it)
                    }
                }

                "SOFT_GOOD",
                "GIFTCARD" -> {
                    deliveryOption?.let {
                        it.isSelected = true
                        deliveryOptionsSG.add(it)
                    }
                }

                else -> {
                    (deliveryOption?.let { deliveryOptions.add(it) })
                }
            }
            // Common fields are applied after the type branch. They reach only the matched option,
            // so a store pickup copy keeps the values it had when it was copied.
            deliveryOption?.promiseId = promiseId.orEmpty()
            deliveryOption?.isEnabled = !deliveryOption.isNull()
            deliveryOption?.deliveryDetail = apiDeliveryOption.deliveryDescription
            // The store pickup price was already set from the chosen slot's cost in
            // parseSelectedStoreData, so deliveryCharge must not overwrite it.
            if (apiDeliveryOption.deliveryType != "storePickUp") {
                deliveryOption?.price = apiDeliveryOption.deliveryCharge
            }
            deliveryOption?.displayOrder = apiDeliveryOption.displayOrder
            deliveryOption?.shouldShowInteractiveEditButton = isInteractiveEditButtonEnabled
        }

        // Only real ShippingDeliveryOption entries count here, so the ProductOnlyAvailableForCC
        // marker is ignored when looking for the selected option.
        if (deliveryOptionsCC.isNotEmpty()) {
            val mutableListOfShippingDeliveryOptionCC =
                deliveryOptionsCC.filterIsInstance<ShippingDeliveryOption>()

            val isSomeActiveCCOptionSelected =
                mutableListOfShippingDeliveryOptionCC.isNotEmpty()
                        && mutableListOfShippingDeliveryOptionCC.any { it.isSelected }
            val dataCC =
                mutableListOfShippingDeliveryOptionCC.find { it.isSelected }

            // A selected option's edit text is used even when it is empty; only when no option is
            // selected does the first CC option's text apply.
            val ccOtherPersonPickupEdit =
                (dataCC?.ccOtherPersonPickupEdit)
                    ?: mutableListOfShippingDeliveryOptionCC
                        .firstOrNull()?.ccOtherPersonPickupEdit.orEmpty()

            // The edit item is appended after the options and carries the selected option, or null
            // when none is selected.
            val editCCMaskItem = EditShippingDeliveryOptionCC(
                isDeliveryOptionSelected = isSomeActiveCCOptionSelected,
                deliveryOption = dataCC,
                ccOtherPersonPickupEdit = ccOtherPersonPickupEdit
            )
            deliveryOptionsCC.add(editCCMaskItem)
            // The QR alert goes into the top-level list, not the CC list, and only when a CC
            // option is selected and getShouldShowQrAlertDeliveryOptionCC approves that option's
            // operator.
            if (isSomeActiveCCOptionSelected) {
                if (getShouldShowQrAlertDeliveryOptionCC(
                        deliveryGroup,
                        dataCC?.storeOperator.orEmpty()
                    )
                ) {
                    deliveryOptions.add(QrAlertDeliveryOptionCC)
                }
            }
        }

        // The HD warning is added only when there is at least one HD item and the message has
        // visible text.
        if (deliveryOptionsHD.isNotEmpty() && homeDeliveryWarningMessage.isNotBlank()) {
            deliveryOptionsHD.add(
                WarningMessageHD(
                    message = homeDeliveryWarningMessage
                )
            )
        }

        val sodimacMessages = deliveryGroup.messagesList.orEmpty()
        if (sodimacMessages.isNotEmpty()) {
            if (sodimacMessages.any { it.messageKey == "ADD_MESSAGE_SERVICE_AND_SODIMAC" }) {
                deliveryOptions.add(SodimacWarningMessage)
            }
        }

        val shouldShowInternationalDisclaimer =
            getShouldShowInternationalDisclaimer(
                products = deliveryGroup.products,
                isSingleGroup = isSingleGroup
            )
        if (shouldShowInternationalDisclaimer) {
            deliveryOptions.add(InternationalSellerDisclaimer)
        }

        val enabledOptions = defaultDeliveryOptions.filter { it.isEnabled }.toMutableList()

        if (enabledOptions.size > 1)
            enabledOptions.sortBy {
                it.displayOrder
            }

        // Group-wide fields are set on every ShippingDeliveryOption in all four lists, the store
        // pickup copy included; the marker objects added above are skipped by filterIsInstance.
        val deliveryGroupItems =
            listOf(
                deliveryOptions,
                deliveryOptionsCC,
                deliveryOptionsHD,
                deliveryOptionsSG
            )
                .flatten()
                .filterIsInstance<ShippingDeliveryOption>()
        deliveryGroupItems.forEach { item ->
            item.deliveryGroupId = deliveryGroup.deliveryGroupId
            item.isHDAvailable = deliveryGroup.isHDOnlyGroup
            item.isCCAvailable = deliveryGroup.isCCOnlyGroup
            item.deliveryAddress = defaultAddress ?: DeliveryAddress.EMPTY
        }

        if (deliveryOptionsCC.isNotEmpty()) {
            // CC and HD items are sorted by displayOrder() inside their wrapper; sortedBy is
            // stable, so the pickup order chosen in parseStorePickupDeliveryMethod survives equal
            // display orders.
            val sortedCCOptions = deliveryOptionsCC.sortedBy { it.displayOrder() }
            deliveryOptions.add(
                ShippingDeliveryOptionCC(
                    sortedCCOptions
                )
            )
        }

        if (deliveryOptionsHD.isNotEmpty()) {
            val sortedHDOptions = deliveryOptionsHD.sortedBy { it.displayOrder() }
            deliveryOptions.add(
                ShippingDeliveryOptionHD(
                    sortedHDOptions
                )
            )
        }

        if (deliveryOptionsSG.isNotEmpty()) {
            // SG options are ordered by their deliveryDetail text and each is wrapped separately,
            // flagged by whether that detail is a valid email and whether the type is GIFTCARD.
            val sortedSGOptions = deliveryOptionsSG.sortedBy { it.deliveryDetail }
            sortedSGOptions.forEach { option ->
                deliveryOptions.add(
                    ShippingDeliveryOptionSG(
                        option,
                        option.deliveryDetail.isValidEmail(),
                        option.shippingType == "GIFTCARD"
                    )
                )
            }
        }

        // Sets the final order of top-level items, wrapped groups and markers by displayOrder();
        // ties keep insertion order.
        val shippingOptions = deliveryOptions.sortedBy {
            it.displayOrder()
        }.toMutableList()

        return shippingOptions
    }

    /**
     * Picks the discount whose field name matches the slot type "ALL_DAY", "AM", "PM" or "Night",
     * compared case-sensitively. Any other delivery type, a null slot type or an unknown slot type
     * gives an empty string. Example: slot type "PM" formats the cents and fraction digits of
     * deliveryMethod.PM.
     */
    @Suppress("CyclomaticComplexity")
    fun getDiscountedPrice(
        slotType: String?,
        deliveryMethod: APIShipmentDateTime?,
        deliveryType: String
    ): String {

        return if (deliveryType == "homeDeliverySpecificDateTime" && slotType != null) {
            when (slotType) {
                "ALL_DAY" -> {
                    priceFormatter.formatPrice(
                        centAmount = deliveryMethod?.ALL_DAY?.centAmount.orEmpty(),
                        fractionDigits = deliveryMethod?.ALL_DAY?.fraction.orEmpty()
                    )
                }

                "AM" -> {
                    priceFormatter.formatPrice(
                        centAmount = deliveryMethod?.AM?.centAmount.orEmpty(),
                        fractionDigits = deliveryMethod?.AM?.fraction.orEmpty()
                    )
                }

                "PM" -> {
                    priceFormatter.formatPrice(
                        centAmount = deliveryMethod?.PM?.centAmount.orEmpty(),
                        fractionDigits = deliveryMethod?.PM?.fraction.orEmpty()
                    )
                }

                "Night" -> {
                    priceFormatter.formatPrice(
                        centAmount = deliveryMethod?.Night?.centAmount.orEmpty(),
                        fractionDigits = deliveryMethod?.Night?.fraction.orEmpty()
                    )
                }

                else -> {
                    ""
                }
            }
        } else {
            ""
        }
    }

    /**
     * Takes the first non-null price among ninetyMin, SD and EX, in that order, and formats it;
     * with none present, or with a null argument, it returns an empty string.
     */
    fun getDiscountedPriceForExpressSameDay(deliveryMethod: APIShipmentSlotExpressSameDay?): String {
        val ninetyMin = deliveryMethod?.ninetyMin
        if (ninetyMin != null) {
            return priceFormatter.formatPrice(
                centAmount = ninetyMin.centAmount.orEmpty(),
                fractionDigits = ninetyMin.fraction.orEmpty()
            )
        }
        val sd = deliveryMethod?.SD
        if (sd != null) {
            return priceFormatter.formatPrice(
                centAmount = sd.centAmount.orEmpty(),
                fractionDigits = sd.fraction.orEmpty()
            )
        }
        val ex = deliveryMethod?.EX
        if (ex != null) {
            return priceFormatter.formatPrice(
                centAmount = ex.centAmount.orEmpty(),
                fractionDigits = ex.fraction.orEmpty()
            )
        }
        return ""
    }

    /**
     * For a quick pickup node it returns the configured onePage or shipping title unchanged,
     * possibly empty. Otherwise it takes the first arriveToday entry whose operator regex matches
     * and whose time window contains the device time, and it wraps the chosen title in bold and
     * the first color.
     */
    fun getFastDeliveryTitle(
        storeOperator: String,
        isFromOnePage: Boolean,
        isQuickStorePickupNode: Boolean
    ): String {

        var title = ""
        if (isQuickStorePickupNode) {
            val quickStorePickupNodeTitles =
                checkoutFirebaseHelper.getShippingCCCustomTitlesRC().quickStorePickupNodeTitles
            if (isFromOnePage) {
                quickStorePickupNodeTitles?.onePageTitle?.let {
                    title = it
                }
            } else {
                quickStorePickupNodeTitles?.shippingTitle?.let {
                    title = it
                }
            }
            // Quick pickup titles are returned as configured, without extra formatting
            return title
        } else {
            val arriveTodayStorePickupConfigFromRC =
                getArriveTodayStorePickupConfigFromRC()
            // checkIfDeviceTimeInFastDeliveryPeriod looks up its own first matching entry, so the
            // window tested is always that of the first entry matching the operator, whichever
            // entry find is considering.
            val arriveToday = arriveTodayStorePickupConfigFromRC?.find { arriveToday ->
                arriveToday.storeOperatorList.orEmpty().any { storeOperator.matches(Regex(it, RegexOption.IGNORE_CASE)) }
                        && checkIfDeviceTimeInFastDeliveryPeriod(storeOperator)
            }
            if (isFromOnePage) {
                arriveToday?.onePageTitle?.let {
                    title = it
                }
            } else {
                arriveToday?.shippingTitle?.let {
                    title = it
                }
            }
        }

        return "<b>${ShippingUtils.getColoredString(title, "#30871F")}</b>"
    }

    /**
     * 1p candidates are tried first; 3p stores are considered only when the prioritizer returns
     * nothing among the 1p stores.
     */
    fun getPrioritizedStore(
        stores: List<DeliveryPickupOption.Store>?,
        deliveryGroup: ShippingEstimateViewState
    ): DeliveryPickupOption.Store? {
        return getPrioritized1pStore(stores, deliveryGroup) ?: getPrioritized3pStore(stores, deliveryGroup)
    }

    fun getSellerIdForDeliveryGroup(deliveryGroup: ShippingEstimateViewState?): String {
        return deliveryGroup?.products?.firstOrNull()?.sellerId.orEmpty()
    }

    fun getShoppingCenterRadiusFromRC(): Double {
        return getClickAndCollectConfigFromRC()?.storeSelection?.shoppingCenterRadius
            ?: 0.5
    }

    /**
     * A default-constructed StoreSelection3pSeller is used when config lacks one, so callers need
     * no null checks.
     */
    fun getStoreSelection3pSellerFromRC(): StoreSelection3pSeller {
        return getClickAndCollectConfigFromRC()?.storeSelection3pSeller ?: StoreSelection3pSeller()
    }
}
