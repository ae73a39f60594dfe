package analytics

/**
 * Names of the Firebase events that the registration screens log through
 * AnalyticsLogger.logNamedEvent, which appends the action ("register" with "success" gives
 * register_success, the event the registration sheet logs on its own path).
 */
enum class AnalyticsEvent(val eventName: String) {
    PHONE_VALIDATION_SUCCESS("phone_validation_success"),
    REGISTER_SUCCESS("register");

    fun value(): String = eventName
}
