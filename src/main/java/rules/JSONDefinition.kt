/*
 * Holds the fields of one rule-definition JSON object; each one is nullable, so any combination
 * may be absent.
 */
package rules

internal data class JSONDefinition(
    val logic: String?,
    val conditions: List<Any>?,
    val key: String?,
    val matcher: String?,
    val values: List<Any>?,
    val events: List<Any>?,
    val value: Any?,
    val from: Long?,
    val to: Long?,
    val searchType: String?
)
