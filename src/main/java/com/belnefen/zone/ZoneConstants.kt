/*
 * Shared constants for the zone code, all held in one companion object: country codes, a UUID
 * pattern, literal path tokens, numeric and string defaults, query and field key names, and key
 * strings. The extension helpers in this package read several of them, such as EMPTY_STRING,
 * EMPTY_INT and UUID_REGEX.
 */
package com.belnefen.zone

class ZoneConstants {

    companion object {
        const val PERU = "PE"
        const val CHILE = "CL"
        const val COLOMBIA = "CO"
        const val SIX_VALUE = 6
        /**
         * Anchored pattern for five hex groups of 8-4-4-4-12 characters in either case; the middle
         * group repeats "four hex digits plus dash" three times, so
         * "123e4567-e89b-12d3-a456-426614174000" matches.
         */
        const val UUID_REGEX = "^([0-9a-fA-F]{8})-(([0-9a-fA-F]{4}-){3})([0-9a-fA-F]{12})$"
        const val ZONE_ADDRRESS_RECYLER_VIEW_HEIGHT = 900
        /**
         * Literal tokens, braces included, kept as plain text.
         */
        const val MARKETPLACE_ZONE_COUNTY_PARAMETER = "{countyId}"
        const val MARKETPLACE_ZONE_REGION_PARAMETER = "{regionId}"
        /**
         * Plain val rather than const; both hold the same text.
         */
        val DEFAULT_COMUNA_ID = "AFZone"
        val DEFAULT_ZONES = "AFZone"

        val EMPTY_STRING = ""
        const val EMPTY_INT = 0
        const val MINUS_ONE = -1
        const val EMPTY_FLOAT = 0f
        const val FLOAT_ZERO = 0f
        const val TWO_VALUE = 2
        const val COMMA = ","
        const val COMMA_SPACE = ", "
        const val EMPTY_DOUBLE = 0.0
        const val BLANK_SPACE = " "
        const val ELLIPSE = "..."
        const val CORNER = 25
        const val MARGIN_0 = 0
        const val MARGIN_10 = 10
        const val DURATION = 5000L

        val QUERY_PARAM_CODE = "code"
        val QUERY_PARAM_STATE_POLITICAL_ID = "statePoliticalId"

        const val DEPARTMENT = "department"
        const val CITY_CODE = "cityCode"
        const val CITY_POLITICAL_AREA_ID = "cityPoliticalAreaId"

        const val STATE_CODE = "stateCode"
        const val STATE_POLITICAL_AREA_ID = "statePoliticalAreaId"
        const val MUNICIPAL_CODE = "municipalCode"
        const val MUNICIPAL_POLITICAL_AREA_ID = "municipalPoliticalAreaId"

        /**
         * Declared var, so any code can reassign these key strings at runtime; each starts equal
         * to its own name.
         */
        var IS_USER_ADDRESS_SELECTED = "IS_USER_ADDRESS_SELECTED"
        var ZONE_EN_MI_SECTION_SELECTED = "ZONE_EN_MI_SECTION_SELECTED"
        var ZONE_SELECTED_ADDRESS_ID = "ZONE_SELECTED_ADDRESS_ID"
        var ADDRESS_TO_BE_SHOWN_IN_GEO = "ADDRESS_TO_BE_SHOWN_IN_GEO"
        var ADDRESS_SHOWN= "ADDRESS_SHOWN"
        var GEOFINDER_FIRST_OPENED = "GEOFINDER_FIRST_OPENED"
        var LAST_CHANGE_GEOFINDER = "LAST_CHANGE_GEOFINDER"
    }
}
