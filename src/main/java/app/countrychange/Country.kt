/*
 * Holds one country row: its name, code, icon resource and selected flag.
 */
package app.countrychange

data class Country(val countryName: String,
                   val countryCode: String,
                   val iconResource: Int,
                   val selected: Boolean)
