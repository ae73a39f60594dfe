package app.search.remote

import com.solvelia.search.SearchApiService

/**
 * The search screens' fetcher: the remote side of the search repository, holding the search
 * service that the search module builds.
 */
class SearchRemoteDataSource(val searchApiService: SearchApiService)
