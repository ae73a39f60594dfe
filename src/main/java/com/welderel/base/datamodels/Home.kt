/*
 * Fallback section that DynamicYieldConfig reads for unrecognized store names; every field is
 * nullable.
 */
package com.welderel.base.datamodels

data class Home(
    val data: List<Any>?,
    val isEnabled: Boolean?,
    val location: String?,
    val pageAttributes: PageAttributes?,
    val selectors: List<String>?,
    val type: String?,
    val isImplicitPageview: Boolean?
)
