/*
 * Holds an optional conversion context for a request; it defaults to null.
 */
package com.welderel.checkout.ocp.models

data class VassConversionRequest(
    val context: ConversionContext? = null,
)
