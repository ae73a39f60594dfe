/*
 * Block for the flow builder: collecting the resulting flow throws NoSuchElementException before
 * anything is emitted, as ComunaByRegionLambda relies on.
 */
package app.address.zone

import kotlinx.coroutines.flow.FlowCollector
import java.util.NoSuchElementException

internal class UnsupportedFlowLambda : suspend (FlowCollector<Nothing>) -> Unit {
    override suspend operator fun invoke(flowCollector: FlowCollector<Nothing>): Unit {
        throw NoSuchElementException()
    }
}
