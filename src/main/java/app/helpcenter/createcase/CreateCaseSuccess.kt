/*
 * Create-case UI state; its only variant, Success, carries the CreateCaseResponse.
 */
package app.helpcenter.createcase

import com.solvelia.helpcenter.data.model.CreateCaseResponse

sealed class CreateCaseUiState {
    data class Success(val createCaseResponse: CreateCaseResponse) : CreateCaseUiState()
}
