/*
 * Shows the fragment's progress bar only while the refresh load is LoadState.Loading, and hides it
 * on NotLoading or Error. Append and prepend states never change it.
 */
package app.adapters2

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment

class MyCasesProgressCollector (private val fragment: MyCasesFragment) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(loadStates: CombinedLoadStates) {
        fragment.binding.progressBar.visibility = if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
    }
}
