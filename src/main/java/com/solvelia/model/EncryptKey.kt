/*
 * Nullable string fields describing one encryption key; @Keep stops shrinkers removing or renaming
 * it.
 */
package com.solvelia.model

import androidx.annotation.Keep

@Keep
data class EncryptKey(
    val kid: String?,
    val alg: String?,
    val type: String?,
    val enc: String?,
    val pad: String?,
    val len: String?,
    val n: String?
)
