package analytics

/*
 * The search event (search string, page number, results) that the search screen hands to the
 * tracker stands under this name in its imports; AnalyticsService.trackSearch takes it.
 */
typealias SearchEvent = analytics2.SearchEvent2
