package tracking

/**
 * The app's analytics tracker under the name the DI graph (ObjectProviderFactory) gives it;
 * RepositoryHelperHolder and AnalyticsHelperImpl take the same class.
 */
typealias AnalyticsRepository = app.tracking.AnalyticsTracker
