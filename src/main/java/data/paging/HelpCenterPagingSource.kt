/*
 * Pages help center cases for the Paging library: each load asks the repository for one page,
 * passing createdAt and desc as its sort and status arguments, and turns the repository's Success
 * or ErrorResult into a Paging page or error.
 */
package data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.address.util.ErrorResult
import app.address.util.Success
import app.helpcenter.repository.HelpCenterRepository
import com.solvelia.helpcenter.data.model.GetCasesResponse

class HelpCenterPagingSource(
    private val helpCenterRepository: HelpCenterRepository
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Keys are 1-based page numbers, and a null key (first load or a refresh without an
        // anchor) starts at page 1.
        val page = params.key ?: 1
        return when (val result = helpCenterRepository.getCases(
            page = page,
            size = null,
            status = "desc",
            sort = "createdAt",
            eventName = "scroll"
        )) {
            is Success -> {
                // No next page once the loaded items reach the total
                val caseItems = (result.data as GetCasesResponse).let { getCasesResponse ->
                    getCasesResponse.offset?.let { offset ->
                        getCasesResponse.count?.let { count ->
                            getCasesResponse.total?.let { total ->
                                getCasesResponse.limit?.let { limit ->
                                    if (offset + count != total) offset / limit + 2 else null
                                }
                            }
                        }
                    }
                }
                // With offset 20, limit 10, count 10 and total 50, the next key is 20 / 10 + 2 =
                // 4; any null paging field, or offset + count equal to total, ends paging.
                LoadResult.Page(
                    data = (result.data as GetCasesResponse).results.orEmpty(),
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = caseItems
                )
            }

            is ErrorResult -> LoadResult.Error(result.error)
            else -> LoadResult.Error(Throwable("UNKNOWN ERROR"))
        }
    }

    /**
     * Reloads from the page before the one nearest the anchor, and returns null when there is no
     * anchor or page, so the next load starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }
}
