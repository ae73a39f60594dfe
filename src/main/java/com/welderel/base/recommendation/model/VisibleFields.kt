/*
 * Wraps a single nullable id string, so callers must handle a missing value.
 */
package com.welderel.base.recommendation.model

data class VisibleFields(
        val id: String?
)
