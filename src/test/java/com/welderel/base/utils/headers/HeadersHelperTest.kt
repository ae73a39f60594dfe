/*
 * Builds a HeadersHelper from two objects: one fixes only the tenant id, and the other fixes the
 * app version, e-commerce name and OkHttp version. The tests then check the header map that
 * getHeaders gives for each Experience and the x-path that getVASHeadersDynamic composes for each
 * page type. Each check makes a new helper for its tenant, so no state passes between calls.
 */
package com.welderel.base.utils.headers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The headers that each experience's API calls carry, per tenant, and the recommendation (VAS) paths. */
class HeadersHelperTest {

    /**
     * Every helper shares app version 5.0 and OkHttp version 4.12.0, so the User-agent differs
     * only by the tenant-based prefix, as in "SolveliaAndroid/5.0 OkhttpVersion 4.12.0".
     */
    private fun helper(tenant: String) = HeadersHelper(
        object : BaseTenantsHelper {
            override val tenantId = tenant
        },
        object : BaseHeaderConfigHelper {
            override val appVersion = "5.0"
            override val eCommerceNameValue = "app"
            override val okHttpVersion = "4.12.0"
        }
    )

    @Test
    fun eachExperienceAddsItsOriginToTheTenantsCommonHeaders() {
        val cart = helper("solvelia").getHeaders(Experience.CART)
        assertEquals("TOT", cart["x-commerce"])
        assertEquals("SolveliaMobileApp", cart["x-cmref"])
        assertEquals("SolveliaAndroid/5.0 OkhttpVersion 4.12.0", cart["User-agent"])
        assertEquals("CARTEX", cart["x-origin-name"])
        assertEquals("basket", cart["x-origin-view"])
        // "Solvelia" with a capital S gets FCM and APP instead of the TOT and SolveliaMobileApp
        // that lowercase "solvelia" gets, so the tenant id is matched with its case.
        val unknown = helper("Solvelia").getHeaders(Experience.MYACCOUNT_CAPTURE_INTENT_PAYMENT)
        assertEquals("FCM", unknown["x-commerce"])
        assertEquals("APP", unknown["x-cmref"])
        assertEquals("myaccount", unknown["x-origin-name"])
        assertEquals("myPayments", unknown["x-origin-view"])
        assertEquals("myaccount", unknown["x-page-name"])
        assertEquals("SODIMAC_APP", helper("sodimac").getHeaders(Experience.IN_STORE)["x-channel-id"])
        assertEquals("reco", helper("sodimac").getHeaders(Experience.XLP_RECO)["x-source"])
        // x-channel-id comes only with some experiences: IN_STORE carries it and XLP_CART does
        // not.
        assertFalse(helper("sodimac").getHeaders(Experience.XLP_CART).containsKey("x-channel-id"))
        // NONE adds none of the tenant or origin headers, so the User-agent is the only entry
        // left.
        assertEquals(mapOf("User-agent" to "SodimacAndroid/5.0 OkhttpVersion 4.12.0"), helper("sodimac").getHeaders(Experience.NONE))
    }

    @Test
    fun recommendationPathsFollowThePageType() {
        val helper = helper("solvelia")
        // The path is "welderel-" plus the country, followed by the page type, id and fourth
        // argument joined by slashes: cl, category, 123 and s1 give welderel-cl/category/123/s1.
        assertEquals("welderel-cl/category/123/s1", helper.getVASHeadersDynamic("cl", "category", "123", "s1")["x-path"])
        // A null id and a null fourth argument are left out instead of written, which leaves
        // welderel-pe/search.
        assertEquals("welderel-pe/search", helper.getVASHeadersDynamic("pe", "search", null, null)["x-path"])
        // For a product page the null id is skipped and the space in the name becomes a hyphen:
        // s1, "Red Shoe" and p-9 give s1/Red-Shoe/p-9.
        assertEquals("welderel-cl/product/s1/Red-Shoe/p-9", helper.getVASHeadersDynamic("cl", "product", null, "s1", "Red Shoe", "p-9")["x-path"])
        val home = helper.getVASHeadersDynamic("cl", "home", null, null)
        // The home page gets no x-path at all, only the tenant, channel and device type.
        assertEquals(mapOf("x-tenant-id" to "cl", "x-channel-id" to "APP", "x-device-type" to "APP"), home)
    }
}
