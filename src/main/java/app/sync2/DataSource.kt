/*
 * A SourceNode that adds a suspending process step receiving state and a dispatch lambda.
 */
package app.sync2

import app.support.DispatchLambda
import source.SourceNode
import source.SourceState

interface DataSource : SourceNode {
    suspend fun process(state: SourceState, dispatch: DispatchLambda)
}
