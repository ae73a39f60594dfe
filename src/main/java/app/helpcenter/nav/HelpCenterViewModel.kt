package app.helpcenter.nav

import analytics2.AnalyticsService
import analytics2.ExpressActionEvent
import analytics2.Marker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.repository.DataManager
import app.helpcenter.flows.CaseListUseCase
import app.helpcenter.flows.CategoriesDependencies
import app.helpcenter.flows.FlowDependencies
import app.helpcenter.flows.PagedCaseListUseCase
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import com.solvelia.database.local.model.UserDetail

class HelpCenterViewModel(
    val categoriesUseCase: CaseListUseCase,
    val otherHelpCategoriesUseCase: CategoriesDependencies,
    val ordersUseCase: FlowDependencies,
    val getLastCasesUseCase: PagedCaseListUseCase,
    val dataManager: DataManager,
    val preferenceHelper: IPrefrenceHelper,
    val eventTracker: Marker
) : ViewModel() {
    /**
     * Typed Any? because StateCollector stores the use-case result without a cast.
     */
    val categories = MutableLiveData<Any?>()
    val otherCategories = MutableLiveData<Any?>()
    /**
     * These start as empty lists, so observers get a non-null list before a load or instead of
     * one.
     */
    val children: MutableLiveData<List<Children>> = MutableLiveData(emptyList())
    val cases: MutableLiveData<List<CreateCaseResponse>> = MutableLiveData(emptyList())
    /** The logged-in user (the dashboard greets them by first name). */
    val caseDetail = MutableLiveData<UserDetail?>()
    /**
     * Set to true once the matching request ends, whether it succeeded or failed.
     */
    val categoriesLoading = MutableLiveData<Boolean>()
    val otherCategoriesLoading = MutableLiveData<Boolean>()
    /**
     * A null label is sent as an empty string.
     */
    fun trackClick(label: String?) {
        // sublayer, detail and deliveryType keep their defaults.
        (eventTracker as AnalyticsService).trackUserActivity(
            ExpressActionEvent(
                action = "click",
                layer = "centro de ayuda",
                label = label ?: ""
            )
        )
    }

    /** Loads the help categories into categories; categoriesLoading turns true when the request ends. */
    suspend fun fetchCategories() {
        CategoriesLoader(this).load()
    }

    /** Loads the other help categories from remote config into otherCategories. */
    suspend fun fetchOtherCategories() {
        OtherCategoriesLoader(this).load()
    }

    /** Loads the logged-in customer's orders into children. */
    suspend fun fetchOrders() {
        OrdersLoader(this).load()
    }

    /** Loads the logged-in customer's latest cases into cases. */
    suspend fun fetchCases() {
        CasesLoader(this).load()
    }
}
