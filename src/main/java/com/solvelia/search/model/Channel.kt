/*
 * Identifies a channel by its id; the obj and key values may be null.
 */
package com.solvelia.search.model

data class Channel(
    val id: String,
    val obj: ChannelObject?,
    val key: String?
)
