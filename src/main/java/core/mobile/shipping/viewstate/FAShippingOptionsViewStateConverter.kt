/*
 * Converts a delivery options response and the cart's products into a list of
 * DeliveryMethodViewState entries, one for each delivery method the response contains. apply
 * checks each method in a fixed order and passes it to a builder. Most builders turn the API slots
 * into schedule view states through shared helpers, flag the slot or store that matches
 * savedDeliveryGroup, and format prices. A builder also attaches saved recipient, address and cost
 * details when the saved delivery method string equals that builder's type. savedDeliveryGroup
 * must be set before apply for any saved matching to happen, and apply replaces products before
 * any builder runs.
 */
package core.mobile.shipping.viewstate

import io.reactivex.functions.BiFunction

import helpers.StringBuilderAppender.formatPrice

import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.isNull

import core.mobile.common.CoreConstant
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.DateFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.capitalizeWords
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.model.DefaultPriorityStore
import core.mobile.shipping.model.DefaultSelectedStores
import core.mobile.shipping.model.DeliveryCharges
import core.mobile.shipping.model.DeliveryExpressSlot
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryOptions
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.DeliverySlot
import core.mobile.shipping.model.DeliverySlotStore
import core.mobile.shipping.model.Description
import core.mobile.shipping.model.ExpressSameDayDelivery
import core.mobile.shipping.model.HomeDeliveryDateRange
import core.mobile.shipping.model.HomeDeliveryDateTime
import core.mobile.shipping.model.HomeDeliveryExpress
import core.mobile.shipping.model.IntangibleService
import core.mobile.shipping.model.IntangibleWarranty
import core.mobile.shipping.model.Product
import core.mobile.shipping.model.SavedDeliveryGroup
import core.mobile.shipping.model.SpecialProduct
import core.mobile.shipping.model.StoreAddress
import core.mobile.shipping.model.StorePickUp
import core.mobile.shipping.viewstate.savedelivery.FASavedDeliveryDetail
import core.mobile.shipping.viewstate.savedelivery.SavedAddress
import core.mobile.shipping.viewstate.savedelivery.SavedCustomInfo
import core.mobile.shipping.viewstate.savedelivery.SavedRecipientDetail
import core.mobile.shipping.viewstate.savedelivery.SavedRecipientDocument

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements RxJava's BiFunction, so an instance can be passed straight to an operator that
 * combines two streams, such as zip. Delivery options are the first input and the product list is
 * the second.
 */
