/*
 * Lists the kinds of rows the type-ahead list distinguishes.
 */
package com.solvelia.search.typeahead

import androidx.annotation.Keep

@Keep
enum class TypeAheadItemType {
    VIEW_TYPE_EMPTY,
    VIEW_TYPE_NORMAL,
    VIEW_TYPE_RECENT,
    VIEW_TYPE_HEADING_RECENT,
    VIEW_TYPE_QUERY
}
