package updates

/**
 * A screen that shows the update prompt that ForceUpdateHelper asks for.
 */
interface ForceUpdateListener {

    /**
     * A newer version is out. isShouldLock is false when the installed version is below the
     * required one, so the prompt cannot be dismissed; true for an update the user may skip.
     */
    fun onResult(version: String, isShouldLock: Boolean)

    fun onDialogDismissed()
}
