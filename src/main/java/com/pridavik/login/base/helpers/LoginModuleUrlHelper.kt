/*
 * Supplies the base URL; endsWithSlash is true when callers omit it.
 */
package com.pridavik.login.base.helpers

interface LoginModuleUrlHelper {
    fun getBaseUrl(endsWithSlash: Boolean = true): String
}
