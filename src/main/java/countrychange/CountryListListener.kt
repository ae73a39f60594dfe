package countrychange

/**
 * The screen that the country list adapter reports to: CountryChangeActivity hands itself to the
 * adapter, whose rows reach it through their item view model when a country is tapped.
 */
interface CountryListListener
