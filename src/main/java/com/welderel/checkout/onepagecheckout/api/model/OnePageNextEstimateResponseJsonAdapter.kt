/*
 * Converts OnePageNextEstimateResponse to and from JSON through Moshi, passing each property to a
 * child adapter that is looked up once when the adapter is built. fromJson reads the keys in any
 * order into nullable locals and discards unknown keys. It then requires all four properties once
 * the object is closed. An explicit JSON null fails as soon as it is read, but an absent key fails
 * only after the whole object has been consumed. toJson writes the four keys in a fixed order.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore

import core.mobile.shipping.model.PaginationData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OnePageNextEstimateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnePageNextEstimateResponse>() {

    /**
     * The order here sets the indices that selectName returns: 0 is deliveryGroupId and 3 is
     * deliveryGroupAlerts. Reordering this list means the when branches in fromJson must change
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryGroupId",
        "stores",
        "paginationData",
        "deliveryGroupAlerts"
    )

    /**
     * Looking up an adapter at construction means a type Moshi cannot handle fails when this
     * adapter is created, not on the first parse.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deliveryGroupId")

    /**
     * The parameterized List type makes Moshi supply its collection adapter, which decodes each
     * element with the OnePageStore adapter.
     */
    private val listOfOnePageStoreAdapter: JsonAdapter<List<OnePageStore>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OnePageStore::class.java),
            emptySet(),
            "stores"
        )

    private val listOfPaginationDataAdapter: JsonAdapter<List<PaginationData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaginationData::class.java),
            emptySet(),
            "paginationData"
        )

    private val listOfAlertAdapter: JsonAdapter<List<Alert>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Alert::class.java),
            emptySet(),
            "deliveryGroupAlerts"
        )

    /**
     * The 49 is only the starting capacity, and it matches the 49 characters of
     * "GeneratedJsonAdapter(OnePageNextEstimateResponse)".
     */
    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(").append("OnePageNextEstimateResponse").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): OnePageNextEstimateResponse {
        // Every local starts as null, so a null after the loop means the key never appeared.
        var deliveryGroupId: String? = null
        var stores: List<OnePageStore>? = null
        var paginationData: List<PaginationData>? = null
        var deliveryGroupAlerts: List<Alert>? = null

        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName gives the matching index in options, or -1 for a name it does not know.
            when (reader.selectName(options)) {
                0 -> {
                    deliveryGroupId = stringAdapter.fromJson(reader)
                    // A present but null deliveryGroupId is rejected here, and the error carries
                    // the reader's current path.
                    if (deliveryGroupId == null) throw unexpectedNull("deliveryGroupId", "deliveryGroupId", reader)
                }
                1 -> {
                    stores = listOfOnePageStoreAdapter.fromJson(reader)
                    if (stores == null) throw unexpectedNull("stores", "stores", reader)
                }
                2 -> {
                    paginationData = listOfPaginationDataAdapter.fromJson(reader)
                    if (paginationData == null) throw unexpectedNull("paginationData", "paginationData", reader)
                }
                3 -> {
                    deliveryGroupAlerts = listOfAlertAdapter.fromJson(reader)
                    if (deliveryGroupAlerts == null) throw unexpectedNull("deliveryGroupAlerts", "deliveryGroupAlerts", reader)
                }
                -1 -> {
                    // Unknown keys are dropped by skipping both the name and its value, so an
                    // extra "foo": {...} is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks come after endObject. For example, {"stores": []} fails on deliveryGroupId
        // first, because that check runs first.
        if (deliveryGroupId == null) throw missingProperty("deliveryGroupId", "deliveryGroupId", reader)
        if (stores == null) throw missingProperty("stores", "stores", reader)
        if (paginationData == null) throw missingProperty("paginationData", "paginationData", reader)
        if (deliveryGroupAlerts == null) throw missingProperty("deliveryGroupAlerts", "deliveryGroupAlerts", reader)

        @Suppress("UNCHECKED_CAST")
        return OnePageNextEstimateResponse(deliveryGroupId, stores, paginationData, deliveryGroupAlerts)
    }

    override fun toJson(writer: JsonWriter, value_: OnePageNextEstimateResponse?) {
        // The adapter refuses a null root value; a caller that needs null output must wrap the
        // adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deliveryGroupId")
        stringAdapter.toJson(writer, value_.deliveryGroupId)
        writer.name("stores")
        listOfOnePageStoreAdapter.toJson(writer, value_.stores)
        writer.name("paginationData")
        listOfPaginationDataAdapter.toJson(writer, value_.paginationData)
        writer.name("deliveryGroupAlerts")
        listOfAlertAdapter.toJson(writer, value_.deliveryGroupAlerts)
        writer.endObject()
    }
}
