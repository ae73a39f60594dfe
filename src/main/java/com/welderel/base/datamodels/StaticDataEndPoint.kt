/*
 * Immutable string holder: getURL and getURLv2 must be non-null, while the six others are
 * optional.
 */
package com.welderel.base.datamodels

data class StaticDataEndPoint(
    val getURL: String,
    val getURLv2: String,
    val getRegions: String?,
    val getComunas: String?,
    val getDepartments: String?,
    val getProvinces: String?,
    val getDistricts: String?,
    val getIndustries: String?
)
