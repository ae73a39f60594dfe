/*
 * Builds the one-page checkout list of pickup stores as an Rx BiFunction over a StorePickUp
 * response and the shipping discounts. Each store in pickupOptions.listOfStores becomes one
 * OnePageStore, taken mostly from its first delivery slot. That slot drives the selection flag,
 * date text, day label, price and delivery time. The pickup cost combines that price with a
 * discount looked up by storeId. The address comes from OnePageStoreAddressConverter, with the
 * store name as the fallback pickup point name.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import io.reactivex.functions.BiFunction

import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePickupPointAddress
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore
import com.welderel.checkout.payment.util.DateUtilFormatter
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase

import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.common.PriceFormatterV2
import core.mobile.shipping.model.APIShippingDiscount
import core.mobile.shipping.model.Store
import core.mobile.shipping.model.StoreAddress
import core.mobile.shipping.model.StorePickUp
import core.mobile.shipping.model.StorePickUpDiscount
import core.mobile.shipping.model.StoreSlotDate

class OnePageStoreConverter(
    private val dateUtilFormatter: DateUtilFormatter,
    private val checkoutUtility: CheckoutUtility,
    private val cartHelper: CartHelper,
    private val currencyFormatter: CurrencyNumberFormatter,
    private val deliveryMethodUseCase: DeliveryMethodUseCase,
    private val onePageStoreAddressConverter: OnePageStoreAddressConverter,
    private val priceFormatter: PriceFormatterV2
) : BiFunction<StorePickUp, APIShippingDiscount, List<OnePageStore>> {
    /**
     * Joins the slot's date and month with " de ", so date "5" and month "junio" give "5 de
     * junio". A null slot gives "".
     */
    private fun getDateAndMonth(slotDate: StoreSlotDate?) = if (slotDate != null) {
        slotDate.date + " de " + slotDate.month
    } else {
        ""
    }

    /**
     * Today is checked before tomorrow. Any other date gets the SINCE label.
     */
    private fun getDay(yyyymmdd: String) = when {
        dateUtilFormatter.isToday(yyyymmdd) -> {
            Day.TODAY.value
        }

        dateUtilFormatter.isTomorrow(yyyymmdd) -> {
            Day.TOMORROW.value
        }

        else -> {
            Day.SINCE.value
        }
    }

    /**
     * A discount string is only built when storePickUp has both centAmount and fraction. Otherwise
     * "" is passed to ShippingUtils.getDeliveryCharge together with the original price, the
     * country code and the cart helper.
     */
    private fun getPickUpCost(
        store: Store?,
        originalPrice: String,
        shippingDiscount: APIShippingDiscount?
    ): String = ShippingUtils.getDeliveryCharge(
        originalPrice,
        when {
            shippingDiscount?.storePickUp?.centAmount != null && shippingDiscount.storePickUp?.fraction != null -> {
                currencyFormatter.priceWithCurrencySymbol(
                    getStoreBasedStorePickUpDiscount(
                        store,
                        shippingDiscount.storePickUp
                    )
                )
            }

            else -> ""
        },
        checkoutUtility.countryCode(),
        cartHelper
    )

    /**
     * Uses the first storeIdBasedDiscount entry whose storeId equals the store's. It returns ""
     * when nothing matches or the entry has no discount, and missing centAmount or fraction are
     * formatted as empty strings.
     */
    private fun getStoreBasedStorePickUpDiscount(
        store: Store?,
        storePickUpDiscount: StorePickUpDiscount?
    ) = storePickUpDiscount?.storeIdBasedDiscount?.firstOrNull { it?.storeId == store?.storeId }?.discount?.let {
        priceFormatter.formatPrice(it.centAmount.orEmpty(), it.fraction.orEmpty())
    } ?: ""

    /**
     * Each value is the label string that getDay returns for a slot date.
     */
    enum class Day(val value: String) {
        TODAY("Hoy"), TOMORROW("Mañana"), SINCE("Desde")
    }

    /**
     * Keeps the converter's pickupPointName unless it is empty, then falls back to storeName. An
     * empty name with storeName "Centro" gives "Centro".
     */
    fun getPickupPointAddress(storeName: String, storeAddress: StoreAddress?): OnePagePickupPointAddress {
        val address = onePageStoreAddressConverter.apply(storeAddress)
        return address.copy(
            pickupPointName = when {
                address.pickupPointName.isNotEmpty() -> address.pickupPointName
                else -> storeName
            }
        )
    }

    override fun apply(
        storePickUp: StorePickUp,
        shippingDiscounts: APIShippingDiscount
    ): List<OnePageStore> {
        // A null pickupOptions or store list leaves this empty, so apply returns an empty list.
        val listOfStores = storePickUp.pickupOptions?.listOfStores.orEmpty()

        val modifiedStoresList = mutableListOf<OnePageStore>()

        // Each store is appended to modifiedStoresList inside the loop, so the result keeps the
        // input order with one entry per store.
        listOfStores.map { store ->
            val slotsData = store.deliverySlots?.firstOrNull()
            // A missing cent amount or fraction is formatted as an empty string before the
            // currency symbol is added.
            val pickUpPriceCentAmount = slotsData?.deliveryCost?.centAmount.orEmpty()
            val fraction = slotsData?.deliveryCost?.fraction
            val price = currencyFormatter.priceWithCurrencySymbol(
                priceFormatter.formatPrice(pickUpPriceCentAmount, fraction.orEmpty())
            )
            // Arguments are positional, and the inline comments name the parameters. A store is
            // selected only when defaultSelected is true and bestAvailableSlot's slotId equals
            // this store's first slot id. If both ids are absent, they compare as "" == "", so
            // defaultSelected alone selects the store. The time and month arguments call
            // getDeliveryDate with identical inputs, and time additionally passes the result
            // through formatDeliveryOptionTitle.
            modifiedStoresList.add(
                OnePageStore(
                    /*optionDomicilio = */  store.storeId.orEmpty(),
                    /*optionSelected = */ storePickUp.defaultSelected.orFalse() && storePickUp.bestAvailableSlot?.slotId.orEmpty() == slotsData?.slotId.orEmpty(),
                    /*option = */ store.deliverySlots?.firstOrNull()?.slotId.orEmpty(),
                    /*store = */ store.storeType.orEmpty(),
                    /*storeName = */ store.storeName.orEmpty(),
                    /*operatorName = */ store.operator.orEmpty(),
                    /*date = */ store.deliverySlots?.firstOrNull()?.slotDate?.yyyymmdd.orEmpty(),
                    /*storeDate = */ getDateAndMonth(store.deliverySlots?.firstNonNull()?.slotDate),
                    /*day = */ getDay(store.deliverySlots?.firstNonNull()?.slotDate?.yyyymmdd.orEmpty()),
                    /*price = */ price,
                    /*envioCostPrice = */ getPickUpCost(
                    store,
                    price,
                    shippingDiscounts
                ),
                    /*daysRemaining =*/ store.storeRetentionDays.orEmpty(),
                    /*distance =*/ store.distance.orEmpty(),
                    /*time = */
                    deliveryMethodUseCase.formatDeliveryOptionTitle(
                        deliveryMethodUseCase.getDeliveryDate(
                            store.deliverySlots?.firstOrNull()?.description?.value.orEmpty(),
                            /*val type = */"storePickUp",
                            /*val yyyyMMdd = */ store.deliverySlots?.firstOrNull()?.slotDate?.yyyymmdd.orEmpty(),
                            /*val timeZone = */"",
                            isQuickStorePickupNode = store.deliverySlots?.firstOrNull()?.quickStorePickupNode.orFalse()
                        )
                    ),
                    /*month = */ deliveryMethodUseCase.getDeliveryDate(
                        store.deliverySlots?.firstOrNull()?.description?.value.orEmpty(),
                        /*val type = */"storePickUp",
                        /*val yyyyMMdd = */ store.deliverySlots?.firstOrNull()?.slotDate?.yyyymmdd.orEmpty(),
                        /*val timeZone = */"",
                        isQuickStorePickupNode = store.deliverySlots?.firstOrNull()?.quickStorePickupNode.orFalse()
                    ),
                    /*pickupPointAddress = */ getPickupPointAddress(store.storeName.orEmpty(), store.address)
                )
            )
        }

        // The price passed to getPickUpCost is the already formatted string with its currency
        // symbol, not the raw amount.
        return modifiedStoresList
    }
}
