package app.callbacks5

/**
 * One click on an order's delivery title card, as CallbackHandler (kind 26) hands it on: the row's
 * index among the deliveries, the delivery's job and external ids, whether the screen goes back
 * home, whether the help centre may open for it, its number, its priority and its state key.
 */
data class DeliveryItemClick(
    val index: Int,
    val jobId: String?,
    val externalId: String?,
    val backHome: Boolean,
    val helpCenterEligible: Boolean,
    val deliveryNumber: String,
    val priority: Boolean,
    val state: String?,
)
