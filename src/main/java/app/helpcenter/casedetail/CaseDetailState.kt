package app.helpcenter.casedetail

import com.solvelia.model.ErrorModel

/**
 * States of loading one case's detail, as CaseDetailFlowLambda emits them: loading first, then one
 * of success, no internet or error. isLoading holds only while the request runs.
 */
sealed class CaseDetailState(val isLoading: Boolean = false)

/** The request is running. */
object CaseDetailLoadingState : CaseDetailState(true)

/** The case detail arrived; data is what the repository answered. */
data class CaseDetailSuccess(val data: Any?) : CaseDetailState()

/** The host could not be resolved, so the device is taken to be offline. */
object CaseDetailNoInternetState : CaseDetailState()

/** The request failed; error holds the parsed error body, or the generic message when none parsed. */
data class CaseDetailErrorState(val error: ErrorModel?) : CaseDetailState()
