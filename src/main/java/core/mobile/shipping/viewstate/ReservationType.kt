/*
 * Reservation statuses, each paired with the lowercase string held in status.
 */
package core.mobile.shipping.viewstate

enum class ReservationType(val status: String) {
    STATUS_RESERVED("reserved"),
    STATUS_CONFIRMED("confirmed"),
    STATUS_CANCELLED("cancelled"),
    STATUS_EMPTY("")
}
