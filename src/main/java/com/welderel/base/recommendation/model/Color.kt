/*
 * Describes a color option: label, value, extra info and two flags.
 */
package com.welderel.base.recommendation.model

data class Color(
        val label: String?,
        val value: String?,
        val extraInfo: String?,
        val selected: Boolean?,
        val published: Boolean?,
)
