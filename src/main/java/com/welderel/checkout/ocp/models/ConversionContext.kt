/*
 * Holds an optional user identifier and Order, each null when not passed.
 */
package com.welderel.checkout.ocp.models

data class ConversionContext(
    val userIdentifier : String? = null,
    val order : Order?= null
)
