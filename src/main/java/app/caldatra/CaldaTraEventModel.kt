package app.caldatra

import json.JsonKey

/**
 * The defaults describe a disabled queue with no event names.
 */
data class CaldaTraEventModel(
    @JsonKey("caldatra_enable")
    val caldaTraEnable: Boolean = false,
    @JsonKey("caldatra_event_home")
    val caldaTraEventHome: String = "",
    @JsonKey("caldatra_event_checkout")
    val caldaTraEventCheckout: String = "",
    @JsonKey("caldatra_browse_time_millis")
    val caldaTraBrowseTimeMillis: Long = 0L
)
