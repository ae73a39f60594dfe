/*
 * Wraps one nullable Boolean, so a missing value stays distinct from false.
 */
package com.welderel.base.datamodels

data class Pdp(
    val isEnabled: Boolean?
)
