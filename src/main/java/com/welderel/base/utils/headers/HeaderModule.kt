/*
 * Builds a HeadersHelper from the tenant and header-config sources passed in, adding nothing of
 * its own.
 */
package com.welderel.base.utils.headers

class HeaderModule {

    fun providesHeadersHelper(
        baseTenantsHelper: BaseTenantsHelper,
        baseHeaderConfigHelper: BaseHeaderConfigHelper,
    ): HeadersHelper {
        return HeadersHelper(baseTenantsHelper, baseHeaderConfigHelper)
    }

}
