package app.orders

import analytics2.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.database.UserDetailDao
import app.order.enums.DriverEventListener
import remoteconfig.RemoteConfigManager
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.orderV2.presentation.model.OrderItemModel

class OrdersViewModel(
    val getOrderListUseCase: UserDetailDao,
    val preferenceHelper: IPrefrenceHelper,
    val solveliaRemoteConfig: RemoteConfigManager,
    val appsAnalyticsManager: AnalyticsLogger
) : ViewModel() {
    /**
     * Starts false and, unlike the holders below, exists as soon as the view model does.
     */
    val loadingFlag = MutableLiveData(false)
    /**
     * Every holder here is lazy, so its MutableLiveData is created on first access, either
     * directly or through the read-only view that reads it.
     */
    val loadingIndicator = lazy { MutableLiveData(false) }
    // Each read-only property below exposes the mutable live data declared just before it.
    val progressVisibility: Lazy<LiveData<Boolean>> = lazy { loadingIndicator.value }

    val appendedOrders = lazy { MutableLiveData<List<OrderItemModel>>() }

    val ordersLiveData: Lazy<LiveData<List<OrderItemModel>>> = lazy { appendedOrders.value }

    val emptyOrders = lazy { MutableLiveData<Boolean>() }
    val emptyStateVisible: Lazy<LiveData<Boolean>> = lazy { emptyOrders.value }

    val httpErrorMessage = lazy { MutableLiveData<String>() }

    val toastMessage: Lazy<LiveData<String>> = lazy { httpErrorMessage.value }
    val connectionErrorMessage = lazy { MutableLiveData<String>() }

    val navigateToDetail: Lazy<LiveData<String>> = lazy { connectionErrorMessage.value }

    /**
     * Optional. When null, the status change after an empty result is simply not reported.
     */
    var pagingCallback: DriverEventListener? = null

    val refreshing = lazy { MutableLiveData(false) }

    val loadMoreFlag: Lazy<LiveData<Boolean>> = lazy { refreshing.value }
    val refreshedOrders = lazy { MutableLiveData<List<OrderItemModel>>() }

    val loadMoreOrders: Lazy<LiveData<List<OrderItemModel>>> = lazy { refreshedOrders.value }


}
