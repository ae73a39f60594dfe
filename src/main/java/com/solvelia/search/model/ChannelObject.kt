/*
 * Carries a single non-null key string and no other data.
 */
package com.solvelia.search.model

data class ChannelObject(
    val key: String
)
