/*
 * Pages a customer's order history for the Paging library. load builds the page and sort queries,
 * and fetchOrderHistory suspends on the RxJava Single from the order service. The response's
 * offset, count, total and limit decide the next key. Request errors are logged through
 * CaseErrorCallback, and any exception becomes a LoadResult.Error.
 */
package data.paging

import io.reactivex.internal.observers.ConsumerSingleObserver
import analytics2.AnalyticsLogger
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solvelia.order.OrderApiService
import com.solvelia.order.model.OrderHistoryResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OrdersPagingSource(
    private val ordersApi: OrderApiService,
    private val statuses: List<String>?,
    private val channels: List<String>,
    private val customerId: String,
    val appAnalyticsManager: AnalyticsLogger
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Keys are 1-based page numbers, and null means the first page.
        val page = params.key ?: 1
        return try {
            val response = fetchOrderHistory(
                filters = linkedMapOf(
                    "page" to page
                ),
                orderBy = linkedMapOf(
                    "customerId" to customerId,
                    "sortBy" to "createdAt",
                    "sortDirection" to "desc",
                ),
                requestType = "scroll"
            )
            // No next page once the loaded items reach the total
            val caseItems = response.let { getCasesResponse ->
                getCasesResponse.offset.let { offset ->
                    getCasesResponse.count.let { count ->
                        getCasesResponse.total.let { total ->
                            getCasesResponse.limit.let { limit ->
                                if (offset + count == total) null else offset / limit + 2
                            }
                        }
                    }
                }
            }
            // Offset 0, limit 20, count 20 and total 45 give a next key of 0 / 20 + 2 = 2; a zero
            // limit throws and ends as LoadResult.Error.
            LoadResult.Page(
                data = response.results.orEmpty(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = caseItems
            )
        } catch (e: Exception) {
            // This also catches the errors resumed by CaseErrorCallback and the cast failures
            // thrown by fetchOrderHistory.
            LoadResult.Error(e)
        }
    }

    /**
     * Bridges the callback-based Single into a suspend call: success resumes with the response,
     * and failure goes to CaseErrorCallback, which resumes with the exception. requestType is used
     * only as the analytics action. Each filter value must be an Int and each orderBy value a
     * String, or the cast throws before the request is made.
     */
    suspend fun fetchOrderHistory(
        filters: LinkedHashMap<String, Any?>,
        orderBy: LinkedHashMap<String, Any?>,
        requestType: String
    ): OrderHistoryResponse = suspendCoroutine { continuation ->
        // The service takes the page as an integer query map and the customer and sort order as a
        // string query map (the same maps OrderViewModel.loadOrderHistory sends); no field is excluded.
        ordersApi.getOrderHistory(
            integerQueries = filters.mapValues { it.value as Int },
            booleanQueries = emptyMap<String, Boolean>(),
            stringQueries = orderBy.mapValues { it.value as String },
            states = statuses,
            channels = channels,
            excludeFields = null,
        )
            .subscribe(
                ConsumerSingleObserver(continuation::resume,
                    CaseErrorCallback(continuation, this, requestType)
                )
            )
    }

    /**
     * Uses the same refresh rule as the help center source: the anchor page's prevKey, or null to
     * restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }
}
