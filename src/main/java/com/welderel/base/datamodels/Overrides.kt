/*
 * Immutable pairing of a list of seller strings with a single integer value.
 */
package com.welderel.base.datamodels

data class Overrides(
    val sellers: List<String>,
    val value: Int
)
