package listener

/**
 * Marks the screen that the filter rows report their changes to (FilterActivity); the rows
 * reach it through filter.listener.FilterListener.applyFilter.
 */
interface FilterChangeListener
