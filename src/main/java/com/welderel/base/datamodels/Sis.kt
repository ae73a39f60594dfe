/*
 * Immutable holder whose seven fields are all nullable; data holds untyped elements.
 */
package com.welderel.base.datamodels

data class Sis(
    val isEnabled: Boolean?,
    val type: String?,
    val isImplicitPageview: Boolean?,
    val data: List<Any>?,
    val location: String?,
    val pageAttributes: PageAttributes?,
    val selectors: SisSelectors?
)
