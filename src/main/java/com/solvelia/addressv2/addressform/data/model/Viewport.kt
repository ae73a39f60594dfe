/*
 * A box given by its north-east and south-west corners, either of which may be null.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep

@Keep
data class Viewport(
    val northeast: Northeast?,
    val southwest: Southwest?
)
