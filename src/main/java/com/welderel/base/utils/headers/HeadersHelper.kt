/*
 * Builds the HTTP header maps the app attaches to requests, chosen per Experience and shaped by
 * the tenant that BaseTenantsHelper resolves to. On construction it resolves the tenant to fill
 * three common headers (x-commerce, x-cmref, User-agent), then derives each screen's fixed map by
 * adding origin or channel headers to them. getHeaders picks or extends one of these maps, while
 * the two VAS methods build a fresh country-based map on each call.
 */
package com.welderel.base.utils.headers

/**
 * All fixed maps are computed once here, so a tenantId or version that changes after construction
 * reaches only the NONE branch of getHeaders; the rest keep the values seen at construction.
 */
class HeadersHelper(private val baseTenantsHelper: BaseTenantsHelper, private val baseHeaderConfigHelper: BaseHeaderConfigHelper) {



    /**
     * Property initializers run top to bottom, so these strings must stay above the maps; a map
     * declared earlier would read them before they are set.
     */
    private val X_COMMERCE = "x-commerce"

    private val FCM = "FCM"
    private val SOD = "SOD"
    private val TOT = "TOT"

    private val X_CMREF = "x-cmref"
    private val APP = "APP"
    private val SODIMAC_APP = "SODIMAC_APP"
    private val X_CMREF_VALUE_SODIMAC = "SodimacMobileApp"
    private val X_CMREF_VALUE_SOLVELIA = "SolveliaMobileApp"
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
    private val X_PATH = "x-path"
    private val X_PAGE_NAME = "x-page-name"
    private val X_SOURCE = "x-source"
    private val X_SOURCE_VALUE = "reco"
    private val X_CHREF = "x-chref"
    private val IN_STORE_HUB = "DXFHUB"
    private val PDP_IN_STORE = "STOREMODE"
    private val PAGE_TYPE_SEARCH = "search"
    private val PAGE_TYPE_CATEGORY = "category"
    private val PAGE_TYPE_PRODUCT = "product"


    /**
     * With tenantId "sodimac", app 1.2.3 and OkHttp 4.9.0 this holds SOD, SodimacMobileApp and
     * "SodimacAndroid/1.2.3 OkhttpVersion 4.9.0"; "Sodimac" matches nothing and yields the
     * WELDEREL values FCM and APP.
     */
    private val commonMap: Map<String, String> =
        mapOf(
            X_COMMERCE to getXCommerceBaseOnTenant(),
            X_CMREF to getXCmrefBasedOnTenant(),
            USER_AGENT to getUserAgentBasedOnTenant()
        )

    /**
     * Map plus map keeps every key of both, with the right side winning on a clash, so each screen
     * map is the three common headers plus its own.
     */
    private val listingHeaderMap : Map<String, String> =
            commonMap + mapOf(
            X_ORIGIN_NAME to XLP,
            X_ORIGIN_VIEW to XLP)

    private val pdpHeaderMap : Map<String, String> =
        commonMap + mapOf(
            X_ORIGIN_NAME to PDP,
            X_ORIGIN_VIEW to PRODUCT)

    private val contentHeaderMap : Map<String, String> =
            commonMap + mapOf(
            X_ORIGIN_NAME to PDSCNT,
            X_ORIGIN_VIEW to HOME)

    private val cartHeaderMap : Map<String, String> =
            commonMap + mapOf(
            X_ORIGIN_NAME to CARTEX,
            X_ORIGIN_VIEW to BASKET)

    private val shippingHeaderMap : Map<String, String> =
            commonMap + mapOf(
            X_ORIGIN_NAME to SHIPEX,
            X_ORIGIN_VIEW to DELIVERY)

    /**
     * Carries no x-origin-view; getHeaders adds one per account screen.
     */
    private val myAccountHeaderMap : Map<String, String> =
            commonMap + mapOf(
            X_ORIGIN_NAME to MY_ACCOUNT)

