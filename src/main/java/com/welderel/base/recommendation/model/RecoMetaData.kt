/*
 * Wraps one nullable template string; equality compares only that field.
 */
package com.welderel.base.recommendation.model

data class RecoMetaData(
    val template: String?
)
