/*
 * Holds a single AnalyticsTracker under the name repositoryHelper, with no behavior of its own.
 */
package app.repository

import app.tracking.AnalyticsTracker

class RepositoryHelperHolder (
    val repositoryHelper: AnalyticsTracker
)
