/*
 * Wraps a single updateURL string in an immutable data class with value-based equality.
 */
package com.welderel.base.datamodels

data class ChangePassword(
    val updateURL: String
)
