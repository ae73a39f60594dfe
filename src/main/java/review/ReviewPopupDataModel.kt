package review

/**
 * Remote-config thresholds. minimumDaysVisit is compared with the launch count. The defaults keep
 * the popup disabled.
 */
data class ReviewPopupDataModel(

    @mb.b("number_of_visits_in_days")
    val minimumDaysVisit: Int = 4,

    @mb.b("number_of_orders")
    val minimumOrders: Int = 1,

    @mb.b("no_of_days_on_cancel")
    val minimumDaysVisitOnCancellation: Int = 30,

    @mb.b("enabled")
    val reviewPopupEnabled: Boolean = false,

    @mb.b("alert_title")
    val alertTitle: String = "",

    @mb.b("alert_subtitle")
    val alertSubTitle: String = "",

    @mb.b("alert_main_button")
    val alertMainBtnText: String = "",

    @mb.b("alert_cancel_button")
    val alertCancelBtnText: String = "",

    @mb.b("store_link")
    val storeLink: String = ""
)
