/*
 * Snowplow metadata whose items are plain strings, not SnowplowMetaItem records.
 */
package com.solvelia.analytics.snowplow.model

data class SnowplowMetaModelV2(
    val user_id: String?,
    var pseudo_user_id: String?=null,
    val items: List<String?>? = null,
    val abFlags:String?=null
)
