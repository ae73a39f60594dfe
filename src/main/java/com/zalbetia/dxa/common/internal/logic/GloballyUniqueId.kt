package com.zalbetia.dxa.common.internal.logic

import java.util.Locale
import java.util.UUID

object GloballyUniqueId {
    // Generate random unique ids, repeating its first 2 characters at the end
    fun get(): String {
        val randomId = UUID.randomUUID().toString().replace("-", "").uppercase(Locale.ROOT)
        // Always 34 characters: 32 uppercase hex digits, then the first two again, e.g. "AB…" ends
        // in "AB".
        return randomId + randomId.substring(0, 2)
    }
}
