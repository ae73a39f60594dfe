package app.filter

import filterstate.SortFilterState

/**
 * The sort and filter choices that a listing hands to its sort screen and gets back from it. The
 * listing writes the sort row as [sortIndex] and the sort screen reads and writes it as
 * [sharedSortIndex]: both stand for SortFilterState's selected sort.
 */
object FeatureFlags {

    var sortIndex: Int
        get() = SortFilterState.selectedSortIndex
        set(value) {
            SortFilterState.setSelectedSort(value)
        }

    var sharedSortIndex: Int
        get() = sortIndex
        set(value) {
            sortIndex = value
        }

    /**
     * Applied filter values by facet name, kept while the listing's screens pass the choice on.
     */
    val filterMap: HashMap<String, List<String>> = HashMap()

    /** When set, a listing opens its filters even with no products loaded (BelroNexClickListener). */
    var forceFilters: Boolean = false
}
