/*
 * Converts UTC timestamp strings (date, 'T', time, literal 'Z') into Spanish-locale text in the
 * device time zone: plain patterns, hour and minute, month and year, and today or tomorrow labels.
 * The instance methods read the country name from the preference helper on every call to pick the
 * locale region, so a changed preference applies on the next call. formatDateWithPattern parses
 * only the millisecond form and underlies formatDate, formatDayMonth and formatTimeRange, while
 * formatTime and formatTimeOnly also accept timestamps without milliseconds. The companion
 * formatDayLabel needs no preferences and is callable statically from Java.
 */
package app.address.util

import com.solvelia.database.prefrences.IPrefrenceHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The order screens name this helper DateFormatHelper. */
typealias DateFormatHelper = DateFormatter2

class DateFormatter2(val prefHelper: IPrefrenceHelper) {

    /** The same helper under the names the order screens read. */
    val preferenceHelper: IPrefrenceHelper
        get() = prefHelper

    fun formatDate(date: String?, outputFormat: String): String? = formatDateWithPattern(date, outputFormat)

    /**
     * Returns null for a null input and the input unchanged when it does not match the millisecond
     * form, so callers get either formatted text or the raw string. Example: an input ending in
     * T14:30:00.000Z, formatted with HH:mm on a device three hours behind UTC, gives 11:30.
     */
    fun formatDateWithPattern(date: String?, outputFormat: String): String? {
        if (date == null) return null
        try {
            // The region is "PET" only when the stored country name equals "pe"; any other value
            // gives "CLT".
            val locale = Locale(
                "es",
                if (prefHelper.getCountryName().equals("pe")) "PET" else "CLT"
            )
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
            // The Z is matched as a literal, not as a zone, so UTC must be set here or the time
            // would be read as local.
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val parsedDate = dateFormatter.parse(date)

            val desiredFormat = SimpleDateFormat(outputFormat, locale)
            desiredFormat.timeZone = Calendar.getInstance().timeZone
            return desiredFormat.format(parsedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return date
        }
    }

    fun formatDayMonth(endDateTime: String): String {
        return formatDateWithPattern(endDateTime, "dd-MM-yyyy") ?: ""
    }

    /**
     * Tries the form without milliseconds first, then the millisecond form; if both fail, the
     * second ParseException reaches the outer catch and the result is empty, as it is for a null
     * input.
     */
    fun formatTime(date: String?): String {
        if (date != null) {
            try {
                val locale = Locale("es", countryLocaleCode())
                var inputDateTimeParser =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale) // without ms
                inputDateTimeParser.timeZone = TimeZone.getTimeZone("UTC")
                // if error parsing, try with ms format
                val parsedDate = try {
                    inputDateTimeParser.parse(date)
                } catch (e: ParseException) {
                    // A new parser instance is built, so the UTC zone must be set on it again.
                    inputDateTimeParser =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale) // with ms
                    inputDateTimeParser.timeZone = TimeZone.getTimeZone("UTC")
                    inputDateTimeParser.parse(date)
                }
                parsedDate?.let {
                    val outputFormat = SimpleDateFormat("HH:mm", locale)
                    outputFormat.timeZone = TimeZone.getDefault()
                    return outputFormat.format(it)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Same two-step parse as formatTime, but failure or a null input gives null instead of an
     * empty string.
     */
    fun formatTimeOnly(date: String?): String? {
        if (date != null) {
            try {
                val locale = Locale("es", countryLocaleCode())
                var inputDateTimeParser =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale) // without ms
                inputDateTimeParser.timeZone = TimeZone.getTimeZone("UTC")
                // if error parsing, try with ms format
                val parsedDate = try {
                    inputDateTimeParser.parse(date)
                } catch (e: ParseException) {
                    inputDateTimeParser =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale) // with ms
                    inputDateTimeParser.timeZone = TimeZone.getTimeZone("UTC")
                    inputDateTimeParser.parse(date)
                }
                parsedDate?.let {
                    val outputFormat =
                        SimpleDateFormat("HH:mm", locale)
                    outputFormat.timeZone = Calendar.getInstance().timeZone
                    val formattedTime = outputFormat.format(it)
                    return formattedTime
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * With showDate, joins day label, abbreviated weekday with day number, a preposition and the
     * start time; otherwise gives text like "De 09:00 a 13:00 hs" only when both times are
     * present, else an empty string.
     */
    fun formatTimeRange(startDateTime: String?, endDateTime: String?, showDate: Boolean): String {
        val hourMinuteStart = formatDateWithPattern(startDateTime, "HH:mm") ?: ""
        val hourMinuteEnd = formatDateWithPattern(endDateTime, "HH:mm") ?: ""
        val formattedDate = formatDateWithPattern(startDateTime, "EEE dd") ?: ""
        // This and givenDateString are both in the device zone, so local calendar days are
        // compared; a null start matches neither today nor tomorrow and leaves the label empty.
        val currentDateString = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val givenDateString = formatDateWithPattern(startDateTime, "yyyy-MM-dd")
        val dayLabel: String = if (currentDateString == givenDateString) {
            "HOY"
        } else {
            val tomorrow = Calendar.getInstance()
            tomorrow.add(Calendar.DAY_OF_YEAR, 1)
            val tomorrowDateString = SimpleDateFormat("yyyy-MM-dd").format(tomorrow.time)
            if (givenDateString == tomorrowDateString) {
                "MANANA"
            } else {
                ""
            }
        }
        // Only the today label takes "Desde las"; other days use "desde", and an empty label still
        // leaves a leading space in the result.
        val preposition = if (dayLabel == "HOY") "Desde las" else "desde"
        return if (showDate) {
            "$dayLabel ${formattedDate} ${preposition} ${hourMinuteStart}"
        } else if (hourMinuteStart.isNotEmpty() && hourMinuteEnd.isNotEmpty()) {
            "De $hourMinuteStart a $hourMinuteEnd hs"
        } else {
            ""
        }
    }

    /**
     * Returns the full month name with the year in the device zone; a ParseException gives null.
     */
    fun formatMonthYear(date: String?): String? {
        try {
            val locale = Locale(
                "es",
                if (prefHelper.getCountryName() == "pe") "PET" else "CLT"
            )
            // Parse the input date string
            val inputSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
            val parsedDate = inputSdf.apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)

            // Format the parsed date to "month year"
            val outputSdf = SimpleDateFormat("MMMM yyyy", locale).apply {
                timeZone = Calendar.getInstance().timeZone
            }
            return outputSdf.format(parsedDate)
        } catch (e: ParseException) {
        }
        return null
    }

    /**
     * Gives "PE" for the country name "pe" and "CL" for anything else; formatTime and
     * formatTimeOnly use it as the locale region.
     */
    fun countryLocaleCode(): String {
        return if (prefHelper.getCountryName() == "pe") {
            "pe".uppercase(Locale.ROOT)
        } else {
            "cl".uppercase(Locale.ROOT)
        }
    }

    companion object {
        @JvmStatic
        fun formatDayLabel(date: String): String {
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                val formattedDate = inputFormat.parse(date) ?: return ""

                val calendar = Calendar.getInstance()
                calendar.time = formattedDate

                val today = Calendar.getInstance()
                val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
                val timeFormat = SimpleDateFormat("dd/MM", Locale.getDefault())
                return when {
                    // Checking the year as well as the day of year keeps the tomorrow test working
                    // across New Year, when tomorrow's day of year is 1.
                    calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                            calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) -> "Hoy ${timeFormat.format(formattedDate)}"

                    calendar.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) &&
                            calendar.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR) -> "Mañana ${timeFormat.format(formattedDate)}"

                    else -> calendar.getDisplayName(
                        Calendar.DAY_OF_WEEK,
                        Calendar.LONG,
                        Locale("es")
                    )?.replaceFirstChar { it.uppercase() } + " ${timeFormat.format(formattedDate)}"
                }
            } catch (e: Exception) {
                return ""
            }
        }
    }
}
