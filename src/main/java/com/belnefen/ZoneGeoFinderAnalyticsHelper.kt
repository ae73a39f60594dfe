/*
 * Builds one pipe-separated analytics string when a user moves from one region/commune selection
 * to another, and passes it to ZoneAnalyticsHelper.trackAction. geofinderChangedEvent reads the
 * country code from the user profile helper, gets a formatter for that country, and applies it to
 * the page name and the old and new RegionCommuna. Chile uses region and commune levels, and Peru
 * adds province as a middle level. Any other country yields an empty string, which is still passed
 * to trackAction.
 */
package com.belnefen

import com.belnefen.helper.ZoneAnalyticsHelper
import com.belnefen.helper.ZoneCoreUserProfileHelper
import com.belnefen.helper.ZonePrefsHelper
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.ZoneConstants

/**************************************************************************************************
 *
 * Constants
 *
 **************************************************************************************************/
private const val LEVEL_ONE_CHANGED: String = "|Level 1 changed"
private const val LEVEL_TWO_CHANGED: String = "|Level 2 changed"
private const val LEVEL_THREE_CHANGED: String = "|Level 3 changed"
private const val NO_CHANGE: String = "|X"
private const val NEW_CHANGE_SECTION_1: String = "|New change Section 1"
private const val NEW_CHANGE_SECTION_2: String = "|New change Section 2"
private const val LAST_CHANGE_SECTION_1: String = "|Last change Section 1"
private const val LAST_CHANGE_SECTION_2: String = "|Last change Section 2"

internal class ZoneGeofinderAnalyticsHelper(
    val coreUserProfileHelper: ZoneCoreUserProfileHelper,
    val zonePrefsHelper: ZonePrefsHelper,
    val zoneAnalyticsHelper: ZoneAnalyticsHelper
) {

    fun geofinderChangedEvent(
        pageName: String,
        lastRegionCommuna: RegionCommuna,
        newRegionCommuna: RegionCommuna,
        lastChangeEnMiSection: Boolean,
        newChangeEnMiSection: Boolean
    ) {
        // The curried call first fixes the country and section flags, then supplies the page and
        // the two regions; both steps run back to back here.
        val stringEvent = buildGeofinderStringEventFrom(
            coreUserProfileHelper.countryCode(),
            lastChangeEnMiSection,
            newChangeEnMiSection
        ).invoke(pageName, lastRegionCommuna, newRegionCommuna)
        zoneAnalyticsHelper.trackAction(stringEvent)
    }

    // Picks the event string format for the user's country; other countries get an empty string
    private fun buildGeofinderStringEventFrom(
        country: String,
        lastChangeEnMiSection: Boolean,
        isFromEmiSection: Boolean
    ): (pageName: String, lastRegionCommuna: RegionCommuna, newRegionCommuna: RegionCommuna) -> String =
        { pageName, lastRegionCommuna, newRegionCommuna ->
            when (country) {
                "CL" -> buildGeofinderStringEventFromChile(
                    pageName, lastRegionCommuna, newRegionCommuna, lastChangeEnMiSection, isFromEmiSection
                )
                "PE" -> buildGeofinderStringEventFromPeru(
                    pageName, lastRegionCommuna, newRegionCommuna, lastChangeEnMiSection, isFromEmiSection
                )
                else -> ZoneConstants.EMPTY_STRING
            }
        }

    /**
     * Format: page, last-section tag, new-section tag, new region, then the new commune only if it
     * is non-empty, then two change flags. A flag reads "Level N changed" only when the last
     * region is non-empty and that level differs; otherwise it is "|X", so a first selection
     * always ends in |X|X. Example: last (A, x), new (B, y), last flag true and new flag false
     * gives "home|Last change Section 1|New change Section 2|B|y|Level 1 changed|Level 2 changed".
     */
    private fun buildGeofinderStringEventFromChile(
        pageName: String,
        lastRegionCommuna: RegionCommuna,
        newRegionCommuna: RegionCommuna,
        lastChangeEnMiSection: Boolean,
        isFromEnMiSection: Boolean
    ) = (pageName +
            (if (lastChangeEnMiSection) "|Last change Section 1" else "|Last change Section 2") +
            (if (isFromEnMiSection) "|New change Section 1" else "|New change Section 2") +
            "|${newRegionCommuna.regionName}" +
            if (newRegionCommuna.comunaName.isNotEmpty()) "|${newRegionCommuna.comunaName}" else ZoneConstants.EMPTY_STRING) +
            (if (lastRegionCommuna.regionName.isNotEmpty() && lastRegionCommuna.regionName != newRegionCommuna.regionName) {
                "|Level 1 changed"
            } else "|X") +
            if (lastRegionCommuna.regionName.isNotEmpty() && lastRegionCommuna.comunaName != newRegionCommuna.comunaName) {
                "|Level 2 changed"
            } else "|X"

    /**
     * Unlike Chile, the province and commune slots are always present: an empty or null new
     * province and an empty new commune become "|X". Level 2 compares provinces and level 3
     * compares communes, each only when the last region is non-empty. Example: last (A, P, c), new
     * (A, Q, d), last flag false and new flag true gives "home|Last change Section 2|New change
     * Section 1|A|Q|d|X|Level 2 changed|Level 3 changed".
     */
    private fun buildGeofinderStringEventFromPeru(
        pageName: String,
        lastRegionCommuna: RegionCommuna,
        newRegionCommuna: RegionCommuna,
        lastChangeEnMiSection: Boolean,
        isFromEnMiSection: Boolean
    ) = (pageName +
            (if (lastChangeEnMiSection) "|Last change Section 1" else "|Last change Section 2") +
            (if (isFromEnMiSection) "|New change Section 1" else "|New change Section 2") +
            "|${newRegionCommuna.regionName}" +
            if (!newRegionCommuna.provinciaName.isNullOrEmpty()) {
                "|${newRegionCommuna.provinciaName}"
            } else "|X") +
            (if (newRegionCommuna.comunaName.isNotEmpty()) "|${newRegionCommuna.comunaName}" else "|X") +
                    (if (lastRegionCommuna.regionName.isNotEmpty() && lastRegionCommuna.regionName != newRegionCommuna.regionName) {
                        "|Level 1 changed"
                    } else "|X") +
                    (if (lastRegionCommuna.regionName.isNotEmpty() && lastRegionCommuna.provinciaName != newRegionCommuna.provinciaName) {
                        "|Level 2 changed"
                    } else "|X") +
                    if (lastRegionCommuna.regionName.isNotEmpty() && lastRegionCommuna.comunaName != newRegionCommuna.comunaName) {
                        "|Level 3 changed"
                    } else "|X"

}
