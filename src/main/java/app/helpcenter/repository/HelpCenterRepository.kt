/*
 * Wraps four help-center API calls in one result shape. Each call returns Success holding the body
 * when the response is successful and has a body. Otherwise it builds an HttpException from the
 * response and returns ErrorResult with that exception and the parsed error model. When parsing
 * yields a model, the error is first reported through the analytics logger under the help-center
 * layer, with an action that differs per call. Any exception thrown inside the try, from the call,
 * parsing or logging, becomes ErrorResult with a null model. Results are typed Any, so callers
 * must check the runtime type.
 */
package app.helpcenter.repository

import analytics2.AnalyticsLogger
import app.address.util.ErrorResult
import app.address.util.Success
import app.address.util.parseErrorResponse
import com.solvelia.helpcenter.data.api.HelpCenterApiService
import com.solvelia.helpcenter.data.model.CreateCaseRequest
import retrofit2.HttpException

/**
 * Repositorio del Centro de Ayuda.
 */
class HelpCenterRepository(
    private val api: HelpCenterApiService,
    private val appAnalyticsManager: AnalyticsLogger
) {

    // Crea un reclamo nuevo
    suspend fun createCase(request: CreateCaseRequest): Any {
        // A successful response with a null body also takes the error branch, so callers never
        // receive Success wrapping null.
        return try {
            val response = api.createCase(request)
            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                val e = HttpException(response)
                // The model may be null; then nothing is logged and ErrorResult carries a null
                // model.
                val errorModel = parseErrorResponse(e)
                errorModel?.let {
                    // The action is fixed to "click" here. Label and backend label both take the
                    // title, and the code falls back from code to status to an empty string.
                    appAnalyticsManager.logBackendError(
                        action = "click",
                        layer = "centro de ayuda",
                        label = it.title ?: "",
                        codigo = it.code ?: it.status ?: "",
                        backendLabel = it.title ?: "",
                        url = it.requestUrl,
                        httpMethod = it.httpMethod
                    )
                }
                ErrorResult(e, errorModel)
            }
        } catch (e: Exception) {
            // Network or conversion failures surface here with no error model and without
            // analytics logging.
            ErrorResult(e, null)
        }
    }

    // Obtiene la lista paginada de casos
    suspend fun getCases(
        page: Int,
        size: Int?,
        status: String,
        sort: String,
        eventName: String?
    ): Any {
        return try {
            // A null size is passed to the service unchanged.
            val response = api.getCases(page, size, status, sort)
            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                val e = retrofit2.HttpException(response)
                val errorModel = parseErrorResponse(e)
                errorModel?.let {
                    // Unlike the other calls, the action comes from the caller's event name, and
                    // is empty when none is given.
                    appAnalyticsManager.logBackendError(
                        action = eventName ?: "",
                        layer = "centro de ayuda",
                        label = it.title ?: "",
                        codigo = it.code ?: it.status ?: "",
                        backendLabel = it.title ?: "",
                        url = it.requestUrl,
                        httpMethod = it.httpMethod
                    )
                }
                ErrorResult(e, errorModel)
            }
        } catch (e: Exception) {
            ErrorResult(e, null)
        }
    }

    // Obtiene el detalle de un caso
    suspend fun getCaseDetail(caseId: String): Any {
        return try {
            val response = api.getCaseDetail(caseId)
            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                val e = HttpException(response)
                val errorModel = parseErrorResponse(e)
                errorModel?.let {
                    appAnalyticsManager.logBackendError(
                        action = "click",
                        layer = "centro de ayuda",
                        label = it.title ?: "",
                        codigo = it.code ?: it.status ?: "",
                        backendLabel = it.title ?: "",
                        url = it.requestUrl,
                        httpMethod = it.httpMethod
                    )
                }
                ErrorResult(e, errorModel)
            }
        } catch (e: Exception) {
            ErrorResult(e, null)
        }
    }

    /**
     * Obtiene las categorias
     */
    suspend fun getCategories(): Any {
        return try {
            val response = api.getCategories()
            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                val e = HttpException(response)
                val errorModel = parseErrorResponse(e)
                errorModel?.let {
                    // Category failures are logged with the "screenload" action rather than
                    // "click".
                    appAnalyticsManager.logBackendError(
                        action = "screenload",
                        layer = "centro de ayuda",
                        label = it.title ?: "",
                        codigo = it.code ?: it.status ?: "",
                        backendLabel = it.title ?: "",
                        url = it.requestUrl,
                        httpMethod = it.httpMethod
                    )
                }
                ErrorResult(e, errorModel)
            }
        } catch (e: Exception) {
            ErrorResult(e, null)
        }
    }
}
