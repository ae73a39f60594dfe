package app.helpcenter.createcase

import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import app.repo.C_2

internal class CreateCaseStateCollector3(
    private val fragment: CreateCaseFragment
) {
    /**
     * Collects the view model's resultFlow, routing each value through collector variant 3.
     */
    suspend operator fun C_2.invoke() {
        fragment.getCaseViewModel().resultFlow.value.collect(CreateCaseStateCollector(fragment, 3))
    }
}
