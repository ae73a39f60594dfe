package com.belnefen.common.headers

/**
 * The id must equal a Tenants.tenantName exactly, or the WELDEREL fallback applies.
 */
interface ZoneBaseTenantsHelper {
    fun getTenantId(): String
}
