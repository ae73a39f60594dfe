package app.helpcenter.createcase

import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import app.repo.C_2

internal class CreateCaseStateCollector2(
    private val fragment: CreateCaseFragment
) {
    /**
     * Collects the view model's eventFlow, routing each value through collector variant 2.
     */
    suspend operator fun C_2.invoke() {
        fragment.getCaseViewModel().eventFlow.value.collect(CreateCaseStateCollector(fragment, 2))
    }
}
