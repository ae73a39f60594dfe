package core.mobile.common

import java.util.Date
import java.util.TimeZone

/**
 * Contract for turning date text into Date values and back. Date is an instant, so any pattern
 * without a zone is read in some time zone; the overload taking inputTimeZone makes that zone
 * explicit. fetchIsoDate may return null, but fetchIso8601Date may not. In the fetchIso8601Date
 * pattern, 'Z' is a quoted literal, so the text stands for UTC only if the formatting is done in
 * UTC.
 */
public interface DateFormatter {

    /**
     * This method returns the date string converted from one format to another.
     *
     * @param dateFormat:    format of the input date.
     * @param convertFormat: format to convert to.
     * @param stringDate:    date to convert.
     */
    public fun getDateWithFormat(
        dateFormat: String,
        convertFormat: String,
        stringDate: String
    ): String

    /**
     * This method returns the parsed date in the format.
     *
     * @param format: date format.
     * @param date:   date without timezone.
     */
    public fun parseDateFrom(format: String, date: String): Date

    /**
     * This method returns the parsed date in the format.
     *
     * @param format:       format date without timezone.
     * @param stringDate:   date to parse.
     * @param inputTimeZone: input timezone
     */
    public fun parseDateFrom(format: String, stringDate: String, inputTimeZone: TimeZone): Date

    /**
     * This method returns the date formatted in the format.
     *
     * @param format: format date without timezone.
     * @param date: date to format.
     */
    public fun formatDateTo(format: String, date: Date): String

    /**
     * This method returns date with current device timezone.
     */
    public fun getDate(): Date

    /**
     * This method returns current date time in below format: "yyyy-MM-dd'T'HH:mm:ss"
     */
    public fun fetchIsoDate(): String

    /**
     * This method checks whether the given date strings are today's date or not.
     */
    public fun isToday(dateString: String?): Boolean

    /**
     * This method checks whether the given date strings are tomorrow's date or not.
     */
    public fun isTomorrow(dateString: String?): Boolean

    /**
     * takes local slot date time finds whether it comes under same day, on or tomorrow
     *
     * @param slotDateTime : local slot date time
     * @return arrivalDateLabel : [Today, Tomorrow, ArrivingOn]
     */
    public fun getArrivalLabelFromSlotDate(slotDateTime: String): String

    /**
     * This method checks whether the given time is in future or it has expired.
     * The input string should be in the format below "yyyy-MM-dd'T'HH:mm:ss"
     *
     * @param expiryTime : time to check
     * @return true if the time has expired
     */
    public fun isDateExpired(expiryTime: String): Boolean

    /**
     * This method returns the current device date in below format: "yyyy-MM-dd'T'HH:mm:ss'Z'"
     */
    public fun fetchIso8601Date(): String

    /**
     * This method returns the formatted servipag due date
     *
     * @param epoch :double value of epoch
     * @return String
     */
    public fun getFormattedServipagDate(epoch: Double): String

    /**
     * This method returns the formatted servipag due date in "dd 'de' MMMM 'de' HH:mm"
     *
     * @param epoch :double value of epoch
     * @return String
     */
    public fun getFormattedServipagInfoDate(epoch: Double): String

    /**
     * This method returns difference between two dates
     *
     * @param date1String : String
     * @param date2String : String
     * @return int difference
     */
    public fun differenceBetweenDates(date1String: String, date2String: String): Int
    /**
     * This takes parsed Date values, so callers parse strings first. Date comparisons are exact to
     * the millisecond, so a time of day on either bound affects the result. Whether each bound
     * counts as inside is left to the implementation.
     */
    public fun isDateInRange(currentDate: Date, startDate: Date, endDate: Date): Boolean
}
