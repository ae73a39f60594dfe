package sortkeys

/**
 * The sort options a listing can preselect on the sort screen (the indexes of the sort screen's
 * rows) and the extras under which the sort screen hands back its choice.
 */
object SortConstants {
    const val favouriteSort = 3
    const val recommendedSort = 4

    /** The sort field the sort screen returns. */
    const val sortKey = "sortType"

    /** The sort direction ("asc" or "desc") the sort screen returns. */
    const val orderKey = "sortDirection"
}
