/*
 * Submits one create-case request when collected and emits a loading state followed by exactly one
 * outcome. That outcome is success with the returned data, a no-internet state for an unknown
 * host, the parsed error body for an HTTP error, or a generic ErrorModel otherwise. Unlike the
 * case-detail flow, the parsed HTTP error keeps its own errorCause.
 */
package app.helpcenter.flows

import app.address.util.ErrorResult
import app.address.util.Success
import app.address.util.parseErrorResponse
import app.helpcenter.createcase.CreateCaseErrorState
import app.helpcenter.createcase.CreateCaseSpecialState
import app.helpcenter.createcase.CreateCaseSuccess
import com.solvelia.helpcenter.data.model.CreateCaseRequest
import com.solvelia.model.ErrorModel
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class CreateCaseFlowLambda(
    private val useCase: CreateCaseUseCase,
    private val request: CreateCaseRequest
) {
    operator fun invoke(): Flow<Any?> = flow {
        emit(CreateCaseSpecialState.Loading)

        // Each collection calls createCase again, so collecting twice submits the request twice.
        when (val result = useCase.helpCenterRepository.createCase(request)) {
            is Success -> {
                emit(CreateCaseSuccess(result.data))
            }
            is ErrorResult -> {
                val errorState = when (val error = result.error) {
                    is UnknownHostException -> CreateCaseSpecialState.NoInternet
                    is HttpException -> {
                        // The parsed result goes into CreateCaseErrorState unchanged, including
                        // when it is null.
                        val errorResponse = error.parseErrorResponse()
                        CreateCaseErrorState(errorResponse)
                    }
                    else -> {
                        // Only errorCause is set, and every other field keeps ErrorModel's
                        // defaults.
                        val genericError = ErrorModel(errorCause = "Algo salió mal!")
                        CreateCaseErrorState(genericError)
                    }
                }
                emit(errorState)
            }
        }
    }
}
