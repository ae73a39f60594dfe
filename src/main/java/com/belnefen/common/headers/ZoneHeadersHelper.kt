/*
 * Builds HTTP header maps for requests, chosen by screen experience and by the tenant that
 * baseTenantsHelper resolves to. A common map of commerce, cmref and user-agent values is merged
 * with per-screen x-origin-name and x-origin-view pairs into maps held as fields, and getHeaders
 * returns one of them or extends it. These maps are built during construction, so both helpers
 * must already answer then. Tenant or version changes after construction reach only the NONE case.
 * getVASHeaders stands apart and takes its tenant id from the caller.
 */
package com.belnefen.common.headers

class ZoneHeadersHelper(
    private val baseTenantsHelper: ZoneBaseTenantsHelper,
    private val baseHeaderConfigHelper: ZoneBaseHeaderConfigHelper
) {

    private val X_COMMERCE = "x-commerce"

    private val FCM = "FCM"
    private val SOD = "SOD"

    private val X_CMREF = "x-cmref"
    private val APP = "APP"
    private val SODIMAC_APP = "SODIMAC_APP"
    private val X_CMREF_VALUE_SODIMAC = "SodimacMobileApp"

    private val X_ORIGIN_NAME = "x-origin-name"
    private val X_ORIGIN_VIEW = "x-origin-view"

    private val MY_ACCOUNT = "myaccount"
    private val PDSCNT = "PDSCNT"
    private val HOME = "HOME"
    private val CARTEX = "CARTEX"
    private val BASKET = "basket"
    private val XLP = "XLP"
    private val PDP = "PDP"
    private val PRODUCT = "Product"
    private val PAYEX = "PAYEX"
    private val SHIPEX = "SHIPEX"
    private val DELIVERY = "delivery"
    private val MENU_HOME = "menuHome"
    private val USER_PERSONAL_INFORMATION = "userPersonalInformation"
    private val MY_PAYMENTS = "myPayments"
    private val MY_ADDRESSES = "myAddresses"
    private val PAYMENTS = "payment"
    private val OCP = "order-confirmation"

    private val X_CHANNEL_ID = "x-channel-id"
    private val X_TENANT_ID = "x-tenant-id"
    private val X_DEVICE_TYPE = "x-device-type"

    /**
     * Built once per instance, and the tenant is read while this field initialises. This works
     * only because the constant fields it uses are declared above it; constants declared below
     * would still be null here.
     */
    private val commonMap = mapOf(
        X_COMMERCE to getXCommerceBaseOnTenant(),
        X_CMREF to getXCmrefBasedOnTenant(),
        "User-agent" to getUserAgentBasedOnTenant()
    )

    /**
     * plus returns a new map and leaves commonMap unchanged. On a duplicate key the added value
     * would win, but none of these pairs repeat a common key.
     */
    private val listingHeaderMap = commonMap.plus(
        mapOf(
            X_ORIGIN_NAME to XLP,
            X_ORIGIN_VIEW to XLP
        )
    )

    private val pdpHeaderMap = commonMap.plus(
        mapOf(
            X_ORIGIN_NAME to PDP,
            X_ORIGIN_VIEW to PRODUCT
        )
    )

    private val contentHeaderMap = commonMap.plus(
        mapOf(
            X_ORIGIN_NAME to PDSCNT,
            X_ORIGIN_VIEW to HOME
        )
    )

    private val cartHeaderMap = commonMap.plus(
        mapOf(
            X_ORIGIN_NAME to CARTEX,
            X_ORIGIN_VIEW to BASKET
        )
    )

    private val shippingHeaderMap = commonMap.plus(
        mapOf(
            X_ORIGIN_NAME to SHIPEX,
            X_ORIGIN_VIEW to DELIVERY
        )
    )

    /**
     * Carries no x-origin-view, so each MYACCOUNT case in getHeaders adds its own. For example,
     * MYACCOUNT_ADDRESS yields x-origin-name myaccount with x-origin-view myAddresses.
     */
    private val myAccountHeaderMap = commonMap.plus(
        mapOf(
            X_ORIGIN_NAME to MY_ACCOUNT
        )
    )

    private val paymentsHeaderMap = commonMap.plus(
        mapOf(
            X_ORIGIN_NAME to PAYEX,
            X_ORIGIN_VIEW to PAYMENTS
        )
    )

    private val ocpHeaderMap = commonMap.plus(
        mapOf(
            X_ORIGIN_NAME to PAYEX,
            X_ORIGIN_VIEW to OCP
        )
    )

    /**
     * Unlike the other screen maps, this one also adds x-channel-id from the tenant: SODIMAC_APP
     * for SODIMAC and APP for WELDEREL.
     */
    private val categoryHeaderMap = commonMap.plus(
        mapOf(
            X_ORIGIN_NAME to PDSCNT,
            X_ORIGIN_VIEW to HOME,
            X_CHANNEL_ID to getXChannelIdBasedOnTenant()
        )
    )


    private val appVersion: String
        get() = baseHeaderConfigHelper.getAppVersion()

    private val okHttpVersion: String
        get() = baseHeaderConfigHelper.getOkHttpVersion()

    /**
     * Resolved again on every read. It is read only while the maps are built and when the NONE
     * case calls getUserAgentBasedOnTenant.
     */
    private val tenantId: Tenants
        get() = Tenants.getTenantWith(baseTenantsHelper)

    private fun getUserAgentBasedOnTenant(): String {
        val appVersion = appVersion
        val okHttpVersion = okHttpVersion

        // With app version a and OkHttp version b, SODIMAC gives SodimacAndroid/a OkhttpVersion b.
        return "${getUserAgentTenantName()}/$appVersion OkhttpVersion $okHttpVersion"
    }

    private fun getUserAgentTenantName(): String {
        // This when has no else branch, so the compiler requires every Tenants value to be listed.
        // A new tenant must be added to each of these four when expressions.
        return when (tenantId) {
            Tenants.SODIMAC -> "SodimacAndroid"
            Tenants.WELDEREL -> "WelderelAndroid"
        }
    }

    private fun getXChannelIdBasedOnTenant(): String {
        return when (tenantId) {
            Tenants.SODIMAC -> SODIMAC_APP
            Tenants.WELDEREL -> APP
        }
    }

    private fun getXCmrefBasedOnTenant(): String {
        return when (tenantId) {
            Tenants.SODIMAC -> X_CMREF_VALUE_SODIMAC
            Tenants.WELDEREL -> APP
        }
    }

    private fun getXCommerceBaseOnTenant(): String {
        return when (tenantId) {
            Tenants.SODIMAC -> SOD
            Tenants.WELDEREL -> FCM
        }
    }

    /**
     * For most experiences this returns the same prebuilt map on each call. Any experience not
     * matched falls through to commonMap, which has no origin headers.
     */
    fun getHeaders(experience: ZoneExperience): Map<String, String> {
        return when (experience) {
            // Holds only the user agent, rebuilt on each call so it reflects the current tenant
            // and versions.
            ZoneExperience.NONE -> {
                mapOf("User-agent" to getUserAgentBasedOnTenant())
            }
            ZoneExperience.CART -> {
                cartHeaderMap
            }
            ZoneExperience.SHIPPING -> {
                shippingHeaderMap
            }
            ZoneExperience.HOME -> contentHeaderMap
            // Adds channel and device type APP to the listing map for every tenant, whereas
            // XLP_CART returns the listing map alone.
            ZoneExperience.XLP -> {
                listingHeaderMap + (X_CHANNEL_ID to APP) + (X_DEVICE_TYPE to APP)
            }
            ZoneExperience.XLP_CART -> {
                listingHeaderMap
            }
            ZoneExperience.MYACCOUNT_ADDRESS -> {
                myAccountHeaderMap + (X_ORIGIN_VIEW to MY_ADDRESSES)
            }
            ZoneExperience.MYACCOUNT_HOME_MENU -> {
                myAccountHeaderMap + (X_ORIGIN_VIEW to MENU_HOME)
            }
            ZoneExperience.MYACCOUNT_PAYMENTS -> {
                myAccountHeaderMap + (X_ORIGIN_VIEW to MY_PAYMENTS)
            }
            ZoneExperience.MYACCOUNT_USER_PERSONAL_INFORMATION -> {
                myAccountHeaderMap + (X_ORIGIN_VIEW to USER_PERSONAL_INFORMATION)
            }
            ZoneExperience.PDP -> {
                pdpHeaderMap
            }
            ZoneExperience.PAYMENT -> {
                paymentsHeaderMap
            }
            ZoneExperience.OCP -> {
                ocpHeaderMap
            }
            ZoneExperience.CATEGORY -> {
                categoryHeaderMap
            }
            else -> commonMap
        }
    }

    /**
     * Builds a fresh mutable map on each call, with none of the common headers. The caller's
     * countryCode goes in as x-tenant-id.
     */
    fun getVASHeaders(countryCode: String): HashMap<String, String> {

        return hashMapOf(
            X_TENANT_ID to countryCode,
            X_CHANNEL_ID to APP,
            X_DEVICE_TYPE to APP
        )
    }
}
