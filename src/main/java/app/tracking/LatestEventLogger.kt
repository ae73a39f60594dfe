package app.tracking

import app.address.util.logDebug
import com.adobe.marketing.mobile.EdgeCallback

class LatestEventLogger(
    val eventName: String
) : EdgeCallback {

    /** The Edge response's handles for the event go to the debug log. */
    override fun onComplete(handles: List<Any>) {
        logLatestEvent(handles)
    }

    /**
     * Only writes the received data to the debug log, with the event name.
     */
    fun logLatestEvent(data: List<Any>) {
        logDebug("Send Latest Event", " EventName = $eventName :: $data")
    }
}
