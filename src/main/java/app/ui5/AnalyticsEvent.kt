package app.ui5

/**
 * An analytics event of the app (add to cart, purchase, search, a click on a listing, ...). The
 * trackers take any event and read the fields of its own kind.
 */
abstract class AnalyticsEvent
