/*
 * Nullable endpoint URLs plus a home section and a sis section, with lookups that pick one section
 * by store name. Each getter sends the five store-name constants to sis and any other name to
 * home, returning null when that section or field is absent.
 */
package com.welderel.base.datamodels

data class DynamicYieldConfig(
    val dyChooseApiEndpoint: String?,
    val dyEngagementApiEndpoint: String?,
    val dyReportEventEndpoint: String?,
    val home: Home?,
    val sis: Sis?,
    val isDyEnabled: Boolean?,
    val pdp: Pdp?
) {

    /**
     * Only selectors differ per store: "linio" returns sis.selectors.linio, while an unlisted name
     * such as "outlet" returns home.selectors.
     */
    fun getSelectorsByStoreName(storeName: String): List<String>? {
        return when (storeName) {
            SODIMAC -> sis?.selectors?.sodimac
            TIENDA -> sis?.selectors?.tienda
            SOLVELIA -> sis?.selectors?.solvelia
            LINIO -> sis?.selectors?.linio
            HOME_CENTER -> sis?.selectors?.homecenter
            else -> home?.selectors
        }
    }

    fun getLocationByStoreName(storeName: String): String? {
        return when (storeName) {
            // Location, type, data and the implicit-pageview flag are shared by all five stores
            // rather than kept per store.
            SODIMAC, TIENDA, SOLVELIA, LINIO, HOME_CENTER -> sis?.location
            else -> home?.location
        }
    }

    fun getTypeByStoreName(storeName: String): String? {
        return when (storeName) {
            SODIMAC, TIENDA, SOLVELIA, LINIO, HOME_CENTER -> sis?.type
            else -> home?.type
        }
    }

    fun getDataByStoreName(storeName: String): List<Any>? {
        return when (storeName) {
            SODIMAC, TIENDA, SOLVELIA, LINIO, HOME_CENTER -> sis?.data
            else -> home?.data
        }
    }

    fun getIsImplicitPageviewByStoreName(storeName: String): Boolean? {
        return when (storeName) {
            SODIMAC, TIENDA, SOLVELIA, LINIO, HOME_CENTER -> sis?.isImplicitPageview
            else -> home?.isImplicitPageview
        }
    }
}

/**
 * Matching is exact and case-sensitive, so "Sodimac" takes the home branch.
 */
const val SODIMAC = "sodimac"
const val TIENDA = "tienda"
const val SOLVELIA = "solvelia"
const val LINIO = "linio"
const val HOME_CENTER = "homecenter"
