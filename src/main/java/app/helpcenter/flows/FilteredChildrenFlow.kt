/*
 * Emits only the children whose key appears in the allowed key list stored under categoryKey in
 * the cache's target map.
 */
package app.helpcenter.flows

import app.callbacks4.MultiDispatchAdapter
import com.solvelia.helpcenter.data.model.Children
import kotlinx.coroutines.flow.FlowCollector

class FilteredChildrenFlow(
    private val childrenCache: MultiDispatchAdapter,
    private val categoryKey: String,
    private val children: List<Children>
) {
    suspend fun collectTo(collector: FlowCollector<List<Children>>) {
        val allowedKeys = (childrenCache.target as Map<*, *>)[categoryKey] as List<String>?
        val filtered = children.filter { c -> allowedKeys?.contains(c.key) == true }
        collector.emit(filtered)
    }
}
