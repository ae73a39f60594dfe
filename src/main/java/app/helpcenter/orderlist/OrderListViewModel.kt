package app.helpcenter.orderlist

import androidx.lifecycle.ViewModel
import app.helpcenter.createcase.DismissCallback
import app.helpcenter.flows.FlowDependencies

class OrderListViewModel(val ordersUseCase: FlowDependencies) : ViewModel() {
    /**
     * Each state is built on first access, not at construction. The ActivityViewModel entries
     * capture this view model, and 0 to 2 select their variant.
     */
    val placeholderState = lazy(DismissCallback(16))
    val pagingState = lazy(ActivityViewModel(this, 0))
    val sortState = lazy(DismissCallback(17))
    val filterState = lazy(ActivityViewModel(this, 1))
    val errorState = lazy(DismissCallback(18))
    val emptyState = lazy(ActivityViewModel(this, 2))

}
