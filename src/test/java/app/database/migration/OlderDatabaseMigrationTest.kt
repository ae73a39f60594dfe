/*
 * Writes an app_database file by hand in version 16's layout with one user_detail row. It then
 * lets a fresh AppComponent open the file and checks that the row reads back and the file ends at
 * version 20. Any existing file is deleted first, so the migrations start from this schema alone.
 * The row is read through the home local data source, and the version is taken afterwards from the
 * database's open helper.
 */
package app.database.migration

import android.database.sqlite.SQLiteDatabase
import app.injection3.AppComponent
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A database file of an older app version is brought to the current schema as the app opens it, its rows kept. */
@RunWith(RobolectricTestRunner::class)
class OlderDatabaseMigrationTest {

    @Test
    fun aVersion16FileMigratesWhenTheAppReadsIt() {
        val app = AppProcess.start()
        // An earlier test in the same process could have left a file at the current version, and
        // then no migration would run.
        app.deleteDatabase("app_database")
        // Version 16's tables: homecontentlist before enabled/perPage/carousalModelType, ConfigurationModel before zoneIds.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("app_database").apply { parentFile?.mkdirs() }, null).apply {
            execSQL("CREATE TABLE `user` (`created_at` TEXT, `id` INTEGER, `name` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `homecontent` (`id` INTEGER, `title` TEXT, `isLoggin` INTEGER, `homecont` TEXT, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `SellerHomeContent` (`identifier` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `isLoggin` INTEGER, `homecont` TEXT, PRIMARY KEY(`identifier`))")
            execSQL("CREATE TABLE `homecontentlist` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `contentType` TEXT NOT NULL, `parentId` TEXT NOT NULL, `sellerName` TEXT NOT NULL, `sellerImage` TEXT NOT NULL, `sellerLinkText` TEXT NOT NULL, `linkToSellerId` TEXT NOT NULL, `sellerId` TEXT NOT NULL, `isScheduled` INTEGER NOT NULL, `recomendedData` TEXT NOT NULL, `displayFormat` TEXT NOT NULL, `designFormat` TEXT, `categoryImageUrl` TEXT NOT NULL, `timeout` INTEGER, `url` TEXT, `imageUrl` TEXT, `heightAspectRatio` REAL, `externalUrl` TEXT, `componentName` TEXT, `serviceIDsJson` TEXT, `vendorName` TEXT, `vendorId` TEXT, `brandImageUrl` TEXT NOT NULL DEFAULT '', `promotionalImageUrl` TEXT, `vendorLandingHeaderText` TEXT, `vendorCategory` TEXT, `deliveryTime` TEXT, `deliveryCost` TEXT, `priceRange` TEXT, `rank` TEXT, `showFavorites` INTEGER NOT NULL DEFAULT 0, `showADLabel` INTEGER NOT NULL DEFAULT 0, `stickersWithColor` TEXT, `informativeText` TEXT NOT NULL DEFAULT '', `showShareIcon` INTEGER NOT NULL DEFAULT 0, `showMoreInfo` INTEGER NOT NULL DEFAULT 0, `categoryId` TEXT NOT NULL DEFAULT '', `itemCount` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, `search_keyword` TEXT)")
            execSQL("CREATE UNIQUE INDEX `index_recent_search_search_keyword` ON `recent_search` (`search_keyword`)")
            execSQL("CREATE TABLE `basehomecategories` (`id` INTEGER, `parentCategoryId` TEXT NOT NULL, `categoriesModel` TEXT, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `homecategorylist` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `hasChildren` INTEGER NOT NULL, `image` TEXT NOT NULL, `childrens` TEXT NOT NULL, `orderHint` TEXT NOT NULL, `defaultSortBy` TEXT NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `store_timing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL)")
            execSQL("CREATE TABLE `user_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `document_type` TEXT NOT NULL, `type_of_client` TEXT NOT NULL, `subscribed_to_fazil_plus` INTEGER NOT NULL, `fazilPlusExpireOn` TEXT NOT NULL, `isCiamTnCAccepted` INTEGER NOT NULL, `isMigratedToCiam` INTEGER NOT NULL, `isPhoneValidated` INTEGER NOT NULL, `referralCode` TEXT NOT NULL)")
            execSQL("CREATE TABLE `ConfigurationModel` (`selectedConfig` TEXT NOT NULL, `source` TEXT, `serviceIds` TEXT, `isSelected` INTEGER NOT NULL, `channel` TEXT, `cartId` TEXT NOT NULL, PRIMARY KEY(`selectedConfig`))")
            execSQL("CREATE TABLE `vendorHomeContent` (`identifier` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `isLoggin` INTEGER, `homecont` TEXT, PRIMARY KEY(`identifier`))")
            // Values in column order: id 1, the two names, email, phone, document type, client
            // type, subscribed 1, an empty expiry, flags 1, 1 and 0, and the referral code checked
            // below.
            execSQL("INSERT INTO user_detail VALUES (1, 'Ana', 'Rojas', 'ana@mail.test', '987654321', 'DNI', 'Default', 1, '', 1, 1, 0, 'ANA10')")
            // Setting version writes the file's user_version, so the app sees a version 16 file.
            version = 16
            // Closed so the app's own helper opens the file fresh, without this connection.
            close()
        }

        // The app's next start: its component opens the database file as it finds it.
        val component = AppComponent(app as SolveliaApplication)
        // The read opens the database, which runs the migrations from 16, before the row comes
        // back.
        val user = component.homeLocalDataSourceProvider.get().getUserDetail()

        assertEquals("Ana", user.firstName)
        assertEquals("ANA10", user.referralCode)
        val db = component.appDatabaseProvider.get().openHelper.readableDatabase
        // The row kept above together with version 20 shows that the file was migrated rather than
        // recreated empty.
        assertEquals(20, db.version)
    }
}
