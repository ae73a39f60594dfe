package app.listing

/**
 * The navigator that the product list screen ([ProductListFragment]) registers on its
 * [PlpViewModel]: the view model's grid, filter and sort actions act only while a screen is
 * registered, and reach that screen through it.
 */
interface PlpNavigator
