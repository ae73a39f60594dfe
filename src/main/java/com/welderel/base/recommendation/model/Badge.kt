/*
 * Holds a badge's label, position and styles, all of them nullable.
 */
package com.welderel.base.recommendation.model

data class Badge(
    val label: String?,
    val position: Int?,
    val styles: Styles?
)
