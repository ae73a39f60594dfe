package app.helpcenter.createcase

import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import app.repo.C_2

internal class CreateCaseStateCollector1(
    private val fragment: CreateCaseFragment
) {
    /**
     * Collects the view model's stateFlow, routing each value through collector variant 1.
     */
    suspend operator fun C_2.invoke() {
        fragment.getCaseViewModel().stateFlow.value.collect(CreateCaseStateCollector(fragment, 1))
    }
}
