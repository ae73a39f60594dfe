package app.helpcenter.createcase

import com.solvelia.model.ErrorModel

/**
 * States of one create-case request, as CreateCaseFlowLambda emits them: Loading first, then a
 * success, NoInternet or an error.
 */
sealed class CreateCaseState

/** The states that carry no data: the request is running, or the host could not be resolved. */
sealed class CreateCaseSpecialState : CreateCaseState() {
    object Loading : CreateCaseSpecialState()

    object NoInternet : CreateCaseSpecialState()
}

/** The case was created; data is what the repository answered. */
data class CreateCaseSuccess(val data: Any?) : CreateCaseState()

/** The request failed; error holds the parsed server body, or the generic message. */
data class CreateCaseErrorState(val error: ErrorModel?) : CreateCaseState()
