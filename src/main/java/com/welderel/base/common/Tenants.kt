package com.welderel.base.common

/**
 * tenantName feeds x-ecomm-name. WELDEREL's value is lowercased there, while SODIMAC's is used as
 * is.
 */
enum class Tenants(val tenantName: String){
    WELDEREL("Welderel"),
    SODIMAC("sodimac"),
    SOLVELIA("solvelia")
}
