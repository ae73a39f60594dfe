/*
 * Process-wide mutable holder that CartConfig.Builder.build fills; reading a property before it is
 * set throws UninitializedPropertyAccessException.
 */
package core.mobile.config

import com.welderel.base.common.Tenants

@Deprecated(message = "use dependency injection instead of using this class", level = DeprecationLevel.WARNING)
object ConfigManager {
    @Deprecated(message = "use dependency injection instead of using this property")
    lateinit var tenantId: Tenants
    /**
     * Set only when the country code passes validation.
     */
    @Deprecated(message = "use dependency injection instead of using this property")
    lateinit var countryCode: String
    @Deprecated(message = "use dependency injection instead of using this property")
    lateinit var baseUrl: String

}
