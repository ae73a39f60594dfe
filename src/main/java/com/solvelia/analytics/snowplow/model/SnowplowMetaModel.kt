package com.solvelia.analytics.snowplow.model

/**
 * Only pseudo_user_id is var, so it can be filled in after the model is built. The other fields
 * are fixed at construction.
 */
data class SnowplowMetaModel(
    val user_id: String?,
    var pseudo_user_id: String?=null,
    val items: List<SnowplowMetaItem?>? = null,
    val brand_id: String? = null,
    val category_id: String? = null,
    val order_id: String? = null,
    val filter_key: String? = null,
    val filter_val: String? = null,
    val sort_key: String? = null,
    val sort_order: String? = null,
    val abFlags:String?=null
)
