/*
 * Parses, formats and compares dates for the checkout payment flow behind the DateFormatter
 * interface. Each method that parses or formats builds its own SimpleDateFormat instead of sharing
 * one. Strings come in through fixed patterns (dd/MM/yy, yyyy-MM-dd, yyyy/MM/dd) or through
 * patterns the caller passes. The parseDateFrom overloads turn blank or unparseable input into the
 * EMPTY_DATE sentinel, and formatDateTo maps that sentinel back to an empty string. Locale is
 * either the device default or Spanish plus the profile's country code, and day checks use the
 * device clock and time zone except differenceBetweenDates, which works in UTC.
 */
package com.welderel.checkout.payment.util

import android.text.format.DateUtils
import com.welderel.base.utils.EMPTY_DATE
import core.mobile.common.DateFormatter
import core.mobile.session.common.CoreUserProfileHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DateUtilFormatter(val coreUserProfileHelper: CoreUserProfileHelper) : DateFormatter {

    /**
     * Recomputed on every access, so a change of profile country takes effect on the next call; a
     * null country code gives a language-only Spanish locale.
     */
    private val locale: Locale
        get() = Locale("es", coreUserProfileHelper.countryCode() ?: "")

    /**
     * Returns true only when the dd/MM/yy date falls on an earlier calendar day than today, so a
     * date equal to today is not before it; any parse failure is logged and reported as false.
     */
    private fun isDateBeforeToday(date: String): Boolean {
        return try {
            val sdf = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
            // Formatting the current instant and parsing it back drops the time of day, so today
            // becomes local midnight and the comparison works on whole days.
            val calendar = sdf.parse(SimpleDateFormat("dd/MM/yy").format(Date()))
            val dateClient = sdf.parse(date)
            dateClient.before(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Current local time with the device's zone offset appended; Locale.ENGLISH keeps the digits
     * ASCII whatever the device language.
     */
    override fun fetchIso8601Date(): String {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * Current instant rendered in UTC; the trailing Z is a literal, which is only correct because
     * the formatter's zone is forced to UTC.
     */
    override fun fetchIsoDate(): String {
        val tz = TimeZone.getTimeZone("UTC")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = tz

        return sdf.format(Date())
    }

    /**
     * Returns "Hoy" for today, "Mañana" for tomorrow and an empty string for any other day; only
     * the leading yyyy-MM-dd part is read, and a string that does not start with that pattern
     * throws ParseException out of this method.
     */
    override fun getArrivalLabelFromSlotDate(slotDateTime: String): String {
        // date to compare

        val date: Date? = SimpleDateFormat("yyyy-MM-dd").parse(slotDateTime)

        // today's date
        val cal1 = Calendar.getInstance()

        // tomorrow's date
        val cal2 = Calendar.getInstance()
        // Adding to DAY_OF_YEAR rolls over the year, so on day 365 of a non-leap year tomorrow
        // becomes day 1 of the next year and the year check below still matches.
        cal2.add(Calendar.DAY_OF_YEAR, 1)


        if (date != null) {
            val c = Calendar.getInstance()
            c.time = date

            // Both year and day-of-year must match, because day numbers alone repeat every year.
            if (c.get(Calendar.YEAR) == (cal1.get(Calendar.YEAR))
                && c.get(Calendar.DAY_OF_YEAR) == (cal1.get(Calendar.DAY_OF_YEAR))
            ) {
                return "Hoy"
            } else if (c.get(Calendar.YEAR) == (cal2.get(Calendar.YEAR))
                && c.get(Calendar.DAY_OF_YEAR) == (cal2.get(Calendar.DAY_OF_YEAR))
            ) {
                return "Mañana"
            } else {
                return ""
            }
        }
        return ""
    }

    /**
     * Re-renders a date string from one pattern into another in Spanish with the profile country,
     * falling back to CL when no country is set; any parse or format failure is logged and yields
     * an empty string.
     */
    override fun getDateWithFormat(
        dateFormat: String,
        convertFormat: String,
        stringDate: String,
    ): String {
        return try {
            val initDate = SimpleDateFormat(
                dateFormat, Locale(
                    "es",
                    coreUserProfileHelper.countryCode() ?: "CL"
                )
            ).parse(stringDate)
            SimpleDateFormat(convertFormat, Locale(
                "es",
                coreUserProfileHelper.countryCode() ?: "CL"
            )).format(initDate ?: "")
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }

    /**
     * Whole days between two yyyy/MM/dd dates regardless of argument order; unparseable input
     * throws.
     */
    override fun differenceBetweenDates(date1String: String, date2String: String): Int {
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val start = simpleDateFormat.parse(date1String)
        val end = simpleDateFormat.parse(date2String)
        // Parsing in UTC means every day is exactly 24 hours, so daylight-saving shifts cannot
        // turn 10 days into 9; the conversion below truncates any remainder.
        val diff: Long = abs(end.time - start.time) // in milliseconds
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            .toInt()
    }

    override fun getDate(): Date {
        return Date()
    }

    /**
     * An expiry string in dd/MM/yy counts as expired only from the day after it.
     */
    override fun isDateExpired(expiryTime: String): Boolean {
        return isDateBeforeToday(expiryTime)
    }

    /**
     * Blank input or any parse failure returns EMPTY_DATE instead of throwing; parsing uses the
     * profile-based locale.
     */
    override fun parseDateFrom(format: String, date: String): Date {
        return if (date.isNotBlank()) {
            try {
                val fmt = SimpleDateFormat(format, locale)
                fmt.parse(date)
            } catch (ex: Exception) {
                EMPTY_DATE
            }
        } else {
            EMPTY_DATE
        }
    }

    /**
     * Same fallback to EMPTY_DATE as the overload above, but parses with the device locale and
     * reads the string as a wall-clock time in inputTimeZone.
     */
    override fun parseDateFrom(format: String, stringDate: String, inputTimeZone: TimeZone): Date {
        return if (stringDate.isNotBlank()) {
            try {
                val fmt = SimpleDateFormat(format, Locale.getDefault())
                fmt.timeZone = inputTimeZone
                fmt.parse(stringDate)
            } catch (ex: Exception) {
                EMPTY_DATE
            }
        } else {
            EMPTY_DATE
        }
    }

    /**
     * The sentinel check comes first so a failed parseDateFrom round-trips to an empty string
     * rather than a formatted placeholder date; format errors also give an empty string.
     */
    override fun formatDateTo(format: String, date: Date): String {
        if (EMPTY_DATE == date) return ""
        return try {
            SimpleDateFormat(format, locale).format(date)
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * The parsed date is local midnight, and DateUtils.isToday checks whether that instant falls
     * on the current local day; null or unparseable input gives false.
     */
    override fun isToday(dateString: String?): Boolean {
        try {
            if (dateString != null) {
                val parsedDate: Date? = SimpleDateFormat("yyyy-MM-dd").parse(dateString)
                if (parsedDate != null) {
                    return DateUtils.isToday(parsedDate.time)
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Subtracting 86400000 ms (24 hours) moves midnight of the given day back one day, so the
     * result is true when that earlier instant lies in today; null or unparseable input gives
     * false.
     */
    override fun isTomorrow(dateString: String?): Boolean {
        try {
            if (dateString != null) {
                val parsedDate: Date? = SimpleDateFormat("yyyy-MM-dd").parse(dateString)
                if (parsedDate != null) {
                    // shifted back by one day in milliseconds
                    return DateUtils.isToday(parsedDate.time - 86400000L)
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The epoch is in seconds and is multiplied by 1000 into milliseconds, so 1.5 becomes 1500 ms;
     * month names follow the device locale.
     */
    override fun getFormattedServipagDate(epoch: Double): String {
        return SimpleDateFormat("HH:mm 'del' dd MMMM").format(Date((epoch * MILLI_SEC_TO_SEC_MULTIPLIER).toLong()))
    }

    /**
     * Day names follow the device locale and are then uppercased with Locale.ROOT.
     */
    override fun getFormattedServipagInfoDate(epoch: Double): String {
        return SimpleDateFormat("EEE dd/MM/yyyy HH:mm").format(Date((epoch * MILLI_SEC_TO_SEC_MULTIPLIER).toLong()))
            .uppercase(Locale.ROOT)
    }

    /**
     * Both bounds are exclusive: a currentDate equal to startDate or endDate returns false.
     */
    override fun isDateInRange(currentDate: Date, startDate: Date, endDate: Date): Boolean {
        return (currentDate.after(startDate) && currentDate.before(endDate))
    }
}
