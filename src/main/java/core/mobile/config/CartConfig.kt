/*
 * Holds a cart's tenant, country and base URL; the builder's build checks each value and copies
 * the accepted ones into the global ConfigManager as a side effect.
 */
package core.mobile.config

import com.welderel.base.common.Tenants
import core.mobile.common.ValidationUtil

data class CartConfig(val tenant: Tenants, val countryCode: String, val baseUrl: String) {
    class Builder {
        /**
         * All three are lateinit, so build before every setter has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var countryCode: String
        private lateinit var baseUrl: String
        private lateinit var tenant: Tenants

        fun tenant(tenant: Tenants) =
                apply { this.tenant = tenant }

        fun country(countryCode: String) =
                apply { this.countryCode = countryCode }

        fun baseUrl(baseUrl: String) =
                apply {this.baseUrl = baseUrl}

        /**
         * The tenant is not checked, only copied into ConfigManager.
         */
        private fun validateProject(): Tenants {
            ConfigManager.tenantId = tenant
            return tenant
        }

        private fun validateCountryCode(): String {
            if (ValidationUtil.isValidCountryCode(countryCode)) {
                ConfigManager.countryCode = countryCode
                return countryCode
            }
            // An invalid code yields an empty string and leaves ConfigManager.countryCode
            // untouched, possibly uninitialised.
            return ""
        }

        private fun validateBaseUrl(): String {
            if (ValidationUtil.isValidBaseUrl(baseUrl)) {
                ConfigManager.baseUrl = baseUrl
                return baseUrl
            }
            return ""
        }

        /**
         * Arguments are evaluated left to right, so tenantId is written before the country and URL
         * checks run.
         */
        fun build() = CartConfig(validateProject(), validateCountryCode(), validateBaseUrl())
    }
}
