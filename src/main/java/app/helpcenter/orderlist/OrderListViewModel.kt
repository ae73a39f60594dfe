package app.helpcenter.orderlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.helpcenter.flows.FlowDependencies
import com.solvelia.helpcenter.data.model.Children
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class OrderListViewModel(val ordersUseCase: FlowDependencies) : ViewModel() {
    /**
     * Each state is built on first access, not at construction. The ViewModelSupplier entries
     * capture this view model, and 0 to 2 select their variant.
     */
    @JvmField val placeholderState = lazy { MutableLiveData<Boolean>() }
    @Suppress("UNCHECKED_CAST")
    val pagingState: LiveData<Boolean> by lazy(ViewModelSupplier(this, 0) as () -> LiveData<Boolean>)
    @JvmField val sortState = lazy { MutableLiveData<Boolean>() }
    @Suppress("UNCHECKED_CAST")
    val filterState: LiveData<Boolean> by lazy(ViewModelSupplier(this, 1) as () -> LiveData<Boolean>)
    @JvmField val errorState = lazy { MutableLiveData<Boolean>() }
    @Suppress("UNCHECKED_CAST")
    val emptyState: LiveData<Boolean> by lazy(ViewModelSupplier(this, 2) as () -> LiveData<Boolean>)

    /** The pages of the category's orders (OrderPagingCollector emits them). */
    val orders = MutableSharedFlow<PagingData<Any>>(replay = 1)

    /** Loads the orders of the help centre's [category] (in progress or finished). */
    fun loadOrders(category: Children) {
        placeholderState.value.value = true
        viewModelScope.launch { OrderPagingCollector(this@OrderListViewModel, category)(this) }
    }
}
