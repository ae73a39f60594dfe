/*
 * Describes an app-close tracking event with a fixed endpoint name, event name and number. Its
 * timestamp comes from the constructor, and its JSON is only what m_2.b writes into a new object.
 */
package com.salesforce.marketingcloud.analytics.piwama

import org.json.JSONObject
import java.util.Date

/**
 * Tracking event sent when the app is closed.
 */
class b(private val timestamp: Date) : c_2 {
    override fun e(): Date = timestamp

    override fun d(): String = "track_event"

    override fun a(): String = "app_close"

    override fun b(): Int = 0

    override fun a(
        value: String?,
        fieldName: String,
        isRequired: Boolean,
    ): String? {
        return m_2.a(this, value, fieldName, isRequired)
    }

    override fun a(json: JSONObject) {
        m_2.b(this, json)
    }

    override fun c(): JSONObject {
        val json = JSONObject()
        a(json)
        return json
    }
}
