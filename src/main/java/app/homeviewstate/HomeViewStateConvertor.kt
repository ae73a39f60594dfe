package app.homeviewstate

import app.database.HomeDataStore

/** The home screen's view-state converter, over the home data store that it reads cached content from. */
class HomeViewStateConvertor(val dbHelper: HomeDataStore)
