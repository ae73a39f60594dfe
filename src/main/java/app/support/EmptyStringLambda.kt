package app.support

/** Shared lambda that always returns empty string */
object EmptyStringLambda : Function0<String> {
    /**
     * Stateless, so this one instance can be shared everywhere.
     */
    override fun invoke(): String = ""
}
