/*
 * Immutable pair of background and text colour strings, either of which may be null.
 */
package com.welderel.base.recommendation.model

data class Styles(
    val backgroundColor: String?,
    val textColor: String?
)
