package com.welderel.base.utils.headers

/**
 * tenantId is matched exactly against Tenants.tenantName; an unmatched value resolves to
 * WELDEREL.
 */
interface BaseTenantsHelper {
    val tenantId: String
}
