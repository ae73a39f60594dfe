/*
 * Body of the set-default call, whose provider defaults to an empty string rather than null.
 */
package com.solvelia.savedcards.fpaypsp.model

data class PspDefaultCardRequest(
    val provider: String? = ""
)
