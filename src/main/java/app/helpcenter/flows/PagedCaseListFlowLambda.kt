/*
 * Emits EmptyMarker, then the repository's getCases result for fixed arguments. Every collection
 * repeats the identical request, and failures are not caught here.
 */
package app.helpcenter.flows

import app.address.util.EmptyMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PagedCaseListFlowLambda(private val useCase: PagedCaseListUseCase) {
    operator fun invoke(): Flow<Any?> = flow {
        emit(EmptyMarker)
        val result = useCase.helpCenterRepository.getCases(
            1, 2, "desc", "createdAt", "screenload"
        )
        emit(result)
    }
}
