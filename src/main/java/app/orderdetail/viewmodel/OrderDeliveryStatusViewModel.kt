/*
 * Turns one OrderDeliveryStatusItem into the observable fields a delivery summary binds to:
 * address, an item-count title, date, an optional rescheduled window, an order-count label, an
 * age-restriction disclaimer and a track flag. init fills these once, in order, from the
 * constructor arguments and the remote age-consent config. The timeline comes from
 * getSortedStatusList. It walks the DeliveryStatus entries in comparator order and asks
 * getStatusColour, getStatusTextColour, formatDeliveryDate and isLiveTrackingAvailable for each
 * row's look, then the rows go into deliveryStatusList. Nothing recomputes these fields after
 * construction.
 */
package app.orderdetail.viewmodel

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.address.util.AppHelpers
import app.address.util.DateFormatHelper
import androidx.core.content.ContextCompat
import app.dialpad.HtmlHelper
import app.filter.SortComparator
import app.order.enums.DeliveryStatus
import app.productlist.domain.MultiTypeViewHolder
import remoteconfig.RemoteConfigManager
import com.solvelia.R
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.DeliveryState
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.common.ageconsent.AgeConsentConfigModel
import com.solvelia.ui.myorders.orderdetail.model.DeliveryStatusItem
import com.solvelia.ui.myorders.orderdetail.model.OrderDeliveryStatusItem
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Databinding model for an order's delivery summary and its status timeline.
 */

