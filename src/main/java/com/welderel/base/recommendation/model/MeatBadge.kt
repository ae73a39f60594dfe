/*
 * Immutable holder of a badge's label, type and styles; any field may be null.
 */
package com.welderel.base.recommendation.model

data class MeatBadge(
    val label: String?,
    val type: String?,
    val styles: Styles?
)
