/*
 * Holds the remote config holder that CategoriesFlow reads categories from.
 */
package app.helpcenter.flows

import app.helpcenter.repository.RemoteConfigHolder

class CategoriesDependencies(
    val repositoryHelp: RemoteConfigHolder
)
