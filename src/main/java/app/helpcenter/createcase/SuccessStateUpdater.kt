package app.helpcenter.createcase

import com.solvelia.helpcenter.data.model.CreateCaseResponse

/**
 * Performs the state-building logic on success.
 */
class SuccessStateUpdater(
    private val viewModel: CreateCaseSuccessViewModel,
    private val response: CreateCaseResponse,
) {
    fun update() {
        viewModel.nameFlow.value.value = response.caseNumber

        // SLA in days converted to hours; 4 when missing or zero
        val sla = response.sla
        // For example, sla 3 gives 72, while null and 0 both give 4.
        viewModel.descriptionFlow.value.value = if (sla != null && sla != 0) sla * 24 else 4

        // Read on every update, so it reflects the current login state.
        viewModel.statusFlow.value.value = viewModel.preferenceHelper.getIsLoggedIn()
    }
}
