package app.filter

/**
 * The filter screen as FilterViewModel's navigator: the view model only checks that a screen is
 * attached (FilterActivity tracks a filter click while one is set).
 */
interface FilterNavigator {
    /** The filter list's "clear" emptied the selection: the screen shows every filter unselected again. */
    fun clearResults()
}
