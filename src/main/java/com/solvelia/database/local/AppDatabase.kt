/*
 * Declares the Room database's DAO accessors, one abstract method per DAO. A concrete subclass
 * must return the instances and supply the open helper and invalidation tracking.
 */
package com.solvelia.database.local

import androidx.room.RoomDatabase
import dao.ConfigurationDao
import dao.HomeCategoryDao
import dao.HomeContentDao
import dao.RecentSearchDao
import dao.SellerHomeContentDao
import dao.StoreTimingDao
import dao.UserDao
import dao.UserDetailDao
import vendor.VendorHomeContentDao

abstract class AppDatabase: RoomDatabase() {

    abstract fun configurationDao(): ConfigurationDao
    abstract fun homeCategoryDao(): HomeCategoryDao
    abstract fun homeContentDao(): HomeContentDao
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun vendorHomeContentDao(): VendorHomeContentDao
    abstract fun sellerHomeContentDao(): SellerHomeContentDao
    abstract fun storeTimingDao(): StoreTimingDao
    abstract fun userDao(): UserDao
    abstract fun userDetailDao(): UserDetailDao

}
