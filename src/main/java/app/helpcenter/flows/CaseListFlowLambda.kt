/*
 * Emits EmptyMarker, then the categories returned by the repository as they are. Any exception
 * from that call reaches the collector.
 */
package app.helpcenter.flows

import app.address.util.EmptyMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CaseListFlowLambda(private val useCase: CaseListUseCase) {
    operator fun invoke(): Flow<Any?> = flow {
        emit(EmptyMarker)

        val categories = useCase.repository.getCategories()
        emit(categories)
    }
}
