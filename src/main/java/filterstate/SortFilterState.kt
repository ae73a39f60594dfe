package filterstate

/**
 * The sort and filter choices shared by a listing and its sort and filter screens: the selected
 * sort row and whether filters are applied. A listing resets them when it starts.
 */
object SortFilterState {
    private const val DEFAULT_SORT_INDEX = 0

    var selectedSortIndex: Int = DEFAULT_SORT_INDEX
    var hasAppliedFilters: Boolean = false

    fun setSelectedSort(sortIndex: Int) {
        selectedSortIndex = sortIndex
    }

    fun hasAppliedFilters(): Boolean = hasAppliedFilters

    fun resetSort() {
        selectedSortIndex = DEFAULT_SORT_INDEX
    }

    fun reset() {
        selectedSortIndex = DEFAULT_SORT_INDEX
        hasAppliedFilters = false
    }
}
