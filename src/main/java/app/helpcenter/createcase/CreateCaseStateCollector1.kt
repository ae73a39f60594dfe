/*
 * Collects the value held by the case view model's stateFlow with a CreateCaseStateCollector built
 * from the fragment and tag 1.
 */
package app.helpcenter.createcase

import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import kotlinx.coroutines.CoroutineScope

internal class CreateCaseStateCollector1(
    private val fragment: CreateCaseFragment
) {
    suspend operator fun CoroutineScope.invoke() {
        fragment.getCaseViewModel().stateFlow.value.collect(CreateCaseStateCollector(fragment, 1))
    }
}
