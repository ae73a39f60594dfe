/*
 * Holds the shared date and time pattern strings and string key names for the delivery window
 * screens. The patterns use standard formatter letters: EEEE is the full weekday name, EEE the
 * short one, dd the day, MM the month, yyyy the year and HH the 24-hour hour.
 */
package com.solvelia.checkoutv2.presentation.deliverywindow

interface DeliveryWindowConstants {
    companion object {
        /**
         * This has the same pattern as DELIVERY_WINDOW_DAY_WEEK_FORMAT and gives a full weekday
         * followed by day/month.
         */
        const val DELIVERY_WINDOW_TODAY = "EEEE dd/MM"
        const val DELIVERY_WINDOW_WEEK_FORMAT = "EEEE"
        const val DELIVERY_WINDOW_DAY_DATE_FORMAT = "EEE dd"
        const val DELIVERY_WINDOW_DATE_FORMAT = "dd/MM"
        const val DELIVERY_WINDOW_DAY_WEEK_FORMAT = "EEEE dd/MM"
        const val DELIVERY_WINDOW_TIME_FORMAT = "HH:mm"
        const val DELIVERY_WINDOW_DATE_FORMAT_WITH_YEAR = "dd-MM-yyyy"
        const val KEY_NEW_SLOT_FROM = "newSlotFrom"
        const val KEY_NEW_SLOT_TO = "newSlotTo"
        const val KEY_DELIVERY_SERVICE_ID = "delivery_service_id"
        const val KEY_SELECTED_DATE_TIME = "selected_date_time"
        const val KEY_SELECTED_END_DATE_TIME = "selected_end_date_time"
        const val KEY_SELECTED_DELIVERY_WINDOW_INDEX = "selected_delivery_window_index"
        const val KEY_SELECTED_DELIVERY_WINDOW = "selected_delivery_window"
    }
}
