package app.ui.location

/**
 * Navigator of the country selection screen: the screen that hosts the country view model
 * implements it and is set as that view model's navigator.
 */
interface CountrySelectionNavigator
