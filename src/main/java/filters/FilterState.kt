package filters

/**
 * The filter selections that a listing keeps while the user moves between its screens: the values
 * picked per facet (keyed by facet label and display name), the position of the picked sort or
 * filter row, and whether a filter is applied. The filter screen merges [selectedFilters] into its
 * own selections; leaving a listing resets all three.
 */
object FilterState {
    @JvmField
    val selectedFilters: HashMap<Pair<String?, String?>, ArrayList<String>> = HashMap()

    @JvmField
    var selectedPosition: Int = -1

    @JvmField
    var isFilterApplied: Boolean = false
}
