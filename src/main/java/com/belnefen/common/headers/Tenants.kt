package com.belnefen.common.headers

internal enum class Tenants(val tenantName: String) {
    WELDEREL("Welderel"),
    SODIMAC("sodimac");

    companion object {
        /**
         * The match is exact and case-sensitive; an unmatched id falls back to WELDEREL.
         */
        fun getTenantWith(baseTenantsHelper: ZoneBaseTenantsHelper): Tenants =
            values().firstOrNull { it.tenantName == baseTenantsHelper.getTenantId() } ?: WELDEREL
    }
}
