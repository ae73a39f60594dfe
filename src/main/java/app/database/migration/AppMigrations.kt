/*
 * Builds the Room Migration objects for each schema step and exposes each one as a property.
 * HomeMigration objects take this holder, for its preferenceHelper, plus an id that fixes both
 * their version range and their SQL. VersionedMigration objects get their versions passed in
 * directly, and their id only picks the SQL branch.
 */
package app.database.migration

import com.solvelia.database.prefrences.IPrefrenceHelper

class AppMigrations constructor(
    val preferenceHelper: IPrefrenceHelper
) {

    /**
     * this is handed out while still under construction. HomeMigration reads preferenceHelper only
     * inside migrate(), and the constructor property is set before these initializers run.
     */
    val displayFormatMigration: HomeMigration = HomeMigration(this, 3)

    val categoryImageMigration: HomeMigration = HomeMigration(this, 4)

    val timeoutMigration: HomeMigration = HomeMigration(this, 5)

    val designFormatMigration: HomeMigration = HomeMigration(this, 6)

    val sellerHomeMigration: HomeMigration = HomeMigration(this, 7)

    /**
     * Together with the HomeMigration ranges 1→6 and 17→20, these eleven steps cover versions 6 to
     * 17, so the properties chain from version 1 to version 20.
     */
    val migration6To7: VersionedMigration = VersionedMigration(6, 7, 7)

    val migration7To8: VersionedMigration = VersionedMigration(7, 8, 8)

    val migration8To9: VersionedMigration = VersionedMigration(8, 9, 9)

    val migration9To10: VersionedMigration = VersionedMigration(9, 10, 10)

    /**
     * The id sequence restarts here: step 10→11 runs branch 0 (itemCount), not branch 10, because
     * the id and the version pair are independent of each other.
     */
    val migration10To11: VersionedMigration = VersionedMigration(10, 11, 0)

    val migration11To12: VersionedMigration = VersionedMigration(11, 12, 1)

    val migration12To13: VersionedMigration = VersionedMigration(12, 13, 2)

    val migration13To14: VersionedMigration = VersionedMigration(13, 14, 3)

    val migration14To15: VersionedMigration = VersionedMigration(14, 15, 4)

    val migration15To16: VersionedMigration = VersionedMigration(15, 16, 5)

    val migration16To17: VersionedMigration = VersionedMigration(16, 17, 6)

    val enabledMigration: HomeMigration = HomeMigration(this, 0)

    val carouselTypeMigration: HomeMigration = HomeMigration(this, 1)

    val rxHomeMigration: HomeMigration = HomeMigration(this, 2)
}
