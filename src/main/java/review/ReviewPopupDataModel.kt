/*
 * Holds the review popup settings, read by Gson from snake_case keys. A key that is missing keeps
 * its default here, so the popup stays disabled and all its texts stay empty.
 */
package review

import com.google.gson.annotations.SerializedName

/**
 * The three minimum fields are thresholds that ReviewPopupViewModel requires to be strictly
 * exceeded.
 */
data class ReviewPopupDataModel(

    @SerializedName("number_of_visits_in_days")
    val minimumDaysVisit: Int = 4,

    @SerializedName("number_of_orders")
    val minimumOrders: Int = 1,

    @SerializedName("no_of_days_on_cancel")
    val minimumDaysVisitOnCancellation: Int = 30,

    @SerializedName("enabled")
    val reviewPopupEnabled: Boolean = false,

    @SerializedName("alert_title")
    val alertTitle: String = "",

    @SerializedName("alert_subtitle")
    val alertSubTitle: String = "",

    @SerializedName("alert_main_button")
    val alertMainBtnText: String = "",

    @SerializedName("alert_cancel_button")
    val alertCancelBtnText: String = "",

    @SerializedName("store_link")
    val storeLink: String = ""
)
