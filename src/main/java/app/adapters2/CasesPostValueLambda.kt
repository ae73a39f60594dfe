package app.adapters2

import paging.ProviderSwitch

class CasesPostValueLambda(private val item: ProviderSwitch?, private val viewModel: CasesPaginationViewModel) {
    suspend operator fun invoke() {
        // postValue hands the item to the main thread; pending unread values are replaced.
        viewModel.cases.postValue(item)
    }
}
