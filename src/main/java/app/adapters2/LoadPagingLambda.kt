/*
 * Builds the paged stream of help-centre cases, turns each case into a CaseItem with a month
 * heading wherever the month changes, caches the stream in the given scope and posts every emitted
 * snapshot into CasesPaginationViewModel.cases. invoke suspends inside collect, so it only returns
 * when the caller's scope ends or the flow fails.
 */
package app.adapters2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import helpcenter.items.CartListItem
import kotlinx.coroutines.flow.Flow
import com.welderel.checkout.shipping.specialproducts.ui.SwitchedInvoker
import kotlinx.coroutines.CoroutineScope
import androidx.paging.insertSeparators
import androidx.paging.map
import helpcenter.items.CaseItem
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import helpcenter.items.DateItem
import kotlinx.coroutines.flow.map

class LoadPagingLambda(private val viewModel: CasesPaginationViewModel ) {
    suspend operator fun invoke(viewModelScope : CoroutineScope) {
        val getCasesUsingPaginationUseCase=viewModel.getCasesUsingPaginationUseCase
        // Pages of 20 from the help-centre case source (SwitchedInvoker kind 19).
        @Suppress("UNCHECKED_CAST")
        val flow = PagingConfig(
            20
        ).let {
            // Passing null as the initial key leaves the first page load to the PagingSource's own
            // starting key.
            Pager(
                it,
                null,
                SwitchedInvoker(getCasesUsingPaginationUseCase,19) as () -> PagingSource<Int, Any>
            )
        }.flow
        // Each case becomes a CaseItem under a month heading (DateItem) where the month changes.
        val dates = getCasesUsingPaginationUseCase.dateTimeUtils
        flow.map { page ->
            page.map { CaseItem(it as CreateCaseResponse) }.insertSeparators<CaseItem, CartListItem> { before, after ->
                val month = after?.let { dates.formatMonthYear(it.data.createdAt) }
                // A heading goes before every item whose month differs from the previous one. For
                // example, with a January case before and a February case after, this yields
                // DateItem(February label, false, false). At the top of the list, before is null,
                // so the first item always gets a heading with the second flag true. At the end,
                // after is null, so no trailing separator is added.
                if (after != null && month != before?.let { dates.formatMonthYear(it.data.createdAt) }) DateItem(month.orEmpty(), before == null, false) else null
            }
        }
            .cachedIn(viewModelScope)
            .also {
                // collect never completes on its own, so nothing after this call runs until
                // viewModelScope is cancelled.
                it.collect { item ->
                    CasesPostValueLambda(item, viewModel ).invoke()
                }
            }

    }
}
