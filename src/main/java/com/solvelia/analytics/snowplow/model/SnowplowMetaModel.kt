package com.solvelia.analytics.snowplow.model

/**
 * Only pseudo_user_id is var, so it can be filled in after the model is built. The other fields
 * are fixed at construction.
 */
data class SnowplowMetaModel(
    val user_id: String? = null,
    var pseudo_user_id: String?=null,
    val items: List<SnowplowMetaItem?>? = null,
    val brand_id: String? = null,
    val category_id: String? = null,
    val order_id: String? = null,
    val filter_key: String? = null,
    val filter_val: String? = null,
    val sort_key: String? = null,
    val sort_order: String? = null,
    val abFlags:String?=null,
    // The session fields of the product-event trackers (AnalyticsService): the customer token,
    // the device id, the product's brand, the category the event came from and the sales channel.
    val token: String? = null,
    val device_id: String? = null,
    val product_brand: String? = null,
    val event_location: String? = null,
    val channel: String? = null
)
