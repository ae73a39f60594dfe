/*
 * Looks up a class name in the shared map, falling back to MAPPING_NOT_FOUND.
 */
package com.welderel.base.analytic.analyticsmapper

class AnalyticsMapperInfo {
    fun getFor(className:String):String{
        return analyticsMapperData[className] ?: MAPPING_NOT_FOUND
    }
}
