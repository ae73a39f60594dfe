/*
 * A CartListItem entry holding a date label and flags marking it as the first or last entry.
 */
package helpcenter.items

data class DateItem(
    val label: String,
    val isFirst: Boolean,
    val isLast: Boolean,

    ) : CartListItem()
