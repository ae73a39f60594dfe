/*
 * Immutable holder for optional component settings: title visibility, subtitle, style, grid pod
 * count, see-more URL and visible fields, each possibly null.
 */
package com.welderel.base.recommendation.model

data class Config(
    val hideTitle: Boolean?,
    val subTitle: String?,
    val componentStyle: String?,
    val gridPods: Int?,
    val seeMoreUrl: String?,
    val visibleFields: List<VisibleFields>?
)
