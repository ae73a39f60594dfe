/*
 * Turns one case-detail fetch into a flow of UI states: a loading state first, then either success
 * with the fetched data or exactly one error state. An unknown host maps to a no-internet state.
 * An HTTP error is parsed into its error body, which is stamped with a fixed Spanish errorCause.
 * Any other failure becomes a generic ErrorModel.
 */
package app.helpcenter.flows

import app.address.util.ErrorResult
import app.address.util.Success
import app.address.util.parseErrorResponse
import app.helpcenter.casedetail.CaseDetailErrorState
import app.helpcenter.casedetail.CaseDetailLoadingState
import app.helpcenter.casedetail.CaseDetailNoInternetState
import app.helpcenter.casedetail.CaseDetailSuccess
import com.solvelia.model.ErrorModel
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class CaseDetailFlowLambda(
    private val useCase: CaseDetailUseCase,
    private val caseId: String
) {
    operator fun invoke(): Flow<Any?> = flow {
        emit(CaseDetailLoadingState)

        // The repository call sits inside the flow builder, so it runs only when the flow is
        // collected and runs again on every collection.
        when (val result = useCase.helpCenterRepository.getCaseDetail(caseId)) {
            is Success -> {
                emit(CaseDetailSuccess(result.data))
            }
            is ErrorResult -> {
                val errorState = when (val error = result.error) {
                    is UnknownHostException -> CaseDetailNoInternetState
                    is HttpException -> {
                        // If parsing yields null, apply is skipped, no errorCause is set, and
                        // CaseDetailErrorState receives null.
                        val errorResponse = error.parseErrorResponse()?.apply {
                            errorCause = "Algo salió mal!"
                        }
                        CaseDetailErrorState(errorResponse)
                    }
                    else -> {
                        // As in the HTTP branch, the generic text goes into errorCause; it is
                        // also kept in message.
                        val genericError = ErrorModel(message = "Algo salió mal!").apply {
                            errorCause = "Algo salió mal!"
                        }
                        CaseDetailErrorState(genericError)
                    }
                }
                emit(errorState)
            }
        }
    }
}
