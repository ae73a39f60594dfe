/*
 * Base for the module's view models; it reads the base URL from the injected helper once, on first
 * access, and keeps it.
 */
package com.pridavik.login.base

import androidx.lifecycle.ViewModel
import com.pridavik.login.base.helpers.LoginModuleUrlHelper

abstract class BaseViewModel(
    private val loginModuleUrlHelper: LoginModuleUrlHelper
) : ViewModel() {
    val catalystBaseUrl by lazy { loginModuleUrlHelper.getBaseUrl() }
}
