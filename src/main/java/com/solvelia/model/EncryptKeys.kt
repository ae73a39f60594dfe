/*
 * Nullable list of EncryptKey entries, kept from shrinking by @Keep.
 */
package com.solvelia.model

import androidx.annotation.Keep

@Keep
data class EncryptKeys(
    val keys: List<EncryptKey>?
)
