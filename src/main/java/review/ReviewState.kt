/*
 * Tracks the launch and order counts, two timestamps and two popup flags used by the review
 * prompt. It serializes itself to the JSON string that is kept in preferences.
 */
package review

import com.google.gson.annotations.SerializedName
import app.injection3.AppComponent
import app.ui5.AppContainer

data class ReviewState(
    @SerializedName("launch_count")
    var launchCount: Int = 0,

    @SerializedName("order_count")
    var orderCount: Int = 0,

    @SerializedName("first_launch_date")
    var firstLaunchDate: Long = 0,

    @SerializedName("cancel_date")
    var cancelDate: Long = 0,

    @SerializedName("is_popup_shown")
    var isPopupShown: Boolean = false,

    @SerializedName("is_system_popup_shown")
    var isSystemPopupShown: Boolean = false
) {

    fun markPopupShown() {
        this.isPopupShown = true
    }

    fun markSystemPopupShown() {
        this.isSystemPopupShown = true
    }

    // Serialized as JSON so it can be stored in preferences
    override fun toString(): String {
        // Callers store this text and read it back through JsonUtils.parseReviewModel, so changing
        // this output changes the stored format.
        return (AppContainer.getComponent() as AppComponent).getGson().toJson(
            this@ReviewState,
            ReviewState::class.java
        )
    }
}
