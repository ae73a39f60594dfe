/*
 * Converts a nullable checkout shipping response into the one-page checkout UI model. apply copies
 * the promise, option, label, phone and address fields, then passes the response to
 * getOnePageDeliveryGroups. For each delivery group, that method finds the matching discount
 * entry, builds the delivery option cards and hands products and pickup stores to injected
 * converters. Every option card pairs a currency-formatted base price with a discount string from
 * getOnePageShippingDiscounts, and passes both to ShippingUtils.getDeliveryCharge. The class keeps
 * no mutable state of its own. Country code, remote config and cart type are read from the
 * injected helpers on each call.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.isNotNull
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.checkout.R
import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.model.ShippingOptionType
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.onepagecheckout.api.model.Shipping
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryGroup
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryOption
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageShippingData
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase

import core.mobile.address.model.apiresponse.ApiAddress
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.common.getObject
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.model.APIShipmentDateTime
import core.mobile.shipping.model.APIShipmentSlotExpressSameDay
import core.mobile.shipping.model.APIShippingDiscount
import core.mobile.shipping.model.DeliveryGroup
import core.mobile.shipping.model.DeliveryOptions
import core.mobile.shipping.model.DeliverySlots
import core.mobile.shipping.model.Store
import core.mobile.shipping.model.StorePickUpDiscount

import java.util.Locale

/**
 * The only public entry point is apply. The private helpers are pure mappings over the response
 * plus reads from the injected helpers, so the same instance can convert any number of responses.
 */
