/*
 * Collects the case adapter's load states in a coroutine and hands each one to
 * MyCasesProgressCollector. collectLatest cancels an unfinished handler when a newer state
 * arrives.
 */
package app.adapters2

import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MyCasesLoadCollector (private val fragment: MyCasesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        fragment.adapter.value.let{
            (it as CaseListAdapter).loadStateFlow.let{ flow ->
                flow.collectLatest(MyCasesProgressCollector(fragment))
            }
        }
    }
}