class OrderDeliveryStatusViewModel(
    val orderIndex: Int,
    val deliveryStatusItem: OrderDeliveryStatusItem,
    val clickListener: MultiTypeViewHolder,
    val context: Context,
    val isSolveliaYa: Boolean,
    prefrenceHelper: IPrefrenceHelper,
    solveliaRemoteConfig: RemoteConfigManager
) {

    val addressText = ObservableField<String>()
    val titleText = ObservableField<String>()
    val dateText = ObservableField<String>()
    val rescheduledVisible = ObservableField<Boolean>(false)
    val rescheduledText: ObservableField<String?> = ObservableField()
    val ordersCountText = ObservableField<String>()
    val disclaimerVisible = ObservableBoolean(true)
    val disclaimerText: ObservableField<Spanned> = ObservableField<Spanned>()
    val hasProducts = ObservableBoolean(false)
    val trackOptionVisible = ObservableBoolean(false)
    val deliveryStatusList = ObservableArrayList<DeliveryStatusItem>()
    /**
     * Read once at construction; null means an empty disclaimer and no track option.
     */
    val ageConsentConfig: AgeConsentConfigModel? = solveliaRemoteConfig.getAgeConsentConfig()
    val dateFormatHelper = DateFormatHelper(prefrenceHelper)


    init {

        addressText.set(deliveryStatusItem.deliveryAddress)
        // True when at least one product, removed or not, is an adult product per AppHelpers; the
        // track check below reads this, so it must be set first.
        hasProducts.set(deliveryStatusItem.productList.find { AppHelpers.isAdultProduct(it) } != null)

        // Takes the first disclaimer entry for the order-detail page and converts its HTML to
        // Spanned; a missing config, list or entry gives an empty SpannableString.
        disclaimerText.set(ageConsentConfig?.showAgeRestrictionDisclaimer?.find { it.pageName == PageName.ORDER_DETAIL.pageId }?.let { HtmlHelper.fromHtml(0, it.disclaimerText) } ?: SpannableString(""))

        // Every condition must hold: config present and enabled, a non-empty disclaimer list with
        // an order-detail entry whose enableDisclaimer is true, an adult product, and a current
        // status that maps to neither the cancelled nor the delivered title.
        trackOptionVisible.set(
            ageConsentConfig != null && ageConsentConfig.enableAgeRestriction &&
                !ageConsentConfig.showAgeRestrictionDisclaimer.isNullOrEmpty() &&
                true == ageConsentConfig.showAgeRestrictionDisclaimer?.find { it.pageName == PageName.ORDER_DETAIL.pageId && it.enableDisclaimer }?.enableDisclaimer &&
                hasProducts.get() &&
                AppHelpers.mapDeliveryStatus(deliveryStatusItem.currentStatus)
                    .title != "Pedido cancelado" &&
                AppHelpers.mapDeliveryStatus(deliveryStatusItem.currentStatus)
                    .title != "Entregado"
        )

        val title = context.getString(R.string.solvelia_title_order_items)
        // Counts only products whose status is not "removed": five products with one removed give
        // the title followed by (4).
        titleText.set("$title (${(deliveryStatusItem.productList.filter { it.status != "removed" }).size})")
        dateText.set(deliveryStatusItem.deliveryDate)

        // A null deliveryStates list counts as having no rescheduled entry.
        val rescheduledArray = deliveryStatusItem.deliveryStates?.filter { it.key == "delivery-rescheduled" }
            ?: arrayListOf()

        // The label and its visibility are set only when there is a rescheduled entry and both
        // window ends are present; otherwise rescheduledVisible stays false.
        if (rescheduledArray.isNotEmpty() &&
            !deliveryStatusItem.rescheduledStartDateTime.isNullOrEmpty() &&
            !deliveryStatusItem.rescheduledEndDateTime.isNullOrEmpty()
        ) {
            rescheduledText.set(dateFormatHelper?.let { helper ->
                val startDateTime = deliveryStatusItem.rescheduledStartDateTime
                val endDateTime = deliveryStatusItem.rescheduledEndDateTime
                if (startDateTime != null && endDateTime != null) {
                    val countryCode = if (helper.preferenceHelper.getCountryName() == "pe") "PET" else "CLT"
                    val locale = Locale("es", countryCode)
                    // The pattern needs milliseconds and a literal trailing Z, read as UTC; any
                    // other shape throws ParseException, which gives an empty label that is still
                    // made visible.
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    try {
                        val endDate = format.parse(endDateTime)
                        if (endDate == null) {
                            ""
                        } else {
                            // Both calendars are cut to midnight in the device's zone, so only
                            // calendar days are compared.
                            val today = Calendar.getInstance()
                            today.timeZone = TimeZone.getDefault()
                            today.time = Date()
                            today.set(Calendar.HOUR_OF_DAY, 0)
                            today.set(Calendar.MINUTE, 0)
                            today.set(Calendar.SECOND, 0)
                            today.set(Calendar.MILLISECOND, 0)
                            val endDay = Calendar.getInstance()
                            endDay.timeZone = TimeZone.getDefault()
                            endDay.time = endDate
                            endDay.set(Calendar.HOUR_OF_DAY, 0)
                            endDay.set(Calendar.MINUTE, 0)
                            endDay.set(Calendar.SECOND, 0)
                            endDay.set(Calendar.MILLISECOND, 0)
                            // Whole days between today and the rescheduled end date
                            val dayDifference = Math.round((endDay.timeInMillis - today.timeInMillis) / 86400000.0).toInt()
                            // Rounding absorbs a 23- or 25-hour day. An end date two days after
                            // today gives 2 and falls to the capitalised weekday name in the
                            // Spanish locale.
                            val dayLabel = when (dayDifference) {
                                0 -> "Hoy"
                                1 -> "Ma\u00f1ana"
                                else -> SimpleDateFormat("EEEE", locale).format(endDate).capitalize(locale)
                            }
                            // Start and end times come from the helper, not from the parser above;
                            // a null result becomes an empty time.
                            val startTime = helper.formatDate(startDateTime, "HH:mm") ?: ""
                            val endTime = helper.formatDate(endDateTime, "HH:mm") ?: ""
                            // The date part already ends in " / ", so the label reads as the day
                            // label, then the date and slash, then the start and end times.
                            val endDateText = helper.formatDate(endDateTime, "dd-MM-yy / ")
                            "$dayLabel ${endDateText ?: ""} $startTime a $endTime horas"
                        }
                    } catch (e: ParseException) {
                        // Only ParseException is caught here, and it yields an empty label.
                        e.printStackTrace()
                        ""
                    }
                } else {
                    ""
                }
            })
            rescheduledVisible.set(true)
        }

        // The "n of total" label is only for solveliaOnFazil with more than one order; orderIndex is
        // zero-based, so index 0 of 3 shows 1 and 3.
        val pairsCount = if (deliveryStatusItem.totalOrders > 1 &&
            deliveryStatusItem.channel == "solveliaOnFazil") {
                context.getString(R.string.tot_track_order_on_fazil_of, orderIndex + 1, deliveryStatusItem.totalOrders)
            } else {
                context.getString(R.string.tot_track_order__on_fazil)
            }

        ordersCountText.set(pairsCount)

        // Runs last, after the other fields are set; statusUpdatedAt is the fallback time for rows
        // that have no history entry of their own.
        var list = getSortedStatusList(
            deliveryStatusItem.currentStatus,
            deliveryStatusItem.statusUpdatedAt,
            deliveryStatusItem.channel == "solveliaOnFazil",
            deliveryStatusItem.deliveryStates)

        deliveryStatusList.addAll(list)
    }

    /**
     * Builds the delivery status timeline items for the current status.
     */
    private fun getSortedStatusList(
        currentStatus: String?,
        statusUpdatedAt: String?,
        isSolveliaOnFazil: Boolean,
        deliveryHistory: List<DeliveryState>?
    ): ArrayList<DeliveryStatusItem> {
        val mappedList = arrayListOf<DeliveryStatusItem>()
        // itemPosition counts rows as they are added; only the row whose position equals
        // totalItems gets true as the fourth constructor argument.
        var itemPosition = 0
        var mappedStatus = AppHelpers.mapDeliveryStatus(currentStatus)
        val totalItems = DeliveryStatus.values().size - 3
        // A rescheduled order's timeline is drawn from the first remaining history entry after
        // BACKEND_ORDER sorting. If the history is null or holds only rescheduled entries, the
        // mapping of the rescheduled key itself is kept.
        if (currentStatus == "delivery-rescheduled") {
            val demo = deliveryHistory?.filter {
                it.key != "delivery-rescheduled"
            }?.sortedWith(SortComparator.BACKEND_ORDER)
            if (!demo.isNullOrEmpty()) {
                val firstKey = demo.firstOrNull()?.key
                mappedStatus = AppHelpers.mapDeliveryStatus(firstKey)
            }
        }

        // Cancelled timelines drop ORDER_PLACED and keep CANCELLED; the other branch drops
        // CANCELLED. RESCHEDULE is excluded in both.
        if (mappedStatus.title == "Pedido cancelado") {

            DeliveryStatus.values().toList().filter { it != DeliveryStatus.ORDER_PLACED && it != DeliveryStatus.RESCHEDULE }.sortedWith(DeliveryStatus.comparator).forEach {
                // The time comes from the first history entry that maps to this row's status, else
                // from statusUpdatedAt, so a reached row with no entry of its own shows the
                // current status time.
                val date: String? = deliveryHistory?.find { item -> AppHelpers.mapDeliveryStatus(item.key) == it }?.date
                // Cancelled rows use the "day month, time hrs." form, which is empty for
                // solveliaOnFazil.
                val time =  if (it.rank <= mappedStatus.rank) formatDeliveryDate(date ?: statusUpdatedAt, true, isSolveliaOnFazil) else ""
                val colour = getStatusColour(mappedStatus, it)
                // Rows up to the current rank get the selected separator colour; later rows get
                // light grey.
                val separatorColor = if (it.rank <= mappedStatus.rank)
                    ContextCompat.getColor(context, R.color.tot_item_selected_color) else ContextCompat.getColor(context, R.color.tot_light_grey)
                // Only the current row's title takes its status colour; every other row uses the
                // selected colour.
                val textColor = if (mappedStatus.rank == it.rank) colour else ContextCompat.getColor(context, R.color.tot_item_selected_color)
                val statusItem = DeliveryStatusItem(
                    it.title,
                    if (it.rank <= mappedStatus.rank) it.subtitle else "",
                    time,
                    itemPosition == totalItems,
                    colour,
                    separatorColor,
                    textColor,
                    getStatusTextColour(mappedStatus, it),
                    trackOptionVisibility = isLiveTrackingAvailable(mappedStatus, it)
                )
                mappedList.add(statusItem)
                itemPosition++
            }
        } else {

            DeliveryStatus.values().toList().filter { it != DeliveryStatus.CANCELLED && it != DeliveryStatus.RESCHEDULE }.sortedWith(DeliveryStatus.comparator).forEach {
                val date: String? = deliveryHistory?.find { item -> AppHelpers.mapDeliveryStatus(item.key) == it }?.date

                // Formatted for every row, then blanked below for rows past the current rank.
                val time = formatDeliveryDate(date ?: statusUpdatedAt, false, isSolveliaOnFazil)
                val colour = getStatusColour(mappedStatus, it)
                val textColor = if (mappedStatus.rank == it.rank)
                    colour else ContextCompat.getColor(context, R.color.tot_item_selected_color)
                // Example: with current rank 3, rows of rank 1 to 3 show subtitle, time and the
                // selected separator, and rank 4 onward show blanks and light grey.
                val statusItem = DeliveryStatusItem(
                    it.title,
                    if (it.rank <= mappedStatus.rank) it.subtitle else "",
                    if (it.rank <= mappedStatus.rank) time else "",
                    itemPosition == totalItems,
                    colour,
                    if (it.rank <= mappedStatus.rank)
                        ContextCompat.getColor(context, R.color.tot_item_selected_color) else ContextCompat.getColor(context, R.color.tot_light_grey),
                    textColor,
                    getStatusTextColour(mappedStatus, it),
                    trackOptionVisibility = isLiveTrackingAvailable(mappedStatus, it)
                )
                mappedList.add(statusItem)
                itemPosition++
            }
        }
        return mappedList
    }


    /**
     * Only the current row of a solveliaYa order qualifies, and only strictly between CONFIRMED and
     * DELIVERED. The > and < compare enum declaration order, not rank.
     */
    fun isLiveTrackingAvailable(mappedStatus: DeliveryStatus, it: DeliveryStatus): Boolean {
        // Both the isSolveliaYa flag and the item's channel must agree before any row qualifies.
        return isSolveliaYa && mappedStatus > DeliveryStatus.CONFIRMED
                && mappedStatus < DeliveryStatus.DELIVERED
                && it.rank == mappedStatus.rank && deliveryStatusItem.channel == "solveliaYa"
    }

    fun getStatusColour(
        mappedStatus: DeliveryStatus,
        it: DeliveryStatus
    ): Int =
        when {
            // A current status of rank 1 colours only its own row black and all others light grey,
            // so no row is green.
            mappedStatus.rank == 1 -> {
                if (mappedStatus.rank == it.rank) {
                    ContextCompat.getColor(context, R.color.tot_black)
                } else {
                    ContextCompat.getColor(context, R.color.tot_light_grey)
                }
            }

            // Otherwise every row at or below the current rank is green: with current rank 3,
            // ranks 1 to 3 are green and rank 4 onward light grey.
            mappedStatus.rank >= it.rank -> ContextCompat.getColor(context, R.color.tot_positive_green)
            else -> ContextCompat.getColor(context, R.color.tot_light_grey)
        }



    fun getStatusTextColour(
        mappedStatus: DeliveryStatus,
        it: DeliveryStatus
    ): Int =
        when {
            // At rank 1 every row uses light grey.
            mappedStatus.rank == 1 -> {
                ContextCompat.getColor(context, R.color.tot_light_grey)
            }

            // Only strictly lower ranks are green, so the current row itself gets light grey,
            // unlike the >= in getStatusColour: current rank 3 makes ranks 1 and 2 green and rank
            // 3 onward grey.
            mappedStatus.rank > it.rank -> ContextCompat.getColor(context, R.color.tot_positive_green)
            else -> {
                ContextCompat.getColor(context, R.color.tot_light_grey)
            }
        }

    /**
     * For solveliaOnFazil the time-only form is always empty; the cancelled timeline is the only
     * caller here that passes isTimeOnly as true.
     */
    fun formatDeliveryDate(date: String?, isTimeOnly: Boolean, isSolveliaOnFazil: Boolean): String =
        if (isSolveliaOnFazil && isTimeOnly) {
            ""
        } else {
            if (isTimeOnly) {
                // Each space-separated word is capitalised and " hrs." is appended: a helper
                // result of "05 march, 14:30" becomes "05 March, 14:30 hrs.", and a null result
                // gives an empty string.
                dateFormatHelper?.formatDate(date, "dd MMMM, HH:mm")?.let { formatted ->
                    formatted.split(" ").joinToString(" ") { it.capitalize() } + " hrs."
                } ?: ""
            } else {
                // The full form keeps the helper's output unchanged, with two spaces after the
                // dash; a null result becomes empty.
                dateFormatHelper?.formatDate(date, "dd/MM/yy -  HH:mm") ?: ""
            }
        }
}
