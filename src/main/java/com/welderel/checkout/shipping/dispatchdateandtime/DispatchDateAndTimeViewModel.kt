/*
 * Holds the state behind a dispatch date-and-time picker: an observable list of delivery dates,
 * the time slots for the chosen date, and text fields for charge, title, description and
 * discounted price. Date pages are fetched through getShippingNextDateSlots from a start date and
 * merged by updateDateList, which keeps one entry per date and makes sure one entry is selected.
 * The page limit comes from remote config, with a per-seller exception found through the delivery
 * groups saved by saveDeliveryGroups. isMaxSlots, shouldShowNextDeliveryApiEnabledIcon and
 * updateIfAllDeliveryDaysLoadedToMaxSlotsReached compare the loaded dates with that limit. Alerts
 * feed a no-slots flag that changes how the next-page icon is decided.
 */
package com.welderel.checkout.shipping.dispatchdateandtime

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welderel.base.utils.bindingExtensions.containsIn
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.shipping.model.DatePagination
import com.welderel.checkout.shipping.model.DeliveryMonthDayTimeOptions
import com.welderel.checkout.shipping.model.DeliveryReceiverOptions
import com.welderel.checkout.shipping.model.PaginationLimitException
import com.welderel.checkout.shipping.ui.BaseDeliveryMethodViewModel

import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.ApiData
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.Filter
import core.mobile.shipping.model.Metadata
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.viewstate.DeliveryMonthDayTime
import core.mobile.shipping.viewstate.FAShippingOptionsViewState

import java.text.SimpleDateFormat
import java.util.Locale

