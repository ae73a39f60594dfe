/*
 * Flow builder block that emits nothing and throws NoSuchElementException, so collecting the flow
 * fails at once.
 */
package app.address.zone

import kotlinx.coroutines.flow.FlowCollector
import java.util.NoSuchElementException

class UnsupportedCountyLambda : suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        throw NoSuchElementException()
    }
}
