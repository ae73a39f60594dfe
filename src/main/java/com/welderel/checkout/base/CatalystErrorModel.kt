/*
 * Holds a list of Error entries, each with a code and a message.
 */
package com.welderel.checkout.base

data class CatalystErrorModel(
    val errors: List<Error>
)
