package checks

/**
 * The precondition checks of the services, adapters and injection code: each throws when its
 * condition fails and otherwise lets the caller go on (checkNotNull/checkProvided hand the value back).
 */
object Checks {
    @JvmStatic
    fun require(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?): T {
        if (value == null) throw NullPointerException()
        return value
    }

    /** A module's @Provides result that must not be null. */
    @JvmStatic
    fun <T> checkProvided(value: T?): T {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return value
    }
}
