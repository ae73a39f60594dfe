package com.welderel.base.utils.headers

enum class Tenants(val tenantName : String) {
    WELDEREL("Welderel"),SODIMAC("sodimac"),SOLVELIA("solvelia");

    companion object {
        /**
         * Exact, case-sensitive match on tenantName; no match, including an empty id, returns
         * WELDEREL.
         */
        fun getTenantWith(baseTenantsHelper: BaseTenantsHelper) : Tenants {
            val tenants = values().find {
                 it.tenantName == baseTenantsHelper.tenantId
            }

            return tenants ?: WELDEREL
        }
    }

}
