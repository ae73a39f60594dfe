/*
 * Top-level PATCH body pairing cart data with metadata; @Keep stops shrinking.
 */
package com.solvelia.cart.tottusbff.data.model

import androidx.annotation.Keep

@Keep
class UpdateQuantityRequestModel(
    val data: UpdateQuantityData,
    val metadata: MetaData
)
