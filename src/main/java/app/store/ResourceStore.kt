package app.store

/** The analytics manager's store; FirebaseAnalyticsManager builds one and reads nothing from it yet. */
class ResourceStore
