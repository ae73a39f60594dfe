/*
 * Pairs a waiting-room flag with a refresh interval measured in seconds.
 */
package core.mobile.cart.viewstate

data class WaitingRoomViewState(
    val inWaitingRoom: Boolean,
    val refreshIntervalSeconds: Int,
)
