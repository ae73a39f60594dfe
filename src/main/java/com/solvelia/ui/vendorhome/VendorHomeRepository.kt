package com.solvelia.ui.vendorhome

import app.database.HomeDataStore
import app.injection.HomeContentFilter
import app.scheduling.SchedulingStrategyFactory

/**
 * Where the vendor home gets its content: the home data store that keeps each vendor's last
 * content, the API that fetches it, the converter that turns a content into the screen's state
 * (storing it on the way) and the schedulers the load runs on. The vendor-home injector sets all
 * four before the view model is built.
 */
class VendorHomeRepository {
    lateinit var dbHelper: HomeDataStore
    lateinit var viewStateConverter: HomeContentFilter
    lateinit var apiService: VendorHomeApiService
    lateinit var schedulers: SchedulingStrategyFactory
}
