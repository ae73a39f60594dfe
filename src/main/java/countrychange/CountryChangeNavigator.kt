package countrychange

/**
 * The country change screen as its view model's navigator (CountryChangeActivity sets itself on
 * AccountViewModel when it starts).
 */
interface CountryChangeNavigator