    /**
     * The two in-store maps send x-chref and a tenant-based x-channel-id instead of the x-origin
     * pair.
     */
    private val inStoreHeaderMap : Map<String, String> =
        commonMap + mapOf(
            X_CHREF to IN_STORE_HUB,
            X_CHANNEL_ID to getXChannelIdBasedOnTenant())

    private val pdpInStoreHeaderMap: Map<String, String> =
        commonMap + mapOf(
            X_CHREF to PDP_IN_STORE,
            X_CHANNEL_ID to getXChannelIdBasedOnTenant()
        )

    private val paymentsHeaderMap : Map<String, String> =
            commonMap + mapOf(
            X_ORIGIN_NAME to PAYEX,
            X_ORIGIN_VIEW to PAYMENTS)

    private val ocpHeaderMap : Map<String, String> =
            commonMap + mapOf(
            X_ORIGIN_NAME to PAYEX,
            X_ORIGIN_VIEW to OCP)

    /**
     * Same origin pair as the HOME map, plus the tenant's channel id.
     */
    private val categoryHeaderMap : Map<String, String> =
        commonMap + mapOf(
            X_ORIGIN_NAME to PDSCNT,
            X_ORIGIN_VIEW to HOME,
            X_CHANNEL_ID to getXChannelIdBasedOnTenant())

    private fun getAppVersion(): String{
        return baseHeaderConfigHelper.appVersion
    }

    private fun getOkHttpVersion(): String{
        return baseHeaderConfigHelper.okHttpVersion
    }

    /**
     * Resolved on every call; an unknown tenantId falls back to WELDEREL.
     */
    private fun getTenantId() : Tenants {
        return Tenants.Companion.getTenantWith(baseTenantsHelper)
    }

    private fun getUserAgentBasedOnTenant() : String {
        return "${getUserAgentTenantName()}/${getAppVersion()} $OKHTTP_VERSION_LABEL ${getOkHttpVersion()}"
    }

    /**
     * Each tenant lookup below is a when expression with no else, so adding a Tenants entry will
     * not compile until every lookup gets a branch for it.
     */
    private fun getUserAgentTenantName(): String{
        return when(getTenantId()){
            Tenants.SODIMAC -> SODIMAC_ANDROID
            Tenants.WELDEREL -> WELDEREL_ANDROID
            Tenants.SOLVELIA -> SOLVELIA_ANDROID
        }
    }

    private fun getXChannelIdBasedOnTenant(): String{
        return when(getTenantId()){
            Tenants.SODIMAC -> SODIMAC_APP
            Tenants.WELDEREL -> APP
            Tenants.SOLVELIA -> APP
        }
    }

    /**
     * WELDEREL sends the plain APP value here rather than a named app reference.
     */
    private fun getXCmrefBasedOnTenant(): String{
        return when(getTenantId()){
            Tenants.SODIMAC -> X_CMREF_VALUE_SODIMAC
            Tenants.WELDEREL -> APP
            Tenants.SOLVELIA -> X_CMREF_VALUE_SOLVELIA
        }
    }

    private fun getXCommerceBaseOnTenant() : String{
        return when(getTenantId()){
            Tenants.SODIMAC -> SOD
            Tenants.WELDEREL -> FCM
            Tenants.SOLVELIA -> TOT
        }
    }

