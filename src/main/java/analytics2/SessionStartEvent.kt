package analytics2

/** The start of an app session, with the Firebase installation id of the device. */
data class SessionStartEvent(val installationId: String)
