/*
 * Turns a delivery-window API response into selectable date and time slots for a checkout screen,
 * and remembers which window the user picked. On success, one store entry is chosen.
 * addDeliveryDateAndTime then sorts its windows and groups them by "dd/MM" start day in
 * deliveryDateTimeMap, and showDateSlots builds one date item per day. When a window was
 * preselected, updateSelectedDateDetails and then updateSelectedTimeDetails fill the time list and
 * the selected-* fields. The map, the two observable lists and selectedWindowId are shared state,
 * and each step reads what the previous one wrote; getDeliveryAddressResponse later turns
 * selectedWindowId back into an AddDeliveryResponse from the stored response.
 */
package com.solvelia.checkoutv2.presentation.deliverywindow

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryDate
import com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryTime
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.evdabex.model.DeliveryStoreResponseModel
import com.solvelia.evdabex.model.DeliveryWindow
import com.solvelia.model.ErrorModel
import com.solvelia.remoteconfig.model.AlcoholTimeslotRestrictionModel
import app.config.CmrMode
import app.config.ConfigRepository
import app.config.SolveliaYaMode
import app.dialpad.HtmlHelper
import timber.log.Timber
import app.evdabex.ResultCallback
import remoteconfig.RemoteConfigManager
import app.address.util.DateFormatter2
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DeliveryWindowViewModel(
    val prefrenceHelper: IPrefrenceHelper,
    val solveliaConfiguration: ConfigRepository,
    private val solveliaRemoteConfig: RemoteConfigManager
) : BaseViewModel3() {
    val deliveryDateItems = ObservableArrayList<DeliveryDate>()
    val deliveryTimeItems = ObservableArrayList<DeliveryTime>()
    val isDeliverySlotSelected = ObservableBoolean()
    val selectedDay = ObservableField<String>()
    val selectedStartDate = ObservableField<String>()
    val selectedEndDate = ObservableField<String>()
    val selectedStartTime = ObservableField<String>()
    val selectedEndTime = ObservableField<String>()
    /**
     * List position of the store entry whose windows are shown in CMR mode; it is compared with
     * the loop index in onGetDeliveryWindowApiSuccessCallback.
     */
    var preSelectedWindowIndex = 0
    /**
     * Set from the chosen time slot and cleared whenever a date is chosen;
     * getDeliveryAddressResponse looks the window up by this id.
     */
    var selectedWindowId: String? = null
    /**
     * These stay null until updateSelectedTimeDetails copies a selected time slot; isActive holds
     * the negation of that slot's isNotAvailable.
     */
    var isActive: Boolean? = null
    var isRestricted: Boolean? = null

    /**
     * Window the user already had: its start day and HH:mm times decide which date and time items
     * start out selected, and its pickingCenter picks the store entry in SolveliaYa mode.
     */
    var preSelectedWindow: AddDeliveryResponse? = null
    /**
     * Last non-null API response; it stays null until the first successful call with data, which
     * is what hasNoDeliveries reports.
     */
    private var deliveryResponse: List<DeliveryStoreResponseModel>? = null

    /**
     * Starts false and is only ever switched on, by updateRestrictedSlotsDisclaimer.
     */
    private val _showTimeslotRestrictionDisclaimer = MutableLiveData(false)
    val showTimeslotRestrictionDisclaimer: LiveData<Boolean> = _showTimeslotRestrictionDisclaimer

    private val _timeslotRestrictionDisclaimerText = MutableLiveData<CharSequence>()
    val timeslotRestrictionDisclaimerText: LiveData<CharSequence> = _timeslotRestrictionDisclaimerText

    private val _timeslotRestrictionDisclaimerDescription = MutableLiveData<CharSequence>()
    val timeslotRestrictionDisclaimerDescription: LiveData<CharSequence> = _timeslotRestrictionDisclaimerDescription

    /**
     * Orders "dd/MM" date keys chronologically; keys that can't be parsed compare as equal
     */
    val comparator: Comparator<String> = Comparator { date1, date2 -> compareDayMonth(date1, date2) }

    companion object {
        @JvmStatic
        fun compareDayMonth(date1: String, date2: String): Int {
            // A format is built per call rather than shared, since SimpleDateFormat keeps mutable
            // state while parsing.
            val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
            return try {
                // Keys carry no year: they parse in a leap year, so "29/02" stays apart from "01/03",
                // and of two keys more than half a year apart the earlier is next year's, so "01/01"
                // sorts after "31/12". A failed parse compares as equal, and the TreeMap then treats
                // such keys as one key.
                val first = sdf.parse("$date1/2000")
                val second = sdf.parse("$date2/2000")
                val result = first.compareTo(second)
                // For "10/01" against "20/12", compareTo gives -1 and the gap is 345 days, so the
                // result flips to 1 and January follows December; "10/03" against "20/04" are 41
                // days apart and keep -1.
                if (abs(first.time - second.time) > TimeUnit.DAYS.toMillis(183)) -result else result
            } catch (e: ParseException) {
                0
            }
        }
    }

    /**
     * The comparator property must stay declared above this one, because property initialisers run
     * in declaration order.
     */
    val deliveryDateTimeMap: SortedMap<String, ArrayList<DeliveryTime>> = TreeMap(comparator)

    var dateTimeUtils: DateFormatter2? = null

    init {
        dateTimeUtils = DateFormatter2(prefrenceHelper)
    }

    /**
     * Handler for the delivery-window request: onSuccess forwards the response cast to a list of
     * store entries, and onFailure forwards the message with null turned into an empty string.
     */
    val getDeliveryWindowsCallback: ResultCallback? = object : ResultCallback {
        /**
         * API success callback mapping the delivery response & preselected window index to [DeliveryDate] & [DeliveryTime] objects
         */
        override fun onSuccess(response: Any?) {
            @Suppress("UNCHECKED_CAST")
            onGetDeliveryWindowApiSuccessCallback(response as List<DeliveryStoreResponseModel>?)
        }

        /**
         * API failed callback
         */
        override fun onFailure(errorMsg: String?, errorModel: ErrorModel?) {
            onGetDeliveryWindowApiFailedCallback(errorMsg.orEmpty())
        }
    }

    fun showLoader() {
        isLoading.set(true)
    }

    fun hideLoader() {
        isLoading.set(false)
    }

    /**
     * Reports the failure to the navigator when one is attached, and hides the loader in either
     * case.
     */
    private fun onGetDeliveryWindowApiFailedCallback(errorMsg: String) {
        (navigator as DeliveryWindowNavigator?)?.onGetDeliveryWindowApiFailedCallback(errorMsg)
        hideLoader()
    }

    /**
     * Sorts the delivery windows by their start date & time; null when there are none or a date can't be parsed
     */
    private fun sortDeliveryWindowApiResponse(deliveryWindows: List<DeliveryWindow>?): List<DeliveryWindow>? {
        // Stays null if parsing throws, so one unparseable startDateTime makes the whole result
        // null and addDeliveryDateAndTime builds no days.
        var sortedDeliveryWindows: List<DeliveryWindow>? = null
        try {
            if (deliveryWindows == null)
                return null
            val countryCode = prefrenceHelper.getCountryName()
            var timezoneID = "CLT"
            // Country "pe" switches the locale's second argument to "PET"; every other country
            // keeps "CLT".
            if (countryCode == "pe") {
                timezoneID = "PET"
            }
            val locale = Locale("es", timezoneID)
            // The quoted 'Z' is matched as literal text, not read as an offset; every window goes
            // through the same format, so the sort keeps their relative order.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
            // Sorting descending and then reversing gives ascending start times, but windows with
            // equal start times come out in reverse of their input order, because the stable sort
            // keeps input order before the reversal.
            sortedDeliveryWindows = deliveryWindows.sortedByDescending { format.parse(it.startDateTime) }.reversed()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return sortedDeliveryWindows
    }

    private fun updatePreSelectedTime() {
        preSelectedWindow?.let {
            val preSelectedWindowStartTimeString = dateTimeUtils?.formatDateWithPattern(it.startDateTime, "HH:mm")
            val preSelectedWindowEndTimeString = dateTimeUtils?.formatDateWithPattern(it.endDateTime, "HH:mm")
            selectedStartTime.set(preSelectedWindowStartTimeString)
            selectedEndTime.set(preSelectedWindowEndTimeString)
        }
    }

    private fun updateRestrictedSlotsDisclaimer() {
        for (slots in deliveryDateTimeMap) {
            // A slot counts only when it is restricted, still available, and the remote
            // timeslot-restriction config is enabled. The first such slot sets the flag and both
            // HTML texts, and the break skips the rest; nothing here turns the flag back off.
            if (slots.value.any { it.isRestricted && !it.isNotAvailable && (solveliaRemoteConfig.alcoholTimeslotRestrictionConfig.value as AlcoholTimeslotRestrictionModel).enable }) {
                _showTimeslotRestrictionDisclaimer.value = true
                _timeslotRestrictionDisclaimerText.value = HtmlHelper.fromHtml(0, (solveliaRemoteConfig.alcoholTimeslotRestrictionConfig.value as AlcoholTimeslotRestrictionModel).title)
                _timeslotRestrictionDisclaimerDescription.value = HtmlHelper.fromHtml(0, (solveliaRemoteConfig.alcoholTimeslotRestrictionConfig.value as AlcoholTimeslotRestrictionModel).description)
                break
            }
        }
    }

    fun addDeliveryDateAndTime(deliveryWindows: List<DeliveryWindow>?) {
        // Cleared first, so a second response replaces the previous days instead of merging with
        // them.
        deliveryDateTimeMap.clear()
        val response = sortDeliveryWindowApiResponse(deliveryWindows)

        //Finding default slot index: the first active, unrestricted window
        val defaultSlotIndex = response?.firstOrNull {
            val isActive = it.isActive
            // A null isActive or a null isRestricted disqualifies a window here, although the same
            // nulls later map to available and unrestricted; for sorted windows [inactive,
            // active+restricted, active+unrestricted] the index is 2.
            isActive != null && isActive && it.isRestricted == false
        }?.let { response.indexOf(it) }

        // Indices are positions in the sorted list, matching defaultSlotIndex, and because that
        // list is ascending each day's times are appended in start-time order.
        response?.forEachIndexed { index, models ->
            val startDate = dateTimeUtils?.formatDateWithPattern(models.startDateTime, "dd/MM")
            val endDate = dateTimeUtils?.formatDateWithPattern(models.endDateTime, "dd/MM")
            val startTime = dateTimeUtils?.formatDateWithPattern(models.startDateTime, "HH:mm")
            val endTime = dateTimeUtils?.formatDateWithPattern(models.endDateTime, "HH:mm")
            val dayOfWeek = dateTimeUtils?.formatDateWithPattern(models.startDateTime, DeliveryWindowConstants.DELIVERY_WINDOW_WEEK_FORMAT)
            Timber.d("Start date - $startDate")
            // Windows whose start date can't be formatted are dropped.
            if (startDate != null) {
                val deliveryTime = DeliveryTime(
                    models.id,
                    startDate,
                    endDate,
                    startTime,
                    endTime,
                    dayOfWeek,
                    models.price,
                    defaultSlotIndex == index,
                    models.isActive?.not() ?: false,
                    models.isRestricted ?: false
                )
                //The map has the delivery dates as keys & lists of DeliveryTimes as values
                if (deliveryDateTimeMap.containsKey(startDate)) {
                    deliveryDateTimeMap[startDate]?.add(deliveryTime)
                } else {
                    deliveryDateTimeMap[startDate] = arrayListOf(deliveryTime)
                }
            }
        }
    }

    fun showDateSlots() {
        deliveryDateItems.clear()
        // Iterates in comparator order, so date items come out chronologically, one per day with a
        // non-empty list.
        deliveryDateTimeMap.forEach { (date, deliveryTimes) ->
            Timber.d(date)
            if (!deliveryTimes.isNullOrEmpty()) {
                deliveryTimes.minByOrNull { it.price }?.let { // Show the lowest price for the date
                    // minByOrNull returns the first of equally cheap times, so for prices 3990,
                    // 2990, 2990 the item takes the id and dates of the first 2990 window; it is
                    // selected only when its day matches the preselected window's start day.
                    val isSelected = isDateSlotSelected(date)
                    val deliveryDate =
                        DeliveryDate(
                            it.windowId,
                            it.weekOfDay,
                            it.startDate,
                            it.endDate,
                            it.price,
                            isSelected
                        )
                    deliveryDateItems.add(deliveryDate)
                }
            }
        }
    }

    fun showTimeSlots(date: String) {
        // An unknown date leaves deliveryTimeItems unchanged.
        val list = deliveryDateTimeMap[date]
        list?.let {
            // When every time is unavailable or restricted, indexOf(null) gives -1 and no time is
            // selected; this overwrites the default flags set in addDeliveryDateAndTime.
            val index = it.indexOf(it.firstOrNull { time -> !time.isNotAvailable && !time.isRestricted })
            it.forEachIndexed { i, deliveryTime ->
                deliveryTime.isSelected = index == i
            }
            deliveryTimeItems.clear()
            deliveryTimeItems.addAll(it)
        }
    }

    fun updateSelectedDateDetails() {
        // Uses the first date item flagged selected; with none, nothing changes.
        val selectedSlot = deliveryDateItems.firstOrNull { it.isSelected }
        selectedSlot?.let {
            // Choosing a date drops any earlier time choice before the time list is rebuilt, so
            // the flag and selectedWindowId stay false and null until updateSelectedTimeDetails
            // finds a selected time.
            isDeliverySlotSelected.set(false)
            selectedWindowId = null
            showTimeSlots(it.date.orEmpty())
            selectedStartDate.set(it.date)
            selectedEndDate.set(it.endDate)
        }
    }

    fun updateSelectedTimeDetails() {
        // Reads the list that showTimeSlots just filled, so this must run after
        // updateSelectedDateDetails.
        val selectedTime = deliveryTimeItems.firstOrNull { it.isSelected }
        selectedTime?.let {
            selectedStartDate.set(it.startDate)
            selectedEndDate.set(it.endDate)
            selectedStartTime.set(it.startTime)
            selectedEndTime.set(it.endTime)
            selectedWindowId = it.windowId
            isActive = !it.isNotAvailable
            isRestricted = it.isRestricted
            isDeliverySlotSelected.set(true)
        } ?: updatePreSelectedTime()  //no time slot is selected, so fall back to the preselected window's times
    }

    fun onConfirmClick() {
        (navigator as DeliveryWindowNavigator?)?.onConfirmClick()
    }

    fun isTimeSlotSelected(startDate: String?, startTime: String?, endTime: String?): Boolean {
        // True only when a preselected window exists and its day and its HH:mm start and end all
        // match: "05/03", "10:00", "12:00" match a window running from 10:00 to 12:00 on 05/03.
        if (preSelectedWindow != null) {
            val preSelectedWindowStartTimeString = dateTimeUtils?.formatDateWithPattern(preSelectedWindow!!.startDateTime, "HH:mm")
            val preSelectedWindowEndTimeString = dateTimeUtils?.formatDateWithPattern(preSelectedWindow!!.endDateTime, "HH:mm")
            if (isDateSlotSelected(startDate) && startTime == preSelectedWindowStartTimeString && endTime == preSelectedWindowEndTimeString) {
                return true
            }
        }
        return false
    }

    fun isDateSlotSelected(startDate: String?): Boolean {
        if (preSelectedWindow != null) {
            // Compares by "dd/MM" only, so the preselected window's year plays no part.
            val preSelectedWindowDateString = dateTimeUtils?.formatDateWithPattern(preSelectedWindow!!.startDateTime, "dd/MM")
            return preSelectedWindowDateString == startDate
        }
        return false
    }

    fun getDeliveryAddressResponse(): AddDeliveryResponse? {
        // Returns null when no response is stored or no window carries selectedWindowId.
        deliveryResponse?.let { dr ->
            val allDeliveryWindows = dr.flatMap { it.deliveryWindows?.toList() ?: emptyList() }
            allDeliveryWindows.find { it.id == selectedWindowId }?.let {
                // Four fields are left as empty strings, and price and originalPrice are passed as
                // their string forms.
                return AddDeliveryResponse(
                    it.id ?: "",
                    it.startDateTime,
                    it.endDateTime,
                    "",
                    "",
                    it.price.toString(),
                    it.originalPrice.toString(),
                    it.includedDiscounts,
                    "",
                    "",
                    it.lineItems
                )
            }
        }
        return null
    }

    /**
     * An empty list still counts as having deliveries; only a missing response does not.
     */
    fun hasNoDeliveries(): Boolean {
        return deliveryResponse == null
    }

    fun onGetDeliveryWindowApiSuccessCallback(response: List<DeliveryStoreResponseModel>?) {
        // When no entry matches, the map and the slot lists keep what they held before.
        response?.forEachIndexed { index, model ->
            when {
                // In SolveliaYa mode the store is matched by the preselected window's picking
                // center, and in CMR mode it is matched by list position. If several entries
                // match, each one rebuilds the slots and the last one wins.
                solveliaConfiguration.getSelectedConfig() == SolveliaYaMode && model.storeId?.equals(preSelectedWindow?.pickingCenter) == true -> {
                    // The steps run in this order because each reads what the previous one wrote:
                    // date items before the selected date, and the time list before the selected
                    // time.
                    addDeliveryDateAndTime(model.deliveryWindows)
                    showDateSlots()
                    if (preSelectedWindow != null) {
                        updateSelectedDateDetails()
                        updateSelectedTimeDetails()
                    }
                    updateRestrictedSlotsDisclaimer()
                }

                solveliaConfiguration.getSelectedConfig() == CmrMode && preSelectedWindowIndex == index -> {
                    addDeliveryDateAndTime(model.deliveryWindows)
                    showDateSlots()
                    if (preSelectedWindow != null) {
                        updateSelectedDateDetails()
                        updateSelectedTimeDetails()
                    }
                    updateRestrictedSlotsDisclaimer()
                }
            }
        }
        // Stored only after the loop, and a null response leaves the earlier one in place; the
        // loader is hidden either way.
        response?.let { deliveryResponse = it }
        hideLoader()
    }
}