    /**
     * Fixed branches return the same prebuilt map on each call; extended branches build a new one.
     * MYACCOUNT has no branch and falls to else, getting only the common headers.
     */
    fun getHeaders(experience: Experience): Map<String, String> {
        return when (experience) {
            // Only this branch rebuilds User-agent per call, and it sends nothing else.
            Experience.NONE ->
                mapOf(
                    USER_AGENT to getUserAgentBasedOnTenant()
                )
            Experience.CART -> cartHeaderMap
            Experience.SHIPPING -> shippingHeaderMap
            Experience.HOME -> contentHeaderMap
            // XLP and XLP_RECO add a literal APP channel id for every tenant, unlike the
            // tenant-based id on the category and in-store maps; XLP_CART gets neither.
            Experience.XLP ->  {
                listingHeaderMap + mapOf(
                    X_CHANNEL_ID to APP,
                    X_DEVICE_TYPE to APP
                )
            }
            Experience.XLP_CART -> listingHeaderMap
            Experience.XLP_RECO -> {
                listingHeaderMap + mapOf(
                    X_CHANNEL_ID to APP,
                    X_DEVICE_TYPE to APP,
                    X_SOURCE to X_SOURCE_VALUE
                )
            }
            Experience.MYACCOUNT_ADDRESS -> myAccountHeaderMap + mapOf(X_ORIGIN_VIEW to MY_ADDRESSES)
            Experience.MYACCOUNT_HOME_MENU -> myAccountHeaderMap + mapOf(X_ORIGIN_VIEW to MENU_HOME)
            Experience.MYACCOUNT_PAYMENTS -> myAccountHeaderMap + mapOf(X_ORIGIN_VIEW to MY_PAYMENTS)
            // Same as MYACCOUNT_PAYMENTS plus x-page-name set to myaccount.
            Experience.MYACCOUNT_CAPTURE_INTENT_PAYMENT -> myAccountHeaderMap + mapOf(X_ORIGIN_VIEW to MY_PAYMENTS, X_PAGE_NAME to MY_ACCOUNT)
            Experience.MYACCOUNT_USER_PERSONAL_INFORMATION -> myAccountHeaderMap + mapOf(
                X_ORIGIN_VIEW to USER_PERSONAL_INFORMATION
            )
            Experience.PDP -> pdpHeaderMap
            Experience.PAYMENT -> paymentsHeaderMap
            Experience.OCP -> ocpHeaderMap
            Experience.CATEGORY -> categoryHeaderMap
            // Payment headers plus x-page-name "payment", mirroring the account variant above.
            Experience.CAPTURE_INTENT_PAYMENT -> paymentsHeaderMap + mapOf(X_PAGE_NAME to PAYMENTS)
            Experience.IN_STORE -> inStoreHeaderMap
            Experience.PDP_IN_STORE -> pdpInStoreHeaderMap
            else -> commonMap
        }
    }

    /**
     * Uses none of the tenant or common headers; x-tenant-id is whatever countryCode the caller
     * passes, and the map is new and mutable on each call.
     */
    fun getVASHeaders( countryCode: String): HashMap<String, String> {
        return hashMapOf(
            X_TENANT_ID to countryCode,
            X_CHANNEL_ID to APP,
            X_DEVICE_TYPE to APP
        )
    }
    /**
     * Starts from the same three keys as getVASHeaders and may add x-path; categoryId is read only
     * for category pages, and displayName and productId only for product pages.
     */
    fun getVASHeadersDynamic( countryCode: String, pageType : String?, categoryId : String? , signal: String?, displayName: String? = "", productId: String? = "" ): HashMap<String, String> {
        val vasPageMap = hashMapOf(
            X_TENANT_ID to countryCode,
            X_CHANNEL_ID to APP,
            X_DEVICE_TYPE to APP
        )
        // Null-safe and case-sensitive; a null or unmatched pageType adds no x-path. E.g. "cl",
        // category "123", signal "s1" gives "welderel-cl/category/123/s1".
        if(pageType.equals(PAGE_TYPE_CATEGORY)){
            vasPageMap[X_PATH] = "welderel-$countryCode/$PAGE_TYPE_CATEGORY/$categoryId/$signal"
        }else if(pageType.equals(PAGE_TYPE_SEARCH)){
            vasPageMap[X_PATH] = "welderel-$countryCode/$PAGE_TYPE_SEARCH"
        }else if(pageType.equals(PAGE_TYPE_PRODUCT)){
               // E.g. countryCode "cl", signal "s1", displayName "Red Drill" and productId "99"
               // give "welderel-cl/product/s1/Red-Drill/99".
               val nameWithUnderScores =  displayName?.replace(" ","-")
                vasPageMap[X_PATH] = "welderel-$countryCode/$PAGE_TYPE_PRODUCT/$signal/$nameWithUnderScores/$productId"
        }
        return vasPageMap
    }
}
