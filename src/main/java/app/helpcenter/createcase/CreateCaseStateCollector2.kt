/*
 * Collects the value held by the case view model's eventFlow with a CreateCaseStateCollector built
 * from the fragment and tag 2.
 */
package app.helpcenter.createcase

import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import kotlinx.coroutines.CoroutineScope

internal class CreateCaseStateCollector2(
    private val fragment: CreateCaseFragment
) {
    suspend operator fun CoroutineScope.invoke() {
        fragment.getCaseViewModel().eventFlow.value.collect(CreateCaseStateCollector(fragment, 2))
    }
}
