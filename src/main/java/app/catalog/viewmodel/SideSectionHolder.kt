package app.catalog.viewmodel

/**
 * Holds the view that draws a category side section, so a child row can have it show the chosen
 * category.
 */
interface SideSectionHolder {
    val sectionView: Any
}