class OnePageShippingConverter(
    private val onePageShippingProductsConverter: OnePageShippingProductsConverter,
    private val onePageStoreAddressConverter: OnePageStoreAddressConverter,
    private val onePageStoreConverter: OnePageStoreConverter,
    private val currencyFormatter: CurrencyNumberFormatter,
    private val deliveryMethodUseCase: DeliveryMethodUseCase,
    private val checkoutUtility: CheckoutUtility,
    private val cartHelper: CartHelper,
    private val priceFormatter: PriceFormatterV2,
    private val checkoutFirebaseRCManager: CheckoutFirebaseRCManager,
    private val coreUserProfileHelper: CoreUserProfileHelper,
) : Converter<Shipping?, OnePageShippingData> {

    /**
     * Returns NONE whenever the profile helper reports a blank cart type, whatever type is
     * requested. Only a non-blank cart type lets the requested value reach getByValue, whose
     * result may be null. It is called once per option card, so the profile helper is queried
     * every time.
     */
    private fun getDeliveryType(type: String): ShippingOptionType? {
        if (coreUserProfileHelper.getCartTypeIfDalbeLixEnabled().isBlank()) {
            return ShippingOptionType.NONE
        }
        return ShippingOptionType.getByValue(type)
    }

    private fun getDiscountedPrice(
        slotType: String?,
        deliveryMethod: APIShipmentDateTime?,
        deliveryType: String?,
    ): String {
        // Both conditions must hold, or the result is an empty string. Callers pass the option's
        // own type field, so a specific date-time option whose type is not exactly
        // "homeDeliverySpecificDateTime" gets no slot-based discount.
        if (deliveryType == "homeDeliverySpecificDateTime" &&
            slotType != null
        ) {
            // Picks the price block matching the slot type with a case-sensitive match; note
            // "Night" is mixed case while the others are upper case. Example: slotType "AM"
            // formats deliveryMethod.AM's centAmount and fraction. Any other value, including the
            // empty string the caller substitutes for a missing slot type, yields "".
            return when (slotType) {
                "ALL_DAY" -> {
                    priceFormatter.formatPrice(
                        deliveryMethod?.ALL_DAY?.centAmount.orEmpty(),
                        deliveryMethod?.ALL_DAY?.fraction.orEmpty(),
                    )
                }
                "AM" -> {
                    priceFormatter.formatPrice(
                        deliveryMethod?.AM?.centAmount.orEmpty(),
                        deliveryMethod?.AM?.fraction.orEmpty(),
                    )
                }
                "PM" -> {
                    priceFormatter.formatPrice(
                        deliveryMethod?.PM?.centAmount.orEmpty(),
                        deliveryMethod?.PM?.fraction.orEmpty(),
                    )
                }
                "Night" -> {
                    priceFormatter.formatPrice(
                        deliveryMethod?.Night?.centAmount.orEmpty(),
                        deliveryMethod?.Night?.fraction.orEmpty(),
                    )
                }
                else -> ""
            }
        }
        // Reached when the delivery type differs or the slot type is null.
        return ""
    }

    /**
     * A null address yields "". The join lists are currently the same five fields in the same
     * order for each of the three country codes, but each branch is separate, so a change must be
     * repeated in every branch.
     */
    private fun getFormattedAddress(shippingAddress: ApiAddress?): String {
        shippingAddress?.let {
            // Any country code other than PE, CO or CL produces an empty address string, even when
            // the address is present.
            return when (checkoutUtility.countryCode()) {
                "PE" -> {
                    checkoutUtility.join(
                        ", ",
                        arrayListOf(
                            it.addressLine1,
                            it.addressLine2,
                            it.addressLine3,
                            it.municipalName,
                            it.stateName,
                        ),
                    )
                }

                "CO" -> {
                    checkoutUtility.join(
                        ", ",
                        arrayListOf(
                            it.addressLine1,
                            it.addressLine2,
                            it.addressLine3,
                            it.municipalName,
                            it.stateName,
                        ),
                    )
                }

                "CL" -> {
                    checkoutUtility.join(
                        ", ",
                        arrayListOf(
                            it.addressLine1,
                            it.addressLine2,
                            it.addressLine3,
                            it.municipalName,
                            it.stateName,
                        ),
                    )
                }

                else -> ""
            }
        }
        // Only reached when shippingAddress is null, because every branch of the when returns.
        return ""
    }

    /**
     * Returns one UI group per response group, in response order. A null response or null group
     * list gives an empty list.
     */
    private fun getOnePageDeliveryGroups(shippingData: Shipping?): List<OnePageDeliveryGroup> {
        val onePageDeliveryGroups = mutableListOf<OnePageDeliveryGroup>()
        shippingData?.deliveryGroups?.let { deliveryGroupList ->
            deliveryGroupList.forEach { deliveryGroup ->

                val shippingDiscounts = shippingData?.shippingDiscounts?.firstOrNull {
                    // Takes the first discount entry with the same group id. Without a match the
                    // discount is null: options then get no discount string, while the store
                    // converter receives APIShippingDiscount.EMPTY instead.
                    it?.deliveryGroupId == deliveryGroup.deliveryGroupId
                }
                // deliveryGroupId and deliveryGroupNumber are both filled from the same id.
                onePageDeliveryGroups.add(
                    OnePageDeliveryGroup(
                        deliveryGroupId = deliveryGroup.deliveryGroupId.orEmpty(),
                        deliveryGroupNumber = deliveryGroup.deliveryGroupId.orEmpty(),
                        deliveryOptions = getOnePageDeliveryOptions(
                            deliveryGroup = deliveryGroup,
                            shippingDiscounts = shippingDiscounts,

                        ),
                        products = onePageShippingProductsConverter.apply(
                            deliveryGroup.products ?: emptyList(),
                        ),
                        storePickUpStores = deliveryGroup.deliveryOptions?.storePickUp?.let {
                            // Stores are converted only when the group offers store pickup;
                            // otherwise the group carries an empty store list.
                            onePageStoreConverter.apply(
                                storePickUp = it,
                                shippingDiscounts = shippingDiscounts ?: APIShippingDiscount.EMPTY,
                            )
                        } ?: emptyList(),
                    ),
                )
            }
        }
        return onePageDeliveryGroups
    }

    /**
     * Builds store pickup cards first (one, or two when the two-store option applies), then
     * specific date-time, date-range and express home delivery cards, each only when its option is
     * present. The list is sorted by displayOrder at the end. sortedBy is stable, so cards with
     * equal displayOrder keep the build order above.
     */
    private fun getOnePageDeliveryOptions(
        deliveryGroup: DeliveryGroup,
        shippingDiscounts: APIShippingDiscount?,
    ): List<OnePageDeliveryOption> {

        val deliveryOptions = deliveryGroup.deliveryOptions

        return mutableListOf<OnePageDeliveryOption>().apply {
            deliveryOptions?.storePickUp?.let {
                // first listed store that is not the one of the best available slot
                val selectedStore =
                    it.pickupOptions?.listOfStores?.find { itStore: Store? ->
                        itStore?.storeId != it.bestAvailableSlot?.store?.storeId
                    }
                // Two cards are shown only when the remote config flag is on and a second,
                // different store was found. Otherwise the single card offers more options
                // instead.
                val isTwoStoreOption = checkoutFirebaseRCManager.onePageConfig
                    .showTwoStorePickupOptions && selectedStore != null

                // The pickup discount is looked up for the best-slot store's id. The second card
                // below reuses this same value, not one looked up for selectedStore.
                val discountedPrice = getOnePageShippingDiscounts(
                    deliveryOption = deliveryOptions,
                    shippingDiscount = shippingDiscounts,
                    deliveryType = "storePickUp",
                )

                // The base price of the first card comes from the best slot's delivery cost: cents
                // and fraction are formatted first, then the currency symbol is added.
                val deliveryPrice = currencyFormatter.priceWithCurrencySymbol(
                    priceFormatter.formatPrice(
                        it.bestAvailableSlot?.timeSlot?.deliveryCost?.centAmount.orEmpty(),
                        it.bestAvailableSlot?.timeSlot?.deliveryCost?.fraction.orEmpty(),
                    ),
                )
                // selected requires defaultSelected and equal slot ids. Because == on two nulls is
                // true, a defaultSelected option with neither a first priority store slot nor a
                // best slot id is also marked selected.
                add(
                    element = OnePageDeliveryOption(
                        groupType = DeliveryOptionGroupType.STORE_PICKUP,
                        type = it.type.orEmpty(),
                        displayOrder = it.displayOrder.orEmpty(),
                        selected = it.defaultSelected.orFalse() &&
                            (
                                it.defaultSelectedStores?.firstPriorityStore?.slotId ==
                                    it.bestAvailableSlot?.slotId
                                ),
                        slotId = it.bestAvailableSlot?.slotId ?: "",
                        deliveryDate = it.bestAvailableSlot?.timeSlot?.slotDate?.yyyymmdd ?: "",
                        deliveryText = deliveryMethodUseCase.formatDeliveryOptionTitle(
                            deliveryMethodUseCase.getDeliveryDate(
                                deliveryDetail = it.bestAvailableSlot?.timeSlot?.description.orEmpty(),
                                shippingOptionType = "storePickUp",
                                selectedDate = it.bestAvailableSlot?.timeSlot?.slotDate?.yyyymmdd ?: "",
                                toDate = "",
                                sellerId = deliveryGroup.products?.firstNonNull()?.item?.sellerId
                                    .orEmpty(),
                                storeOperator = it.pickupOptions?.listOfStores?.firstNonNull()?.operator
                                    ?: it.bestAvailableSlot?.store?.operator
                                    ?: "",
                                isFromOnePage = true,
                                isQuickStorePickupNode = it.bestAvailableSlot?.store?.earliestAvailableSlot?.quickStorePickupNode.orFalse(),
                            ),
                        ),
                        deliveryCost = ShippingUtils.getDeliveryCharge(
                            originalPrice = deliveryPrice,
                            discountedPrice = discountedPrice,
                            countryCode = checkoutUtility.countryCode(),
                            cartHelper = cartHelper,
                        ),
                        originalPrice = deliveryPrice,
                        storeName = it.bestAvailableSlot?.store?.pickupPointName ?: "",
                        actionLabel = R.string.other_pickup_points,
                        pickupPointAddress = onePageStoreAddressConverter.apply(it.bestAvailableSlot?.store?.address),
                        storeId = it.bestAvailableSlot?.store?.storeId ?: "",
                        deliveryDateText = deliveryMethodUseCase.getDeliveryDate(
                            deliveryDetail = it.bestAvailableSlot?.timeSlot?.description.orEmpty(),
                            shippingOptionType = "storePickUp",
                            selectedDate = it.bestAvailableSlot?.timeSlot?.slotDate?.yyyymmdd.orEmpty(),
                            toDate = "",
                            isQuickStorePickupNode = it.bestAvailableSlot?.store?.earliestAvailableSlot?.quickStorePickupNode.orFalse(),
                        ),
                        storeType = getStoreType(storeType = it.bestAvailableSlot?.store),
                        shouldShowMoreOptions = !isTwoStoreOption,
                        deliveryType = getDeliveryType("STORE"),
                    ),
                )
                // The second card describes selectedStore. Its price comes from the store's first
                // delivery slot, while slot id, date and description come from its earliest
                // available slot.
                if (isTwoStoreOption) {
                    // An empty deliverySlots list makes both price parts fall back through orEmpty
                    // before formatting.
                    val secondDeliveryPrice = currencyFormatter.priceWithCurrencySymbol(
                        priceFormatter.formatPrice(
                            selectedStore?.deliverySlots?.firstOrNull()?.deliveryCost?.centAmount.orEmpty(),
                            selectedStore?.deliverySlots?.firstOrNull()?.deliveryCost?.fraction.orEmpty(),
                        ),
                    )
                    // The second card's selected flag compares the second priority store's slot id
                    // with selectedStore's earliest slot id, mirroring the first card's rule.
                    // shouldShowMoreOptions is always true on this card.
                    add(
                        element = OnePageDeliveryOption(
                            groupType = DeliveryOptionGroupType.STORE_PICKUP,
                            type = it.type.orEmpty(),
                            displayOrder = it.displayOrder.orEmpty(),
                            selected = it.defaultSelected.orFalse() &&
                                (
                                    it.defaultSelectedStores?.secondPriorityStore?.slotId ==
                                        selectedStore?.earliestAvailableSlot?.slotId
                                    ),
                            slotId = selectedStore?.earliestAvailableSlot?.slotId ?: "",
                            deliveryDate = selectedStore?.earliestAvailableSlot?.slotDate?.yyyymmdd
                                ?: "",
                            deliveryText = deliveryMethodUseCase.formatDeliveryOptionTitle(
                                deliveryMethodUseCase.getDeliveryDate(
                                    deliveryDetail = selectedStore?.earliestAvailableSlot?.description?.value
                                        .orEmpty(),
                                    shippingOptionType = "storePickUp",
                                    selectedDate = selectedStore?.earliestAvailableSlot?.slotDate?.yyyymmdd
                                        ?: "",
                                    toDate = "",
                                    sellerId = deliveryGroup.products?.firstNonNull()?.item?.sellerId
                                        .orEmpty(),
                                    storeOperator = selectedStore?.operator ?: "",
                                    isFromOnePage = true,
                                    isQuickStorePickupNode = selectedStore?.earliestAvailableSlot?.quickStorePickupNode.orFalse(),
                                ),
                            ),
                            deliveryCost = ShippingUtils.getDeliveryCharge(
                                originalPrice = secondDeliveryPrice,
                                discountedPrice = discountedPrice,
                                countryCode = checkoutUtility.countryCode(),
                                cartHelper = cartHelper,
                            ),
                            originalPrice = secondDeliveryPrice,
                            storeName = selectedStore?.storeName ?: "",
                            actionLabel = R.string.other_pickup_points,
                            pickupPointAddress = onePageStoreAddressConverter.apply(selectedStore?.address),
                            storeId = selectedStore?.storeId ?: "",
                            deliveryDateText = deliveryMethodUseCase.getDeliveryDate(
                                deliveryDetail = selectedStore?.earliestAvailableSlot?.description?.value
                                    .orEmpty(),
                                shippingOptionType = "storePickUp",
                                selectedDate = selectedStore?.earliestAvailableSlot?.slotDate?.yyyymmdd ?: "",
                                toDate = "",
                                isQuickStorePickupNode = selectedStore?.earliestAvailableSlot?.quickStorePickupNode.orFalse(),
                            ),
                            storeType = getStoreType(storeType = selectedStore),
                            shouldShowMoreOptions = true,
                            deliveryType = getDeliveryType("STORE"),
                        ),
                    )
                }
            }
            // The specific date-time card's discount is chosen per slot type (AM, PM, ALL_DAY,
            // Night) through getDiscountedPrice.
            deliveryOptions?.homeDeliverySpecificDateTime?.let {
                val discountedPrice = getOnePageShippingDiscounts(
                    deliveryOption = deliveryOptions,
                    shippingDiscount = shippingDiscounts,
                    deliveryType = "homeDeliverySpecificDateTime",
                )

                // The base price for home delivery cards comes from the option-level
                // deliveryCharges, not from the slot.
                val deliveryPrice = currencyFormatter.priceWithCurrencySymbol(
                    priceFormatter.formatPrice(
                        it.deliveryCharges?.centAmount.orEmpty(),
                        it.deliveryCharges?.fraction.orEmpty(),
                    ),
                )

                // The description passed to getDeliveryDate is the slot date reformatted with the
                // pattern "EEEE dd 'de' MMM", not the slot's own description text. slotType is
                // carried onto the card, and this card always offers more options.
                add(
                    element = OnePageDeliveryOption(
                        groupType = DeliveryOptionGroupType.HOME_DELIVERY,
                        type = it.type.orEmpty(),
                        displayOrder = it.displayOrder.orEmpty(),
                        selected = it.defaultSelected.orFalse(),
                        slotId = it.bestAvailableSlot?.slotId.orEmpty(),
                        deliveryDate = it.bestAvailableSlot?.slotDate?.yyyymmdd.orEmpty(),
                        deliveryText = deliveryMethodUseCase.formatDeliveryOptionTitle(
                            deliveryMethodUseCase.getDeliveryDate(
                                deliveryDetail = ShippingUtils.getDateWithMonth(
                                    format = "EEEE dd 'de' MMM",
                                    stringDate = it.bestAvailableSlot?.slotDate?.yyyymmdd.orEmpty(),
                                ),
                                shippingOptionType = "homeDeliverySpecificDateTime",
                                selectedDate = it.bestAvailableSlot?.slotDate?.yyyymmdd.orEmpty(),
                                toDate = "",
                                isQuickStorePickupNode = false,
                            ),
                        ),
                        deliveryTime = "De ${it.bestAvailableSlot?.timeSlot?.timeRange}",
                        deliveryCost = ShippingUtils.getDeliveryCharge(
                            originalPrice = deliveryPrice,
                            discountedPrice = discountedPrice,
                            countryCode = checkoutUtility.countryCode(),
                            cartHelper = cartHelper,
                        ),
                        originalPrice = deliveryPrice,
                        actionLabel = R.string.change_date,
                        slotType = it.bestAvailableSlot?.timeSlot?.slotType.orEmpty(),

                        deliveryDateText = deliveryMethodUseCase.getDeliveryDate(
                            deliveryDetail = ShippingUtils.getDateWithMonth(
                                format = "EEEE dd 'de' MMM",
                                stringDate = it.bestAvailableSlot?.slotDate?.yyyymmdd.orEmpty(),
                            ),
                            shippingOptionType = "homeDeliverySpecificDateTime",
                            selectedDate = it.bestAvailableSlot?.slotDate?.yyyymmdd.orEmpty(),
                            toDate = "",
                            isQuickStorePickupNode = false,
                        ),
                        shouldShowMoreOptions = true,
                        deliveryType = getDeliveryType("STANDARD"),
                    ),
                )
            }
            // The date-range card passes the slot's fromDate and toDate as the selected and end
            // dates, so the description covers a span rather than one day.
            deliveryOptions?.homeDeliveryDateRange?.let {
                val discountedPrice = getOnePageShippingDiscounts(
                    deliveryOption = deliveryOptions,
                    shippingDiscount = shippingDiscounts,
                    deliveryType = "homeDeliveryDateRange",
                )
                val deliveryPrice = currencyFormatter.priceWithCurrencySymbol(
                    priceFormatter.formatPrice(
                        it.deliveryCharges?.centAmount.orEmpty(),
                        it.deliveryCharges?.fraction.orEmpty(),
                    ),
                )

                // shouldShowMoreOptions depends on the slot count: one slot or none gives false,
                // two or more give true.
                add(
                    element = OnePageDeliveryOption(
                        groupType = DeliveryOptionGroupType.HOME_DELIVERY,
                        type = it.type.orEmpty(),
                        displayOrder = it.displayOrder.orEmpty(),
                        selected = it.defaultSelected.orFalse(),
                        slotId = it.bestAvailableSlot?.slotId.orEmpty(),
                        deliveryDate = it.bestAvailableSlot?.slotDate?.yyyymmdd.orEmpty(),
                        deliveryText = deliveryMethodUseCase.formatDeliveryOptionTitle(
                            deliveryMethodUseCase.getDeliveryDate(
                                deliveryDetail = it.bestAvailableSlot?.timeSlot?.description.orEmpty(),
                                shippingOptionType = "homeDeliveryDateRange",
                                selectedDate = it.bestAvailableSlot?.timeSlot?.slotDate?.fromDate.orEmpty(),
                                toDate = it.bestAvailableSlot?.timeSlot?.slotDate?.toDate.orEmpty(),
                                isQuickStorePickupNode = false,
                            ),
                        ),
                        deliveryCost = ShippingUtils.getDeliveryCharge(
                            originalPrice = deliveryPrice,
                            discountedPrice = discountedPrice,
                            countryCode = checkoutUtility.countryCode(),
                            cartHelper = cartHelper,
                        ),
                        originalPrice = deliveryPrice,
                        actionLabel = R.string.change_date,

                        deliveryDateText = deliveryMethodUseCase.getDeliveryDate(
                            deliveryDetail = it.bestAvailableSlot?.timeSlot?.description.orEmpty(),
                            shippingOptionType = "homeDeliveryDateRange",
                            selectedDate = it.bestAvailableSlot?.timeSlot?.slotDate?.fromDate.orEmpty(),
                            toDate = it.bestAvailableSlot?.timeSlot?.slotDate?.toDate.orEmpty(),
                            isQuickStorePickupNode = false,
                        ),
                        shouldShowMoreOptions = it.deliverySlots
                            .orEmpty().size > 1,
                        deliveryType = getDeliveryType("NONE"),
                    ),
                )
            }
            // Unlike the other cards, the express card does not call getDeliveryDate. Its texts
            // come straight from the slot description, lowercased with the first character
            // title-cased.
            deliveryOptions?.expressSameDayDelivery?.let {
                val discountedPrice = getOnePageShippingDiscounts(
                    deliveryOption = deliveryOptions,
                    shippingDiscount = shippingDiscounts,
                    deliveryType = "expressSameDayDelivery",
                )
                val deliveryPrice = currencyFormatter.priceWithCurrencySymbol(
                    priceFormatter.formatPrice(
                        it.deliveryCharges?.centAmount.orEmpty(),
                        it.deliveryCharges?.fraction.orEmpty(),
                    ),
                )
                // deliveryText wraps the normalised description in formatDeliveryOptionTitle,
                // while deliveryDateText keeps the plain normalised string. Example: "TODAY BEFORE
                // 9 PM" becomes "Today before 9 pm".
                add(
                    element = OnePageDeliveryOption(
                        groupType = DeliveryOptionGroupType.HOME_DELIVERY,
                        type = it.type.orEmpty(),
                        displayOrder = it.displayOrder.orEmpty(),
                        selected = it.defaultSelected.orFalse(),
                        slotId = it.bestAvailableSlot?.slotId.orEmpty(),
                        deliveryDate = it.bestAvailableSlot?.slotDate?.yyyymmdd.orEmpty(),

                        deliveryText = deliveryMethodUseCase.formatDeliveryOptionTitle(
                            it.bestAvailableSlot?.timeSlot?.description
                                .orEmpty().lowercase()
                                .replaceFirstChar {
                                    // Inside this lambda, it is the first Char of the description
                                    // and shadows the option; title-casing uses the device default
                                    // locale.
                                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                },
                        ),
                        deliveryCost = ShippingUtils.getDeliveryCharge(
                            originalPrice = deliveryPrice,
                            discountedPrice = discountedPrice,
                            countryCode = checkoutUtility.countryCode(),
                            cartHelper = cartHelper,
                        ),
                        originalPrice = deliveryPrice,
                        actionLabel = R.string.title_express_same_day_delivery,
                        deliveryDateText = it.bestAvailableSlot?.timeSlot?.description
                            .orEmpty().lowercase()
                            .replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            },
                        shouldShowMoreOptions = it.deliverySlots.orEmpty().size > 1,
                        deliveryType = getDeliveryType("EXPRESS"),
                    ),
                )
            }
        }.sortedBy { it.displayOrder }
    }

    /**
     * Returns a currency-formatted discount for the requested option type, or "" when there is no
     * discount object, the type is unknown, or that type's part is null or equal to its EMPTY
     * constant. Once a branch passes its check, its inner result is always wrapped with the
     * currency symbol, even when the inner lookup returns an empty string.
     */
    private fun getOnePageShippingDiscounts(
        deliveryOption: DeliveryOptions,
        shippingDiscount: APIShippingDiscount?,
        deliveryType: String?,
    ): String {

        shippingDiscount?.let { discount ->
            when (deliveryType) {
                "homeDeliveryDateRange" -> {
                    // Date-range discounts are a single price for the whole option, with no
                    // per-slot or per-store choice.
                    if (discount.homeDeliveryDateRange.isNotNull() &&
                        discount.homeDeliveryDateRange != DeliverySlots.EMPTY
                    ) {
                        return currencyFormatter.priceWithCurrencySymbol(
                            priceFormatter.formatPrice(
                                discount.homeDeliveryDateRange?.centAmount.orEmpty(),
                                discount.homeDeliveryDateRange?.fraction.orEmpty(),
                            ),
                        )
                    }
                }
                "homeDeliverySpecificDateTime" -> {
                    // The slot type and type come from the option, and the prices come from the
                    // discount. getDiscountedPrice then picks the AM/PM/ALL_DAY/Night price
                    // matching the best slot.
                    if (discount.homeDeliverySpecificDateTime.isNotNull() &&
                        discount.homeDeliverySpecificDateTime != APIShipmentDateTime.EMPTY
                    ) {
                        return currencyFormatter.priceWithCurrencySymbol(
                            getDiscountedPrice(
                                slotType = deliveryOption.homeDeliverySpecificDateTime
                                    ?.bestAvailableSlot?.timeSlot?.slotType.orEmpty(),
                                deliveryMethod = discount.homeDeliverySpecificDateTime,
                                deliveryType = deliveryOption.homeDeliverySpecificDateTime?.type.orEmpty(),
                            ),
                        )
                    }
                }
                "storePickUp" -> {
                    // Pickup discounts are per store, matched against the best available slot's
                    // store id only.
                    if (discount.storePickUp.isNotNull() &&
                        discount.storePickUp != StorePickUpDiscount.EMPTY
                    ) {
                        return currencyFormatter.priceWithCurrencySymbol(
                            getStoreBasedStorePickUpDiscount(
                                deliveryOption.storePickUp?.bestAvailableSlot?.store,
                                discount.storePickUp,
                            ),
                        )
                    }
                }
                "expressSameDayDelivery" -> {
                    // Express discount extraction is delegated to the delivery method use case.
                    if (discount.expressSameDayDelivery.isNotNull() &&
                        discount.expressSameDayDelivery != APIShipmentSlotExpressSameDay.EMPTY
                    ) {
                        return currencyFormatter.priceWithCurrencySymbol(
                            deliveryMethodUseCase.getDiscountedPriceForExpressSameDay(
                                discount.expressSameDayDelivery,
                            ),
                        )
                    }
                }
            }
        }
        // Reached for a null discount, an unrecognised type, or a failed emptiness check in the
        // chosen branch.
        return ""
    }

    /**
     * Returns the formatted discount of the first entry whose storeId equals the store's id. A
     * null discount object, no matching entry, or a matching entry with no discount amount each
     * yield "".
     */
    private fun getStoreBasedStorePickUpDiscount(
        store: Store?,
        storePickUpDiscount: StorePickUpDiscount?,
    ): String {
        return storePickUpDiscount?.let { discount ->
            discount.storeIdBasedDiscount?.find { storeIdBasedDiscount ->
                storeIdBasedDiscount?.storeId == store?.storeId
            }?.let { itStoreIdBasedDiscount ->
                itStoreIdBasedDiscount.discount?.let {
                    priceFormatter.formatPrice(
                        it.centAmount.orEmpty(), it.fraction.orEmpty(),
                    )
                }
            }
        } ?: ""
    }

    /**
     * A missing store or type becomes "". That string goes through nullIfEmpty, and then getObject
     * is called with "Store".
     */
    private fun getStoreType(storeType: Store?): String {
        return (storeType?.storeType ?: "").nullIfEmpty().getObject("Store")
    }

    /**
     * A null input still produces a complete object: string fields fall back through orEmpty, the
     * group list is empty, and the address is "".
     */
    override fun apply(input: Shipping?): OnePageShippingData {
        // deliverySlotDescription is taken from the response label. address is the
        // country-specific joined string, while addressId keeps the raw id.
        return OnePageShippingData(
            promiseId = input?.promiseId.orEmpty(),
            promiseExpiresAt = input?.promiseExpiresAt.orEmpty(),
            deliveryGroups = getOnePageDeliveryGroups(input),
            deliveryOption = input?.deliveryOption.orEmpty(),
            deliverySlotDescription = input?.label.orEmpty(),
            addressId = input?.address?.id.orEmpty(),
            address = getFormattedAddress(input?.address),
            number = input?.userPhoneNumber?.number.orEmpty(),
        )
    }
}
