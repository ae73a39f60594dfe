/*
 * Helper interface that adds no members beyond the base-URL lookup it extends.
 */
package com.pridavik.login.base.helpers

interface LoginModuleHelper : LoginModuleUrlHelper
