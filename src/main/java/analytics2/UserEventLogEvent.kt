/*
 * Carries only an event name, printed as UserEventLog(eventName=...).
 */
package analytics2

import app.ui5.AnalyticsEvent

data class UserEventLogEvent(val eventName: String) : AnalyticsEvent() {
    override fun toString(): String = "UserEventLog(eventName=$eventName)"
}
