package app.homeapi

import com.solvelia.ui.home.HomeApiService

/** The home screen's fetcher: holds the home content service that the home injector builds. */
class HomeApiFetcher(val homeApiService: HomeApiService)
