package app.tracking

import app.address.util.logDebug

class LatestEventLogger(
    val eventName: String
) {

    /**
     * Only writes the received data to the debug log, with the event name.
     */
    fun logLatestEvent(data: List<Any>) {
        logDebug("Send Latest Event", " EventName = $eventName :: $data")
    }
}
