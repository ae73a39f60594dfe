/*
 * Describes a view tracking event whose url must pass the a(...) check, while title, item and
 * search are checked only when given. c() builds its own JSON instead of calling a(json): it adds
 * the endpoint, the timestamp passed through o_2.a, the url, and each optional field that is not
 * empty.
 */
package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils
import com.salesforce.marketingcloud.internal.o_2
import org.json.JSONObject
import java.util.Date

/**
 * View tracking event with a required url and an optional title, item and search term.
 */
class h_2 @Throws(IllegalArgumentException::class) constructor(
    url: String,
    title: String?,
    item: String?,
    search: String?,
    private val timestamp: Date,
) : c_2 {
    /**
     * A null result from a(...) makes !! throw a NullPointerException while the object is being
     * built.
     */
    private val url: String = a(url, "url", true)!!
    private val title: String? = title?.let { a(it, "title", false) }
    private val item: String? = item?.let { a(it, "item", false) }
    private val search: String? = search?.let { a(it, "search", false) }

    fun f(): String? = item

    fun g(): String? = search

    fun h(): String? = title

    fun i(): String = url

    override fun e(): Date = timestamp

    override fun d(): String = "track_view"

    override fun a(): String = ""

    override fun b(): Int = 8888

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
        json.put("api_endpoint", d())
        json.put("timestamp", o_2.a(e()))
        json.put("url", url)
        // TextUtils.isEmpty is true for both null and "", so an empty title is left out just like
        // a missing one.
        if (!TextUtils.isEmpty(title)) {
            json.put("title", title)
        }
        if (!TextUtils.isEmpty(item)) {
            json.put("item", item)
        }
        if (!TextUtils.isEmpty(search)) {
            json.put("search", search)
        }
        return json
    }
}
