package app.adapters2

import androidx.work.q_2
import com.welderel.checkout.shipping.specialproducts.ui.SwitchedInvoker
import kotlinx.coroutines.CoroutineScope
import flows.FlowCollectors
import paging.BundleBuilder
import paging.MapTransformOperator
import paging.PagingSourceFactoryWrapper
import paging.RefreshableState

class LoadPagingLambda(private val viewModel: CasesPaginationViewModel ) {
    /**
     * Builds the paged flow, caches it in viewModelScope and posts every emitted item to the view
     * model's cases.
     */
    suspend operator fun invoke(viewModelScope : CoroutineScope) {
        val getCasesUsingPaginationUseCase=viewModel.getCasesUsingPaginationUseCase
        val flow = androidx.work.q_2(
            20
        ).let {
            RefreshableState(
                PagingSourceFactoryWrapper(
                    SwitchedInvoker(getCasesUsingPaginationUseCase,19),
                    null
                ),
                it
            )
        }.flow
        BundleBuilder
            .cacheIn(
                MapTransformOperator(2, flow, getCasesUsingPaginationUseCase),
                viewModelScope
            )
            .also {
                // Each collected item is forwarded through CasesPostValueLambda into cases.
                FlowCollectors.collect(it) { item ->
                    CasesPostValueLambda(item, viewModel ).invoke()
                }
            }

    }
}
