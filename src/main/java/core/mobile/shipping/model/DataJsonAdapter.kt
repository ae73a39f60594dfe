/*
 * Converts Data to and from a JSON object by hand, using Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per field type from the given Moshi, and fromJson and
 * toJson send each field through them. Reading matches each key against the options table by
 * index, so the table's order and the index cases in fromJson must stay in step. Writing emits the
 * names in that same order. Unknown keys are skipped rather than rejected.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.cart.model.apiresponse.ApiAlertItem
import core.mobile.totalprices.TotalPrices

internal class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * selectName returns each name's position in this table. Inserting or reordering an entry
     * shifts every case below it in fromJson: putting a new name before promiseId would make index
     * 1 fill the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryGroups",
        "promiseId",
        "savedDeliveryGroups",
        "totalPrices",
        "totalProductsQuantityCount",
        "deliveryGroupAlerts",
        "promotions",
        "deliveryWarningMessage",
        "promiseExpiresAt",
        "promiseAlertInterval",
        "solveliaOrigin"
    )

    /**
     * Types.newParameterizedType builds the full List<DeliveryGroup> type, because
     * List::class.java on its own carries no element type.
     */
    private val nullableListOfDeliveryGroupAdapter: JsonAdapter<List<DeliveryGroup>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            DeliveryGroup::class.java
        ), emptySet(), "deliveryGroups"
    )

    /**
     * promiseId, promiseExpiresAt and promiseAlertInterval all share this adapter, although only
     * the first of them is named here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "promiseId"
    )

    private val nullableListOfSavedDeliveryGroupAdapter: JsonAdapter<List<SavedDeliveryGroup>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SavedDeliveryGroup::class.java
        ), emptySet(), "savedDeliveryGroups"
    )

    private val nullableTotalPricesAdapter: JsonAdapter<TotalPrices?> = moshi.adapter(
        TotalPrices::class.java, emptySet(), "totalPrices"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can become a null Int,
     * which the primitive int type could not hold.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "totalProductsQuantityCount"
    )

    private val nullableListOfApiAlertItemAdapter: JsonAdapter<List<ApiAlertItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ApiAlertItem::class.java
        ), emptySet(), "deliveryGroupAlerts"
    )

    private val nullableAPIShippingPromotionAdapter: JsonAdapter<APIShippingPromotion?> = moshi.adapter(
        APIShippingPromotion::class.java, emptySet(), "promotions"
    )

    private val nullableApiDeliveryWarningMessageAdapter: JsonAdapter<ApiDeliveryWarningMessage?> = moshi.adapter(
        ApiDeliveryWarningMessage::class.java, emptySet(), "deliveryWarningMessage"
    )

    private val nullableSolveliaOriginAdapter: JsonAdapter<SolveliaOrigin?> = moshi.adapter(
        SolveliaOrigin::class.java,
        emptySet(),
        "solveliaOrigin"
    )

    override fun fromJson(reader: JsonReader): Data {
        // Each local starts as null, so a key missing from the JSON yields a null field in the
        // result.
        var deliveryGroups: List<DeliveryGroup>? = null
        var promiseId: String? = null
        var savedDeliveryGroups: List<SavedDeliveryGroup>? = null
        var totalPrices: TotalPrices? = null
        var totalProductsQuantityCount: Int? = null
        var deliveryGroupAlerts: List<ApiAlertItem>? = null
        var promotions: APIShippingPromotion? = null
        var deliveryWarningMessage: ApiDeliveryWarningMessage? = null
        var promiseExpiresAt: String? = null
        var promiseAlertInterval: String? = null
        var solveliaOrigin: SolveliaOrigin? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not listed. If a
            // key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> deliveryGroups = nullableListOfDeliveryGroupAdapter.fromJson(reader)
                1 -> promiseId = nullableStringAdapter.fromJson(reader)
                2 -> savedDeliveryGroups = nullableListOfSavedDeliveryGroupAdapter.fromJson(reader)
                3 -> totalPrices = nullableTotalPricesAdapter.fromJson(reader)
                4 -> totalProductsQuantityCount = nullableIntAdapter.fromJson(reader)
                5 -> deliveryGroupAlerts = nullableListOfApiAlertItemAdapter.fromJson(reader)
                6 -> promotions = nullableAPIShippingPromotionAdapter.fromJson(reader)
                7 -> deliveryWarningMessage = nullableApiDeliveryWarningMessageAdapter.fromJson(reader)
                8 -> promiseExpiresAt = nullableStringAdapter.fromJson(reader)
                9 -> promiseAlertInterval = nullableStringAdapter.fromJson(reader)
                10 -> solveliaOrigin = nullableSolveliaOriginAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name has not yet been consumed, so both the name and its value
                    // must be consumed before hasNext can move on. For example,
                    // {"promiseId":"a","x":1} sets promiseId to "a" and skips x.
                    reader.skipName() // Skip name
                    reader.skipValue() // Skip value
                }
            }
        }

        // Closes the object so the reader is left positioned after it for the caller.
        reader.endObject()
        return Data(
            deliveryGroups,
            promiseId,
            savedDeliveryGroups,
            totalPrices,
            totalProductsQuantityCount,
            deliveryGroupAlerts,
            promotions,
            deliveryWarningMessage,
            promiseExpiresAt,
            promiseAlertInterval,
            solveliaOrigin
        )
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        // A null Data is refused here; callers that want null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A name is written for every field, in the options order, whether or not its value is
        // null.
        writer.beginObject()
        writer.name("deliveryGroups")
        nullableListOfDeliveryGroupAdapter.toJson(writer, value.deliveryGroups)

        writer.name("promiseId")
        nullableStringAdapter.toJson(writer, value.promiseId)

        writer.name("savedDeliveryGroups")
        nullableListOfSavedDeliveryGroupAdapter.toJson(writer, value.savedDeliveryGroups)

        writer.name("totalPrices")
        nullableTotalPricesAdapter.toJson(writer, value.totalPrices)

        writer.name("totalProductsQuantityCount")
        nullableIntAdapter.toJson(writer, value.totalProductsQuantityCount)

        writer.name("deliveryGroupAlerts")
        nullableListOfApiAlertItemAdapter.toJson(writer, value.deliveryGroupAlerts)

        writer.name("promotions")
        nullableAPIShippingPromotionAdapter.toJson(writer, value.promotions)

        writer.name("deliveryWarningMessage")
        nullableApiDeliveryWarningMessageAdapter.toJson(writer, value.deliveryWarningMessage)

        writer.name("promiseExpiresAt")
        nullableStringAdapter.toJson(writer, value.promiseExpiresAt)

        writer.name("promiseAlertInterval")
        nullableStringAdapter.toJson(writer, value.promiseAlertInterval)

        writer.name("solveliaOrigin")
        nullableSolveliaOriginAdapter.toJson(writer, value.solveliaOrigin)

        writer.endObject()
    }

    /**
     * Labels the adapter in logs and debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Data)"
}
