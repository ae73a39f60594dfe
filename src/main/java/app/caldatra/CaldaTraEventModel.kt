/*
 * Carries the fields Gson maps from the JSON keys named in each @SerializedName annotation, with
 * defaults of false, empty string and zero.
 */
package app.caldatra

import com.google.gson.annotations.SerializedName

data class CaldaTraEventModel(
    @SerializedName("caldatra_enable")
    val caldaTraEnable: Boolean = false,
    @SerializedName("caldatra_event_home")
    val caldaTraEventHome: String = "",
    @SerializedName("caldatra_event_checkout")
    val caldaTraEventCheckout: String = "",
    @SerializedName("caldatra_browse_time_millis")
    val caldaTraBrowseTimeMillis: Long = 0L
)
