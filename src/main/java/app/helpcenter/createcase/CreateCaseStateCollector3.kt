/*
 * Collects the value held by the case view model's resultFlow with a CreateCaseStateCollector
 * built from the fragment and tag 3.
 */
package app.helpcenter.createcase

import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import kotlinx.coroutines.CoroutineScope

internal class CreateCaseStateCollector3(
    private val fragment: CreateCaseFragment
) {
    suspend operator fun CoroutineScope.invoke() {
        fragment.getCaseViewModel().resultFlow.value.collect(CreateCaseStateCollector(fragment, 3))
    }
}
