package app.repo

/**
 * The app's settings as last handed in. Kept by the app-wide `appConfig` (app.address.util);
 * a view's one-shot attach listener (AttachStateListener kind 5) clears it with `update(null)`.
 */
class AppSettings {
    var values: Map<String, Any?>? = null
        private set

    fun update(newValues: Map<String, Any?>?) {
        values = newValues
    }
}
