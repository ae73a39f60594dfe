package analytics2

/**
 * The screens whose views the product lists log (AnalyticsUtils.logScreenView): the category
 * listing and the search listing, by the names the other lists log them under.
 */
enum class AnalyticsScreen(val screenName: String) {
    PLP("plp"),
    SLP("slp")
}
