/*
 * Joins four helper interfaces into one type that adds no members, so one implementer serves as
 * all four.
 */
package com.welderel.base.utils.helper

import com.welderel.base.imageLoader.BaseRemoteConfigHelper
import com.welderel.base.recommendation.util.RecoConfigHelper
import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import com.welderel.base.utils.headers.BaseTenantsHelper

interface BaseModuleHelper:BaseTenantsHelper, BaseHeaderConfigHelper,BaseRemoteConfigHelper,RecoConfigHelper {
}