class FAShippingOptionsViewStateConverter(
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val priceFormatterV2: PriceFormatterV2,
    private val dateFormatter: DateFormatter,
    private val coreUserProfileHelper: CoreUserProfileHelper
) : BiFunction<DeliveryOptions, List<Product>, List<DeliveryMethodViewState>> {

    /**
     * The user's earlier delivery choice, read by nearly every builder to flag saved slots, stores
     * and costs. While it is null, no saved pickup point or delivery method can match, so every
     * builder uses FASavedDeliveryDetail.EMPTY.
     */
    var savedDeliveryGroup: SavedDeliveryGroup? = null
    /**
     * Holds the list from the latest apply call, because getSpecialProduct reads this field
     * instead of taking the list as a parameter.
     */
    var products: List<Product> = listOf()

    override fun apply(
        deliveryOptions: DeliveryOptions,
        products: List<Product>
    ): List<DeliveryMethodViewState> {
        // This assignment must come before the builders below, since getSpecialProduct reads the
        // field and would otherwise see the previous call's products.
        this.products = products
        // Entries are appended in the order of the checks below: store pickup, date range,
        // specific date time, express same day, express, warranty, service, other. A null method
        // is skipped, so input where every method is null gives an empty list.
        val deliveryOptionsViewState = mutableListOf<DeliveryMethodViewState>()

        deliveryOptions.storePickUp?.let { storePickup ->
            val faStorePickup = getFaStorePickup(storePickup)
            deliveryOptionsViewState.add(faStorePickup)
        }

        deliveryOptions.homeDeliveryDateRange?.let { homeDeliveryDateRange ->
            val dateRangeDeliveryOption = getHomeDeliveryDateRange(homeDeliveryDateRange)
            deliveryOptionsViewState.add(dateRangeDeliveryOption)
        }

        deliveryOptions.homeDeliverySpecificDateTime?.let { specificDateTime ->
            val specificDateTimeDelivery = getHomeDeliveryDateTime(specificDateTime)
            deliveryOptionsViewState.add(specificDateTimeDelivery)
        }

        deliveryOptions.expressSameDayDelivery?.let { expressSameDayDelivery ->
            val expressSameDayDeliveryViewState = getExpressSameDayDelivery(expressSameDayDelivery, products)
            deliveryOptionsViewState.add(expressSameDayDeliveryViewState)
        }

        deliveryOptions.expressDelivery?.let { expressDelivery ->
            val expressDeliveryViewState = getExpressDelivery(expressDelivery)
            deliveryOptionsViewState.add(expressDeliveryViewState)
        }

        deliveryOptions.intangibleWarranty?.let { intangibleWarranty ->
            val intangibleWarrantyViewState = getIntangibleWarranty(intangibleWarranty)
            deliveryOptionsViewState.add(intangibleWarrantyViewState)
        }

        deliveryOptions.intangibleService?.let { intangibleService ->
            val intangibleServiceViewState = getIntangibleService(intangibleService)
            deliveryOptionsViewState.add(intangibleServiceViewState)
        }

        deliveryOptions.other?.let { specialProduct ->
            val specialProductViewState = getSpecialProduct(specialProduct)
            deliveryOptionsViewState.add(specialProductViewState)
        }

        return deliveryOptionsViewState
    }

    private fun getFaStorePickup(storePickUp: StorePickUp): DeliveryMethodViewState {
        // Saved detail is built only when the saved delivery method string equals this builder's
        // type. Every other case, including a null savedDeliveryGroup, gets the EMPTY detail.
        val savedDeliveryDetail = if (savedDeliveryGroup?.deliveryMethod == "storePickUp") {
            getSavedDeliveryDetail()
        } else {
            FASavedDeliveryDetail.EMPTY
        }
        // This list holds zero or one DeliveryPickupOption, which is why the cast below holds. An
        // empty list leads to a null defaultStore and a null defaultSlot.
        val deliveryOptionSchedules = getFaStorePickupSchedules(storePickUp)
        // The default store is the first store flagged isSavedStore, which means its storeId
        // equals the saved pickup point id.
        val defaultStore = (deliveryOptionSchedules.firstOrNull() as DeliveryPickupOption?)?.stores?.firstOrNull { it.isSavedStore }
        val defaultSlot = defaultStore?.deliverySlots?.firstOrNull { it.isSavedSlot }
        // Prefers the description of the first isSavedSlot slot in the saved store, and falls back
        // to the option's own description value.
        val description = defaultSlot?.description ?: storePickUp.description?.value.orEmpty()
        // Store pickup always takes its charge from the option's deliveryCharges and never from
        // the saved delivery cost, unlike the home delivery builders.
        val price = getDeliveryCharge(storePickUp.deliveryCharges)
        val nextSlot = storePickUp.nextSlotStartDtUtc.orEmpty()
        val information = storePickUp.description?.extraInfo.orEmpty()

        return DeliveryMethodViewState(
            deliveryType = "storePickUp",
            deliveryCharge = price,
            deliveryChargeInfo = "",
            deliveryDescription = description,
            deliveryNextSlotStartDtUtc = nextSlot,
            deliveryDescExtraInfo = information,
            deliveryDaySchedules = deliveryOptionSchedules,
            displayOrder = storePickUp.displayOrder.orEmpty(),
            isSelected = storePickUp.defaultSelected.orFalse(),
            isUserSaved = isUserSavedDeliveryOption(deliveryOptionSchedules),
            savedDeliveryDetail = savedDeliveryDetail
        )
    }

    //region Home Delivery Date Range
    private fun getHomeDeliveryDateRange(homeDeliveryDateRange: HomeDeliveryDateRange): DeliveryMethodViewState {
        val shippingType = "homeDeliveryDateRange"
        val savedDeliveryDetail = if (savedDeliveryGroup?.deliveryMethod == shippingType) {
            getSavedDeliveryDetail()
        } else {
            FASavedDeliveryDetail.EMPTY
        }

        // Null entries are removed first because the helper accepts only non-null slots. The
        // helper creates only DeliveryExpressSchedule objects, so the cast on the next line holds.
        val deliveryOptionSchedules = getDeliveryDayExpressSchedules(homeDeliveryDateRange.deliverySlots?.filterNotNull())
        val defaultSlot = deliveryOptionSchedules.firstOrNull { (it as DeliveryExpressSchedule).isSavedSlot } as DeliveryExpressSchedule?
        val description = defaultSlot?.description ?: homeDeliveryDateRange.description?.value.orEmpty()
        // A non-empty saved cost takes precedence over the option's own charge, which is formatted
        // by getDeliveryCharge only when the saved cost is empty.
        val price = if (savedDeliveryDetail.deliveryCost.isNotEmpty()) {
            savedDeliveryDetail.deliveryCost
        } else {
            getDeliveryCharge(homeDeliveryDateRange.deliveryCharges)
        }

        return DeliveryMethodViewState(
            deliveryType = shippingType,
            deliveryCharge = price,
            deliveryChargeInfo = "",
            deliveryDescription = description,
            deliveryNextSlotStartDtUtc = homeDeliveryDateRange.nextSlotStartDtUtc.orEmpty(),
            deliveryDescExtraInfo = homeDeliveryDateRange.description?.extraInfo.orEmpty(),
            deliveryDaySchedules = deliveryOptionSchedules,
            displayOrder = homeDeliveryDateRange.displayOrder.orEmpty(),
            isSelected = homeDeliveryDateRange.defaultSelected.orFalse(),
            savedDeliveryDetail = savedDeliveryDetail
        )
    }
    //endregion

    //region Home Delivery Date Time
    private fun getHomeDeliveryDateTime(specificDateTime: HomeDeliveryDateTime?): DeliveryMethodViewState {
        val shippingType = "homeDeliverySpecificDateTime"
        val savedDeliveryDetail = if (savedDeliveryGroup?.deliveryMethod == shippingType) {
            getSavedDeliveryDetail()
        } else {
            FASavedDeliveryDetail.EMPTY
        }
        val slots = specificDateTime?.deliverySlots.orEmpty()
        val nextSlotStartDtUtc = specificDateTime?.nextSlotStartDtUtc.orEmpty()
        // The cast holds because getDeliveryMonthDateTime adds only DeliveryMonthDayTime entries
        // to its list.
        val deliveryOptionSchedules = getDeliveryMonthDateTime(slots, nextSlotStartDtUtc) as List<DeliveryMonthDayTime>
        // Taken from the first custom time slot of defaultSelectedSlot. It is null when any link
        // in that chain is missing.
        val defaultSelectedSlotId = getDefaultSelectedSlotId(specificDateTime)
        // The saved day is the first day that has a saved time slot. Its first saved time slot
        // supplies the description, and the option's description is used when no day matches.
        val defaultMonth = deliveryOptionSchedules.firstOrNull { it.isSavedDateSlot }
        val defaultSlot = defaultMonth?.timeSlots?.firstOrNull { it.isSavedTimeSlot }
        val description = defaultSlot?.description ?: specificDateTime?.description?.value.orEmpty()
        // Price order: the saved cost if it is non-empty, then the price of the default-selected
        // time slot, then the first time slot of the first day, then the option-level charge from
        // getDeliveryCharge.
        val price = if (savedDeliveryDetail.deliveryCost.isNotEmpty()) {
            savedDeliveryDetail.deliveryCost
        } else {
            getHomeDeliveryDateTimeDeliveryCharge(deliveryOptionSchedules, defaultSelectedSlotId)
                ?: getDeliveryCharge(specificDateTime?.deliveryCharges)
        }
        return DeliveryMethodViewState(
            deliveryType = shippingType,
            deliveryCharge = price,
            deliveryChargeInfo = "",
            deliveryDescription = description,
            deliveryNextSlotStartDtUtc = specificDateTime?.nextSlotStartDtUtc.orEmpty(),
            deliveryDaySchedules = deliveryOptionSchedules,
            displayOrder = specificDateTime?.displayOrder.orEmpty(),
            isSelected = specificDateTime?.defaultSelected.orFalse(),
            savedDeliveryDetail = savedDeliveryDetail,
            defaultSelectedSlotId = defaultSelectedSlotId
        )
    }

    private fun getDefaultSelectedSlotId(specificDateTime: HomeDeliveryDateTime?) =
        specificDateTime?.defaultSelectedSlot?.customTimeSlots?.firstOrNull()?.slotId

    /**
     * Returns null only when there is no matching slot and the first day is missing or has no time
     * slots. The caller then falls back to the option-level charge.
     */
    private fun getHomeDeliveryDateTimeDeliveryCharge(
        deliverySchedules: List<DeliveryMonthDayTime>,
        defaultSelectedSlotId: String?
    ): String? {
        // All time slots from every day are flattened into one list, so the default id can be
        // found on any day, not just the first.
        val deliverySchedulesList = mutableListOf<DeliveryMonthDayTime.DeliveryTime>()
        deliverySchedules.forEach { schedule ->
            deliverySchedulesList.addAll(schedule.timeSlots)
        }

        // Example: days [A: t1, t2] and [B: t3] with default id t3 give t3's price. A null or
        // unmatched id gives t1's price.
        return deliverySchedulesList.firstOrNull { it.slotId == defaultSelectedSlotId }?.price
            ?: deliverySchedules.firstOrNull()?.timeSlots?.firstOrNull()?.price
    }

    private fun getDeliveryMonthDateTime(
        deliverySlots: List<DeliverySlot>,
        nextSlotStartDtUtc: String
    ): List<DeliveryScheduleComponentViewState> {
        val deliveryDays = mutableListOf<DeliveryScheduleComponentViewState>()
        // Each time slot is compared against the saved slot id, and a day is flagged saved when
        // any of its time slots matches.
        val defaultSelectedSlotId = savedDeliveryGroup?.slot?.slotId.orEmpty()
        deliverySlots.forEach { slot ->
            val time = slot.customTimeSlots?.minByOrNull { it.deliveryCost?.centAmount.orEmpty() }
            val deliveryCost = formatPrice(
                time?.deliveryCost?.fraction,
                priceFormatterV2,
                time?.deliveryCost?.centAmount.orEmpty(),
                currencyNumberFormatter
            )

            // Each time slot keeps its own formatted price, so the day price above is only the
            // minimum of these.
            val timeSlots = slot.customTimeSlots?.map {
                DeliveryMonthDayTime.DeliveryTime(
                    slotId = it.slotId.orEmpty(),
                    slotType = it.slotType.orEmpty(),
                    timeRange = it.timeRange.orEmpty(),
                    price = formatPrice(it.deliveryCost?.fraction,priceFormatterV2,it.deliveryCost?.centAmount.orEmpty(),currencyNumberFormatter),
                    isSavedTimeSlot = it.slotId == defaultSelectedSlotId,
                    description = it.description.orEmpty(),
                    slotLabel = it.slotLabel.orEmpty(),
                    restrictedSlot = it.restrictedSlot.orFalse()
                )
            }
            // slotDate.description is typed loosely, so getSlotDateDescription accepts either a
            // Description or a String.
            val displayDate = getSlotDateDescription(slot.slotDate?.description)

            val deliveryDateMonthTime = DeliveryMonthDayTime(
                month = slot.slotDate?.month.orEmpty(),
                date = slot.slotDate?.yyyymmdd.orEmpty(),
                price = deliveryCost ,
                timeSlots = timeSlots.orEmpty(),
                isSavedDateSlot = timeSlots?.any { it.isSavedTimeSlot }.orFalse(),
                description = displayDate,
                nextSlotStartDtUtc = nextSlotStartDtUtc
            )
            // Days keep the API order, and there is one entry per slot, including slots with no
            // time slots.
            deliveryDays.add(deliveryDateMonthTime)
        }

        return deliveryDays
    }
    //endregion

    //region Home Delivery Express Same Day
    private fun getExpressSameDayDelivery(
        expressSameDayDelivery: ExpressSameDayDelivery,
       products: List<Product>
    ): DeliveryMethodViewState {

        val shippingType = "expressSameDayDelivery"

        val savedDeliveryDetail = if (savedDeliveryGroup?.deliveryMethod == shippingType) {
            getSavedDeliveryDetail()
        } else {
            FASavedDeliveryDetail.EMPTY
        }

        // Uses the shared express helper. The saved option found on the next line is the first
        // schedule whose day-level slotId equals the saved slot id.
        val expressSameDayDeliveryOptions = getDeliveryDayExpressSchedules(expressSameDayDelivery.deliverySlots)
        val savedDeliveryOption = expressSameDayDeliveryOptions
            .firstOrNull { (it as DeliveryExpressSchedule).isSavedSlot } as DeliveryExpressSchedule?
        val defaultDescription =  savedDeliveryOption?.description?: expressSameDayDelivery.description?.value.orEmpty()
        // Only the first product's seller is checked. An empty product list gives a null seller
        // id, which is3PSeller treats as third party.
        val is3P = is3PSeller(sellerId = products.firstOrNull()?.item?.sellerId)

        // For third-party sellers, the description becomes an arrival sentence built from the
        // first non-null slot. getFormattedSameDayDeliveryTitle gives back defaultDescription
        // unchanged whenever it cannot build that sentence.
        val deliveryDescription = if(is3P) {
          val deliverySlot = expressSameDayDelivery.deliverySlots?.firstNonNull()
          getFormattedSameDayDeliveryTitle(deliverySlot,defaultDescription)
        } else {
            defaultDescription
        }

        // The saved cost takes precedence here just as in the date range builder. The saved
        // description does not: it comes only from the schedule flagged as saved.
        val price = if (savedDeliveryDetail.deliveryCost.isNotEmpty()) {
            savedDeliveryDetail.deliveryCost
        } else {
            getDeliveryCharge(expressSameDayDelivery.deliveryCharges)
        }

        // The same text fills both deliveryDescription and deliveryOptionTitle.
        return DeliveryMethodViewState(
            deliveryType = shippingType,
            deliveryCharge = price,
            deliveryChargeInfo = "",
            deliveryDescription = deliveryDescription,
            deliveryNextSlotStartDtUtc = expressSameDayDelivery.nextSlotStartDtUtc.orEmpty(),
            deliveryDescExtraInfo = expressSameDayDelivery.description?.extraInfo.orEmpty(),
            deliveryDaySchedules = expressSameDayDeliveryOptions,
            displayOrder = expressSameDayDelivery.displayOrder.orEmpty(),
            isSelected = expressSameDayDelivery.defaultSelected.orFalse(),
            savedDeliveryDetail = savedDeliveryDetail,
            deliveryOptionTitle = deliveryDescription,
        )
    }


    /**
     * Builds a Spanish arrival sentence from a slot's date and time range, and falls back to
     * result on any gap. A null slot, a null yyyymmdd, a date that cannot be parsed, a range
     * without exactly one " y " separator, or any exception raised inside (such as a non-numeric
     * hour in toInt) all end in result. Both formatters use a Spanish locale with the profile's
     * country code, or "CL" when that is null.
     */
    fun getFormattedSameDayDeliveryTitle(deliverySlot: DeliveryExpressSlot?, result: String): String {
        deliverySlot?.let { slot ->
            try {
                // This elvis return leaves the whole function, not just the let block, because let
                // is inline.
                val yyyymmdd = slot.slotDate?.yyyymmdd ?: return result
                // The inner try turns a parse failure into null, and the elvis after it then
                // returns result without printing a stack trace.
                val date5WeekDays = try {
                    // Parsear la cadena en un objeto Date
                    val inputFormat = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale(
                            "es",
                            coreUserProfileHelper.countryCode() ?: "CL"
                        )
                    )
                    val parsedDate = inputFormat.parse(yyyymmdd)

                    // Crear un formateador de salida que solo incluya el día y el mes en español
                    val outputFormat = SimpleDateFormat(
                        "d 'de' MMM",
                        Locale(
                            "es",
                            coreUserProfileHelper.countryCode() ?: "CL"
                        )
                    )
                    parsedDate?.let { outputFormat.format(it) }
                }
                catch (e:Exception){
                    null
                } ?: return result

                // Example: "entre 10:00 y 14:00 hrs" splits on " y " into two parts. Stripping
                // every character except digits and colons leaves "10:00" and "14:00", which gives
                // hours 10 and 14 and the frame "de 10 a 14 h". Minutes are dropped.
                val timeFrame = slot.timeRange?.let { timeRange ->
                    val times = timeRange.split(" y ")
                    if (times.size == 2) {
                        val startTime = times[0].replace("[^0-9:]".toRegex(), "")
                        val endTime = times[1].replace("[^0-9:]".toRegex(), "")
                        // An empty string after stripping makes toInt throw NumberFormatException,
                        // which the outer catch absorbs before result is returned.
                        val startHour = startTime.split(":")[0].toInt()
                        val endHour = endTime.split(":")[0].toInt()
                        "de $startHour a $endHour h"
                    } else {
                        // Because this return sits inside an inline let, it leaves the function,
                        // so a range with no separator or with several separators gives result.
                        return result
                    }
                } ?:  return result

                // dateFormatter receives the raw yyyymmdd string. Today gives "Llega hoy",
                // tomorrow gives "Llega mañana", and any other date gives "Llega el" before the
                // formatted date and time frame.
                val dateTimeFormatted = when {
                    dateFormatter.isToday(yyyymmdd) -> "Llega hoy, $date5WeekDays $timeFrame."
                    dateFormatter.isTomorrow(yyyymmdd) -> "Llega mañana, $date5WeekDays $timeFrame."
                    else -> "Llega el, $date5WeekDays $timeFrame."
                }

                return dateTimeFormatted
            } catch (e: Exception) {
                // Any exception is printed and then swallowed, so control falls through to the
                // final return of result.
                e.printStackTrace()
            }
        }
        return result
    }
    //endregion

    //region Home Delivery Express
    private fun getExpressDelivery(expressDelivery: HomeDeliveryExpress): DeliveryMethodViewState {
        val shippingType = "expressDelivery"
        val savedDeliveryDetail = if (savedDeliveryGroup?.deliveryMethod == shippingType) {
            getSavedDeliveryDetail()
        } else {
            FASavedDeliveryDetail.EMPTY
        }
        // The option charge is computed up front but used only when the saved cost is empty. The
        // description is always the option's own and is never a saved slot's.
        val deliveryCost = getDeliveryCharge(expressDelivery.deliveryCharges)
        val expressDeliveryOptions =
            getDeliveryDayExpressSchedules(expressDelivery.deliverySlots)

        return DeliveryMethodViewState(
            deliveryType = shippingType,
            deliveryCharge = if (savedDeliveryDetail.deliveryCost.isNotEmpty()) {
                savedDeliveryDetail.deliveryCost
            } else {
                deliveryCost
            },
            deliveryChargeInfo = "",
            deliveryDescription = expressDelivery.description?.value.orEmpty(),
            deliveryNextSlotStartDtUtc = expressDelivery.nextSlotStartDtUtc.orEmpty(),
            deliveryDescExtraInfo = expressDelivery.description?.extraInfo.orEmpty(),
            deliveryDaySchedules = expressDeliveryOptions,
            displayOrder = expressDelivery.displayOrder.orEmpty(),
            isSelected = expressDelivery.defaultSelected.orFalse(),
            savedDeliveryDetail = savedDeliveryDetail
        )
    }
    //endregion

    //region Intangible Warranty
    private fun getIntangibleWarranty(intangibleWarranty: IntangibleWarranty): DeliveryMethodViewState {
        val shippingType = "intangibleWarranty"
        val savedDeliveryDetail = if (savedDeliveryGroup?.deliveryMethod == shippingType) {
            getSavedDeliveryDetail()
        } else {
            FASavedDeliveryDetail.EMPTY
        }
        val deliveryOptions = getDeliveryDayExpressSchedules(intangibleWarranty.deliverySlots)

        // Warranty entries carry empty charge text and never look up a price, even though their
        // schedules still format slot prices.
        return DeliveryMethodViewState(
            deliveryType = shippingType,
            deliveryCharge = "",
            deliveryChargeInfo = "",
            deliveryDescription = intangibleWarranty.description?.value.orEmpty(),
            deliveryNextSlotStartDtUtc = intangibleWarranty.nextSlotStartDtUtc.orEmpty(),
            deliveryDescExtraInfo = intangibleWarranty.description?.extraInfo.orEmpty(),
            deliveryDaySchedules = deliveryOptions,
            isSelected = intangibleWarranty.defaultSelected.orFalse(),
            savedDeliveryDetail = savedDeliveryDetail
        )
    }
    //endregion

    //region Intangible Service
    private fun getIntangibleService(intangibleService: IntangibleService): DeliveryMethodViewState {
        val shippingType = "intangibleService"
        val savedDeliveryDetail = if (savedDeliveryGroup?.deliveryMethod == shippingType) {
            getSavedDeliveryDetail()
        } else {
            FASavedDeliveryDetail.EMPTY
        }
        val deliveryOptions = getDeliveryDayExpressSchedules(intangibleService.deliverySlots)

        // Like the warranty builder, this leaves the charge empty and takes the description only
        // from the option, never from a saved slot.
        return DeliveryMethodViewState(
            deliveryType = shippingType,
            deliveryCharge = "",
            deliveryChargeInfo = "",
            deliveryDescription = intangibleService.description?.value.orEmpty(),
            deliveryNextSlotStartDtUtc = intangibleService.nextSlotStartDtUtc.orEmpty(),
            deliveryDescExtraInfo = intangibleService.description?.extraInfo.orEmpty(),
            deliveryDaySchedules = deliveryOptions,
            isSelected = intangibleService.defaultSelected.orFalse(),
            savedDeliveryDetail = savedDeliveryDetail
        )
    }
    //endregion

    private fun getDeliveryDayExpressSchedules(
        deliverySlots: List<DeliveryExpressSlot>?
    ): List<DeliveryScheduleComponentViewState> {
        // Shared by the date range, same-day, express, warranty and service builders. A null slot
        // list gives an empty list, and every entry is a DeliveryExpressSchedule, which the
        // callers' casts depend on.
        val deliveryDays = mutableListOf<DeliveryScheduleComponentViewState>()
        // One saved slot id is compared against both each day's slotId (isSavedSlot) and each time
        // slot's slotId (isSavedTimeSlot).
        val slotId =  savedDeliveryGroup?.slot?.slotId.orEmpty()
        deliverySlots?.forEach { slot ->
            val timeSlots = slot.customTimeSlots?.map {
                DeliveryMonthDayTime.DeliveryTime(
                    slotId = it.slotId.orEmpty(),
                    slotType = it.slotType.orEmpty(),
                    price = formatPrice(it.deliveryCost?.fraction,priceFormatterV2,it.deliveryCost?.centAmount.orEmpty(),currencyNumberFormatter),
                    timeRange = it.timeRange.orEmpty(),
                    isSavedTimeSlot = it.slotId == slotId,
                    description = it.description.orEmpty(),
                    slotLabel = it.slotLabel.orEmpty(),
                    restrictedSlot = it.restrictedSlot.orFalse()
                )
            }
            // The description uses detailDescription when it is non-empty, otherwise description,
            // otherwise "". date and yyyymmdd hold the same value. isSavedDateSlot is true when
            // any time slot matched.
            val deliveryDateMonthTime = DeliveryExpressSchedule(
                slotId = slot.slotId.orEmpty(),
                yyyymmdd = slot.slotDate?.yyyymmdd.orEmpty(),
                description = slot.detailDescription?.value.takeUnless { it.isNullOrEmpty() } ?: slot.description?.value ?: "",
                extraInfo = slot.description?.extraInfo.orEmpty(),
                price = formatPrice(slot.deliveryCost?.fraction,priceFormatterV2,slot.deliveryCost?.centAmount.orEmpty(),currencyNumberFormatter),
                isSavedSlot = slot.slotId == slotId,
                fromDate = slot.slotDate?.fromDate.orEmpty(),
                toDate = slot.slotDate?.toDate.orEmpty(),
                month = slot.slotDate?.month.orEmpty(),
                date = slot.slotDate?.yyyymmdd.orEmpty(),
                timeSlots = timeSlots.orEmpty(),
                isSavedDateSlot = timeSlots?.any { it.isSavedTimeSlot }.orFalse()
            )
            deliveryDays.add(deliveryDateMonthTime)
        }

        return deliveryDays
    }

    /**
     * Returns "Gratis" when the amount after orEmpty equals 0.0. Otherwise the amount and fraction
     * go through priceFormatterV2, and the currency symbol is added by currencyNumberFormatter.
     * This is used for option charges and for each pickup slot's cost.
     */
    private fun getDeliveryCharge(deliveryCharges: DeliveryCharges?) =
        if ((deliveryCharges?.centAmount?.toDouble().orEmpty()) != 0.0) {
            currencyNumberFormatter.priceWithCurrencySymbol(
                priceFormatterV2.formatPrice(
                    deliveryCharges?.centAmount?.toDouble().orEmpty(),
                    deliveryCharges?.fraction.orEmpty()
                )
            )
        } else {
            "Gratis"
        }

    /**
     * Adds a single DeliveryPickupOption only when pickupOptions is non-null, so callers read it
     * with firstOrNull.
     */
    private fun getFaStorePickupSchedules(storePickUp: StorePickUp): List<DeliveryScheduleComponentViewState> {
        val deliveryOptionsViewState = mutableListOf<DeliveryScheduleComponentViewState>()

        storePickUp.pickupOptions?.let { pickupOptions ->
            deliveryOptionsViewState.add(
                DeliveryPickupOption(
                    description = pickupOptions.description?.value.orEmpty(),
                    extraInfo = pickupOptions.description?.extraInfo.orEmpty(),
                    isStoreFilterApplicable = pickupOptions.isStoreFilterApplicable.orFalse(),
                    stores = pickupOptions.listOfStores?.map { store ->
                        val fistPriority = defaultSelectedStores(storePickUp)?.firstPriorityStore
                        // The priority stores are read again for each store. A store is a first or
                        // second priority store when its storeId equals that priority's storeId.
                        val secondPriority = defaultSelectedStores(storePickUp)?.secondPriorityStore
                        val isFistPriority = fistPriority?.storeId == store.storeId
                        val isSecondPriority = secondPriority?.storeId == store.storeId

                        // isSavedSlot and isSelected receive identical checkIfPrioritySlot
                        // results. Example: a first priority store whose priority slotId is S2,
                        // with slots [S1, S2], flags only S2. A store that is neither priority
                        // flags its index-0 slot.
                        val storeSlots = store.deliverySlots?.mapIndexed { index, slot ->
                            DeliveryPickupOption.StoreSlot(
                                date = slot.slotDate?.date.orEmpty(),
                                day = slot.slotDate?.day.orEmpty(),
                                month = slot.slotDate?.month.orEmpty(),
                                slotId = slot.slotId.orEmpty(),
                                description = slot.description?.value.orEmpty(),
                                yyyymmdd = slot.slotDate?.yyyymmdd.orEmpty(),
                                deliveryCost = getDeliveryCharge(slot.deliveryCost),
                                isSavedSlot = checkIfPrioritySlot(
                                    isFirstPriority = isFistPriority,
                                    fistPriority = fistPriority,
                                    apiDeliverySlot = slot,
                                    isSecondPriority = isSecondPriority,
                                    secondPriority = secondPriority,
                                    index = index
                                ),
                                isSelected = checkIfPrioritySlot(
                                    isFirstPriority = isFistPriority,
                                    fistPriority = fistPriority,
                                    apiDeliverySlot = slot,
                                    isSecondPriority = isSecondPriority,
                                    secondPriority = secondPriority,
                                    index = index
                                ),
                                quickStorePickupNode = slot.quickStorePickupNode.orFalse()
                            )
                        }

                        // isSavedStore and isSelected share one test: the store id equals the
                        // saved pickup point id. selectedSlotId is the first slot flagged saved,
                        // or null. Coordinates that cannot be parsed become null.
                        DeliveryPickupOption.Store(
                            earliestAvailableSlot = store.earliestAvailableSlot?.let {
                                // The earliest slot is mapped without the saved, selected or quick
                                // pickup arguments, so those fields keep the StoreSlot defaults.
                                DeliveryPickupOption.StoreSlot(
                                    date = it.slotDate?.date.orEmpty(),
                                    day = it.slotDate?.day.orEmpty(),
                                    month = it.slotDate?.month.orEmpty(),
                                    slotId = it.slotId.orEmpty(),
                                    description = it.description?.value.orEmpty(),
                                    yyyymmdd = it.slotDate?.yyyymmdd.orEmpty(),
                                    deliveryCost = getDeliveryCharge(it.deliveryCost),
                                )
                            },
                            deliverySlots = storeSlots.orEmpty(),
                            address = store.address?.let {
                                DeliveryPickupOption.Address(
                                    addressName = it.addressName,
                                    addressLine1 = getAddressLine1WithMunicipal(it),
                                    addressLine2 = it.addressLine2,
                                    addressLine3 = it.addressLine3,
                                    country = it.countryName,
                                    state = it.stateName,
                                    city = it.cityName,
                                    municipal = it.municipalName,
                                    municipalCode = it.municipalCode,
                                    stateCode = it.stateCode,
                                    cityCode = it.cityCode,
                                    countryCode = it.countryCode,
                                )
                            } ?: DeliveryPickupOption.Address.EMPTY,
                            storeId = store.storeId.orEmpty(),
                            storeType = store.storeType.orEmpty(),
                            storeName = store.storeName.orEmpty(),
                            googleMapAddress = store.googleMapsAddress.orEmpty(),
                            slotDay = store.slotDate?.date.orEmpty(),
                            slotMonth = store.slotDate?.month.orEmpty(),
                            isFavourite = store.isFavourite.orFalse(),
                            latitude = store.latitude?.toDoubleOrNull(),
                            longitude = store.longitude?.toDoubleOrNull(),
                            distanceInKm = store.distance.orEmpty(),
                            operator = store.operator.orEmpty(),
                            isSavedStore = savedDeliveryGroup?.pickup?.pickupPointId == store.storeId.orEmpty(),
                            iconUrl = store.iconUrl.orEmpty(),
                            nextSlotStartDtUtc = store.nextSlotStartDtUtc.orEmpty(),
                            isSelected = savedDeliveryGroup?.pickup?.pickupPointId == store.storeId.orEmpty(),
                            selectedSlotId = storeSlots?.firstOrNull { it.isSavedSlot }?.slotId,
                            storeRetentionDays = getStoreRetentionDays(store.storeRetentionDays),
                            shoppingCenter = store.shoppingCenter.orEmpty(),
                            businessUnit = store.businessUnit.orEmpty(),
                            isFirstPriorityStore = isFistPriority,
                            isSecondPriorityStore = isSecondPriority,
                        )
                    }.orEmpty(),
                )
            )
        }
        return deliveryOptionsViewState
    }

    private fun defaultSelectedStores(storePickUp: StorePickUp): DefaultSelectedStores? {
        return storePickUp.defaultSelectedStores
    }

    /**
     * If the store is the first or second priority store and that priority has a storeId, a slot
     * is default only when its slotId equals that priority's slotId. The first priority is checked
     * before the second. For any other store, the slot at index 0 is the default.
     */
    private fun checkIfPrioritySlot(
        isFirstPriority: Boolean,
        fistPriority: DefaultPriorityStore?,
        apiDeliverySlot: DeliverySlotStore,
        isSecondPriority: Boolean,
        secondPriority: DefaultPriorityStore?,
        index: Int
    ): Boolean {
        // A priority branch applies only when that priority's storeId is not null according to
        // isNull. Otherwise control moves on to the next check.
        return if (isFirstPriority && !(fistPriority?.storeId.isNull())) {
            return fistPriority?.slotId == apiDeliverySlot.slotId
        } else if (isSecondPriority && !(secondPriority?.storeId.isNull())) {
            return secondPriority?.slotId == apiDeliverySlot.slotId
        } else {
            // Auto extract first slot
            index == 0
        }
    }

    private fun getAddressLine1WithMunicipal(address: StoreAddress) =
        "${address.addressLine1?.takeIf { it.isNotBlank() }?.let { it.capitalizeWords() + ", " } ?: ""}" +
                address.municipalName.orEmpty().capitalizeWords()

    private fun getStoreRetentionDays(retentionDays: Int?): Int {
        // Example: 0 gives 5 and 7 gives 7. A null value goes through orEmpty before the
        // comparison.
        return if (retentionDays.orEmpty() == 0) {
            5
        } else {
            retentionDays.orEmpty()
        }
    }

    /**
     * True when any store in the single pickup option has the saved pickup point id. False for an
     * empty list, null stores, or no match.
     */
    private fun isUserSavedDeliveryOption(storePickupSchedules: List<DeliveryScheduleComponentViewState>): Boolean {
        val deliveryPickupOption = (storePickupSchedules.firstOrNull() as DeliveryPickupOption?)
        return deliveryPickupOption?.stores?.any { store ->
            store.storeId == savedDeliveryGroup?.pickup?.pickupPointId
        } ?: false
    }

    /**
     * Builds the saved detail from savedDeliveryGroup, and each missing part falls back to its own
     * EMPTY constant. Builders call this only after the saved delivery method matches their type.
     */
    private fun getSavedDeliveryDetail(): FASavedDeliveryDetail {
        val address = savedDeliveryGroup?.shippingAddress?.let {
            SavedAddress(
                addressLine1 = it.addressLine1.orEmpty(),
                addressLine2 = it.addressLine2.orEmpty(),
                addressLine3 = it.addressLine3.orEmpty(),
                municipal = it.municipalName.orEmpty(),
                city = it.cityName.orEmpty(),
                state = it.stateName.orEmpty(),
                country = it.countryName.orEmpty(),
                postCode = it.postCode.orEmpty(),
                email = it.email.orEmpty(),
                latitude = it.latitude.orEmpty(),
                longitude = it.longitude.orEmpty(),
                countryCode = it.phoneNumber?.countryCode.orEmpty(),
                number = it.phoneNumber?.number.orEmpty()
            )
        } ?: SavedAddress.EMPTY

        val recipient = savedDeliveryGroup?.recipient?.let {
            SavedRecipientDetail(
                type = it.recipientType.orEmpty(),
                firstName = it.recipientName?.firstName.orEmpty(),
                lastName = it.recipientName?.lastName1.orEmpty(),
                countryCode = it.recipientPhoneNumber?.countryCode.orEmpty(),
                phoneNumber = it.recipientPhoneNumber?.number.orEmpty(),
                email = it.recipientEmail?.emailId.orEmpty()
            )
        } ?: SavedRecipientDetail.EMPTY

        // The identity document is read from the recipient, so a null recipient also gives
        // SavedRecipientDocument.EMPTY.
        val recipientDocument = savedDeliveryGroup?.recipient?.recipientIdentityDocument?.let {
            SavedRecipientDocument(
                id = it.id,
                category = it.category,
                country = it.country,
                type = it.type
            )
        } ?: SavedRecipientDocument.EMPTY

        // Custom info entries are handled in order, and copy keeps every other field. A later
        // entry with the same group and name replaces the earlier value. Only the first value of
        // each entry is used, and groups other than SOFT_GOOD and NOVIOS are ignored.
        var savedCustomInfo = SavedCustomInfo.EMPTY

        savedDeliveryGroup?.customInfo?.forEach { customInfo ->
            when {
                customInfo.group == "SOFT_GOOD" -> {
                    if (customInfo.name == "email") {
                        savedCustomInfo = savedCustomInfo.copy(
                            softGoodEmail = customInfo.values?.firstOrNull().orEmpty()
                        )
                    }
                }

                customInfo.group == "NOVIOS" -> {
                    if (customInfo.name == "name") {
                        savedCustomInfo = savedCustomInfo.copy(
                            noviosSenderName = customInfo.values?.firstOrNull().orEmpty()
                        )
                    } else if (customInfo.name == "message") {
                        savedCustomInfo = savedCustomInfo.copy(
                            noviosSenderMessage = customInfo.values?.firstOrNull().orEmpty()
                        )
                    }
                }
            }
        }

        // The cost is formatted even when the saved group has no delivery cost. Builders use it
        // only when the string is non-empty.
        return FASavedDeliveryDetail(
            recipientDetail = recipient,
            recipientDocument = recipientDocument,
            savedAddress = address,
            deliveryCost = formatPrice(savedDeliveryGroup?.deliveryCost?.fraction,
                priceFormatterV2,
                savedDeliveryGroup?.deliveryCost?.centAmount.orEmpty(),
                currencyNumberFormatter
            ),
            savedCustomInfo = savedCustomInfo
        )
    }

    private fun getSpecialProduct(specialProduct: SpecialProduct?): DeliveryMethodViewState {
        // Saved detail is matched against "other", but the product type read below, not "other",
        // becomes deliveryType.
        val shippingType = "other"
        val savedDeliveryDetail = if (savedDeliveryGroup?.deliveryMethod == shippingType) {
            getSavedDeliveryDetail()
        } else {
            FASavedDeliveryDetail.EMPTY
        }
        // Reads the product field set by the latest apply call. An empty list gives an empty
        // productType and so an empty title.
        val productInfo = products.firstOrNull()
        val productType = productInfo?.item?.productType.orEmpty()

        // Digital and warranty types show the saved email, or a prompt asking for one when it is
        // empty. NOVIOS shows the eventName value from the product's customInfo, which can be null
        // and is emptied on output. DONATION shows a fixed question, and every other type gets "".
        val title = when(productType) {
            "SOFT_GOOD",
            "intangibleService",
            "intangibleWarranty",
            "GIFTCARD" -> {
                savedDeliveryDetail.savedCustomInfo.softGoodEmail.ifEmpty { "Recuerda ingresar tu correo electrónico para que te enviemos el link de descarga."}
            }
            "NOVIOS" -> {
                productInfo?.customInfo?.find {
                    it.name == "eventName"
                }?.values?.firstOrNull()
            } "DONATION" -> {
                "¿Quién hace esta donación?"
            }
            else -> {
              ""
            }
        }

        // Each slot keeps only its id, and every other schedule field is blank and unsaved. A null
        // slot list gives null, which is emptied on output.
        val deliveryOptions = specialProduct?.deliverySlots?.map { deliverySlot ->
            DeliveryExpressSchedule(
                slotId = deliverySlot.slotId.orEmpty(),
                yyyymmdd = "",
                description = "",
                timeSlots = emptyList(),
                extraInfo = "",
                price = "",
                isSavedSlot = false,
                isSavedDateSlot = false
            )
        }

        // The saved email is passed as recipientEmail only for the digital and warranty types.
        val information = when(productType) {
            "SOFT_GOOD",
            "intangibleService",
            "intangibleWarranty",
            "GIFTCARD" -> {
                // The saved email is passed as recipientEmail only for the digital and warranty
                // types.
                savedDeliveryDetail.savedCustomInfo.softGoodEmail
            } else -> {
                ""
            }
        }

        // isSelected is true whenever the saved detail is not EMPTY by !=, which requires the
        // saved delivery method to be "other".
        return DeliveryMethodViewState(
            deliveryType = productType,
            deliveryCharge = "",
            deliveryChargeInfo = "",
            deliveryDescription = title.orEmpty(),
            deliveryNextSlotStartDtUtc = "",
            deliveryDescExtraInfo = "",
            deliveryDaySchedules = deliveryOptions.orEmpty(),
            displayOrder = specialProduct?.displayOrder?.toInt().orEmpty(),
            isSelected = savedDeliveryDetail != FASavedDeliveryDetail.EMPTY,
            savedDeliveryDetail = savedDeliveryDetail,
            recipientEmail = information,

        )
    }

    /**
     * Returns the value of a Description or the String itself. Null or any other type gives "".
     */
    private fun getSlotDateDescription(description: Any?): String {
        return when (description) {
            is Description -> description.value
            is String -> description
            else -> null
        }.orEmpty()
    }

    private fun is3PSeller(sellerId: String?): Boolean {
        // A null or empty seller id counts as third party. Otherwise, third party means the id is
        // not in CoreConstant.sellerList.
        if (sellerId.isNullOrEmpty()) return true
        return sellerId !in CoreConstant.sellerList
    }
}
