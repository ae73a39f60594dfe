package com.solvelia.database.local

import androidx.room.RoomDatabase
import app.injection.AppComponent
import app.injection.AppComponentHolder
import app.injection.ComponentDispatcher
import app.injection.FragmentComponent
import app.injection.HomeContentFilter
import app.injection.MultiPurposeHolder
import app.injection.ObjectHolder
import app.database.UserDetailDao
import app.injection.DispatchHolder

/**
 * Room database whose accessors return the objects used for reading and writing the local tables
 * listed in the implementation.
 */
abstract class AppDatabase: RoomDatabase() {

    abstract fun objectHolder(): ObjectHolder
    abstract fun componentDispatcher(): ComponentDispatcher
    abstract fun appComponent(): AppComponent
    abstract fun appComponentHolder(): AppComponentHolder
    abstract fun dispatchHolder(): DispatchHolder
    abstract fun fragmentComponent(): FragmentComponent
    abstract fun userDetailDao(): UserDetailDao
    abstract fun multiPurposeHolder(): MultiPurposeHolder
    abstract fun homeContentFilter(): HomeContentFilter

}
