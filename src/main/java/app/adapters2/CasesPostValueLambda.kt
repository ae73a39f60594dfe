/*
 * Pushes one captured page snapshot, which may be null, into the view model's cases LiveData.
 */
package app.adapters2

import androidx.paging.PagingData
import helpcenter.items.CartListItem

class CasesPostValueLambda(private val item: PagingData<CartListItem>?, private val viewModel: CasesPaginationViewModel) {
    suspend operator fun invoke() {
        viewModel.cases.postValue(item)
    }
}