@Suppress("TooManyFunctions")
class DispatchDateAndTimeViewModel(
    zoneManagerHelper: CheckoutZoneManagerHelper,
    selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val shippingRepository: ShippingRepository,
    coreUserProfileHelper: CoreUserProfileHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : BaseDeliveryMethodViewModel(
    zoneManagerHelper,
    selectedZoneDataSource,
    checkoutFirebaseHelper,
    shippingRepository,
    coreUserProfileHelper,
    checkoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper
) {

    var deliveryDateList = ObservableArrayList<DeliveryMonthDayTimeOptions>()
    val deliveryTimeList = ObservableArrayList<DeliveryReceiverOptions>()
    /**
     * The JVM getter names are changed so the explicit getSelectedMonth, getDeliveryCharge and
     * similar functions below do not clash with the property getters in bytecode.
     */
    @get:JvmName("getSelectedMonthProperty")
    val selectedMonth = ObservableField<String>()
    @get:JvmName("getDeliveryChargeProperty")
    val deliveryCharge = ObservableField<String>()
    @get:JvmName("getDeliveryTitleProperty")
    val deliveryTitle = ObservableField<String>()
    @get:JvmName("getDeliveryDescriptionProperty")
    val deliveryDescription = ObservableField<String>()
    @get:JvmName("getDiscountedPriceProperty")
    val discountedPrice = ObservableField<String>()
    /**
     * Filled by saveDeliveryGroups and read by getDeliverySlotLimit to find the products of the
     * current delivery group.
     */
    val deliveryGroups: MutableList<ShippingEstimateViewState> = mutableListOf()

    // Empty disposable until the first slots request is made
    var disposable: io.reactivex.disposables.Disposable = io.reactivex.disposables.Disposables.fromRunnable(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE)
    /**
     * Every slots request is added here, so onCleared disposes earlier requests too, not only the
     * latest one held in disposable.
     */
    private val slotsDisposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Set through handleDeliveryGroupAlerts; it starts false so the slot limit rule applies until
     * an alert says otherwise.
     */
    private val noSlotsAvailableOccurredData = MutableLiveData(false)
    val noSlotsAvailableOccurredLiveData: LiveData<Boolean> = noSlotsAvailableOccurredData

    private fun getDatePaginationFromRC(): DatePagination? {
        return checkoutFirebaseHelper.getShippingRcConfig().homeDelivery?.datePagination
    }

    private fun getShippingOptionsRequest(
        deliveryGroupId: String,
        startFrom: String
    ): ApiShippingEstimateRequest {
        val apiData = ApiData(deliveryGroupId = deliveryGroupId)
        // The filter names the specific-date-and-time estimate type, and startFrom sets the date
        // the returned page begins from.
        val filter = Filter("homeDeliverySpecificDateTime", startFrom = startFrom)
        val metadata = Metadata(
            filter,
            zoneId = zoneId(),
            politicalAreaId = politicalAreaId(),
            priceGroup = priceGroup()
        )
        return ApiShippingEstimateRequest(apiData, metadata)
    }

    /**
     * Reads the current value, so a value just posted by handleDeliveryGroupAlerts may not be
     * visible yet.
     */
    private fun isNoSlotAvailableErrorOccurred() = noSlotsAvailableOccurredLiveData.value.orFalse()

    /**
     * Clamps a scroll target into the list bounds, e.g. -3 gives 0 and 40 with 10 dates gives 9;
     * on an empty list any non-negative input gives -1.
     */
    fun getMoveToPositionFrom(nextPosition: Int): Int {
        return when {
            nextPosition < 0 -> 0
            nextPosition >= deliveryDateList.size -> deliveryDateList.size - 1
            else -> nextPosition
        }
    }

    /**
     * Turns a yyyy-MM-dd string into a Spanish short weekday plus dd/MM, with the dots of the
     * weekday abbreviation removed and the first letter capitalized; a string that does not parse
     * makes parse throw ParseException.
     */
    fun dateFormatter(date: String): String {
        val input = SimpleDateFormat("yyyy-MM-dd")
        val output = SimpleDateFormat("EEE dd/MM",Locale("es"))
        val d = input.parse(date)
        val formatted = output.format(d)
        return formatted.replace(".", "").capitalize()
    }

    fun getDeliveryCharge() = deliveryCharge
    fun getDeliveryDescription() = deliveryDescription

    /**
     * Resolves the maximum number of dates to load for the current delivery group.
     */
    fun getDeliverySlotLimit(): Int {
        val deliveryGroupData: ShippingEstimateViewState? = deliveryGroups.firstOrNull {
            it.deliveryGroupId == deliveryMethod.deliveryGroupId
        }

        val datePaginationFromRC = getDatePaginationFromRC()
        // For each product in the matching group, look for the first remote-config exception whose
        // includedSellers contains the product's sellerId; the first product that has a match
        // decides the exception.
        val paginationLimitExceptionToBeConsidered: PaginationLimitException? = deliveryGroupData
            ?.products
            ?.map {
                datePaginationFromRC?.paginationLimitException?.firstOrNull { paginationLimitException ->
                    it.sellerId.containsIn(paginationLimitException.includedSellers.orEmpty(), true)
                }
            }?.firstOrNull { !it.isNull() }

        // Fallback order: that seller exception's limit, then the remote-config default, then the
        // local default of 28.
        return paginationLimitExceptionToBeConsidered?.paginationLimit
            ?: datePaginationFromRC?.defaultPaginationLimit
            ?: defaultPaginationLimit
    }

    fun getDeliveryTitle() = deliveryTitle

    fun getDiscountedPrice() = discountedPrice

    /**
     * Picks a date in order: one already marked selected, then one holding the delivery method's
     * default slot id, then the result of firstNonNull on the list.
     */
    fun getSelectedDate(): DeliveryMonthDayTimeOptions? {
        val slotId = deliveryMethod.defaultSelectedSlotId
        var selectDate = deliveryDateList.firstOrNull { it.isSelected }

        if (selectDate == null) {
            var dateWithSlot = deliveryDateList.firstOrNull {
                it.timeSlots.any {
                    it.slotId == slotId
                }
            }

            if (dateWithSlot == null) {
                dateWithSlot = deliveryDateList.firstNonNull()
            }

            selectDate = dateWithSlot
        }

        return selectDate
    }

    fun getSelectedMonth() = selectedMonth

    /**
     * Same order for slots: a saved slot, then the default slot id, then firstNonNull.
     */
    fun getSelectedSlot(timeSlots: List<DeliveryMonthDayTime.DeliveryTime>): DeliveryMonthDayTime.DeliveryTime? {
        val slotId = deliveryMethod.defaultSelectedSlotId
        return timeSlots.firstOrNull {
            it.isSavedTimeSlot
        } ?: timeSlots.firstOrNull { it.slotId == slotId } ?: timeSlots.firstNonNull()
    }

    /**
     * Each call returns a new LiveData and replaces the stored disposable. onCleared disposes every
     * request made here.
     */
    fun getShippingNextDateSlots(
        promiseId: String,
        deliveryGroupId: String,
        startFrom: String
    ): LiveData<ResponseState<FAShippingOptionsViewState>> {

        // A new LiveData per call, so each caller observes only the result of its own request.
        val data = MutableLiveData<ResponseState<FAShippingOptionsViewState>>()
        val requestBody = getShippingOptionsRequest(deliveryGroupId, startFrom)

        // The promise id is put in place of the {promiseId} placeholder in the configured path.
        val url = catalystBaseUrl + catalystConfigData.deliveryEstimatesNext.replace(
            PROMISE_ID, promiseId
        )

        disposable =
            shippingRepository
                .getNextDeliverySlot(
                    requestBody,
                    url
                )
                .subscribe(
                    {
                        data.value = it
                    },
                    {
                        it.printStackTrace()
                        // Any failure is logged and shown to observers as an UNKNOWN error instead
                        // of leaving the LiveData empty.
                        data.value = ResponseState.Error(errorType = ErrorType.UNKNOWN)
                    }
                )
        slotsDisposables.add(disposable)
        return data
    }

    fun handleDeliveryGroupAlerts(alerts: List<Alert>) {
        // postValue lets this be called from a background thread; the flag turns true only when
        // some alert has code NO_SLOTS_AVAILABLE.
        noSlotsAvailableOccurredData.postValue(
            alerts.isNotEmpty() && alerts.any {
                it.alertCode == "NO_SLOTS_AVAILABLE"
            }
        )
    }

    fun isMaxSlots(): Boolean {
        // With a limit of 28, this is true once 28 or more dates are loaded.
        return deliveryDateList.size >= getDeliverySlotLimit()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing this is harmless even after the composite disposes it, since it is also one of
        // the composite's entries.
        disposable.dispose()
        slotsDisposables.dispose()
    }

    /**
     * Replaces the saved groups; null clears them, so the slot limit falls back to the config
     * default.
     */
    fun saveDeliveryGroups(deliveryGroups: List<ShippingEstimateViewState>?) {
        this.deliveryGroups.clear()
        this.deliveryGroups.addAll(deliveryGroups.orEmpty())
    }
    /**
     * Scenario 1 when No slots available error occurred
     * Check if last visible item is at the last position or not
     *
     * Scenario 2
     * Check if last visible item is at the slot Limit or not
     */
    fun shouldShowNextDeliveryApiEnabledIcon(
        lastCompletelyVisibleItemPosition: Int,
        dateAdapterSize: Int
    ): Boolean {
        // In the no-slots case the limit is ignored: with 10 dates, positions 0 to 8 show the icon
        // and position 9 does not.
        val showBecauseEmptySlotsButStillSlotsLeft =
            lastCompletelyVisibleItemPosition < dateAdapterSize - 1

        if (isNoSlotAvailableErrorOccurred()) return showBecauseEmptySlotsButStillSlotsLeft

        // Otherwise the limit decides: with a limit of 28, position 26 shows the icon and 27 hides
        // it.
        val showBecauseMaxSlotsAllowedNotReachedYet =
            lastCompletelyVisibleItemPosition < getDeliverySlotLimit() - 1

        return showBecauseMaxSlotsAllowedNotReachedYet
    }

    fun splitDateTime(description: String?): List<String>? {
        // Returns null for a null description; otherwise the pieces between dots, with empty
        // pieces kept.
        return description?.split(".")
    }

    fun updateDateList(deliveryMonthDayTime: List<DeliveryMonthDayTimeOptions>) {
        // New dates are appended after the existing ones, so distinctBy below keeps the older
        // entry when a date repeats.
        val tempList: MutableList<DeliveryMonthDayTimeOptions> =
            mutableListOf<DeliveryMonthDayTimeOptions>().also { list ->
                list.addAll(deliveryDateList)
                list.addAll(deliveryMonthDayTime)
            }

        tempList.apply {
            // If no entry is selected, the first one becomes selected; an empty list is left
            // empty.
            if (isEmpty() || all { !it.isSelected }) {
                firstOrNull()?.let {
                    it.isSelected = true
                }
            }
        }

        deliveryDateList.clear()
        // Entries are removed only after selection is set, so the flag set on the first entry is
        // kept, because distinctBy keeps the first entry for each date.
        deliveryDateList.addAll(tempList.distinctBy { it.date })
    }

    fun updateIfAllDeliveryDaysLoadedToMaxSlotsReached() {
        deliveryMethod.apply {
            // Once allDeliveryDaysLoaded is true it stays true; while false it is set to
            // isMaxSlots().
            isMaxSlots().takeUnless { this.allDeliveryDaysLoaded }?.let {
                allDeliveryDaysLoaded = it
            }
        }
    }

    /**
     * Replaces the time slots shown, for example when another date is chosen.
     */
    fun updateTimeList(list: List<DeliveryReceiverOptions>) {
        deliveryTimeList.clear()
        deliveryTimeList.addAll(list)
    }

    companion object {
        private const val PROMISE_ID = "{promiseId}"
    }
}
