/*
 * Emits EmptyMarker first, then a Success wrapping the current categories value from the remote
 * config, so collectors see a placeholder before the data.
 */
package app.helpcenter.flows

import app.address.util.EmptyMarker
import app.address.util.Success
import kotlinx.coroutines.flow.FlowCollector

class CategoriesFlow(
    private val dependencies: CategoriesDependencies
) {
    suspend fun collectTo(collector: FlowCollector<Any>) {
        collector.emit(EmptyMarker)
        val result =
            Success(dependencies.repositoryHelp.solveliaRemoteConfig.categories.value)
        collector.emit(result)
    }
}
