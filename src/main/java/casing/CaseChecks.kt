package casing

import java.util.Locale

/**
 * The outlined lowercase step of the analytics bundles: the value lowercased in the given locale.
 * [expression], [name] and [key] name the checked call and the bundle entry it is for; a missing
 * value fails with them in the message.
 */
object CaseChecks {
    @JvmStatic
    fun checkedLowercase(value: String?, locale: Locale, expression: String, name: String, key: String): String {
        val lowered = checkNotNull(value) { "$expression: $key $name is null" }.lowercase(locale)
        return lowered
    }
}
