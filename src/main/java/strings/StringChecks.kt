package strings

/**
 * The outlined checked concatenation: [prefix] followed by [suffix], after checking that the value
 * named [name] is present (a missing one fails with its name in the message).
 */
object StringChecks {
    @JvmStatic
    fun checkedConcat(value: String?, name: String, prefix: String, suffix: String?): String {
        checkNotNull(value) { "$name is null" }
        return prefix + suffix
    }
}
