/*
 * Converts Store values to and from JSON objects with Moshi, covering nineteen nullable fields of
 * mixed types. Eight adapters are created once at construction and shared by toJson and fromJson.
 * Nested objects and lists are handled by adapters looked up for their own types. toJson writes
 * keys in options order. fromJson accepts any order, sends each key to the matching adapter by its
 * options index, and passes the results by position to the Store constructor.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import helpers.StringBuilderAppender

/** ADAPTER for [Store] */
class StoreJsonAdapter(moshi: Moshi) : JsonAdapter<Store>() {

    /**
     * Nineteen names, indices 0 to 18, which fromJson's when branches depend on. For example,
     * "storeRetentionDays" must stay at index 15 to be read by the Int adapter. A name inserted
     * earlier would send it to the wrong adapter and field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("storeId", "storeType", "storeName",
            "slotDate", "isFavourite",
            "address", "deliverySlots",
            "earliestAvailableSlot", "googleMapsAddress",
            "operator", "latitude",
            "longitude", "distance",
            "iconUrl", "nextSlotStartDtUtc",
            "storeRetentionDays", "shoppingCenter",
            "businessUnit", "pickupPointName")

    /**
     * Shared by all twelve String? fields, not only storeId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "storeId", "adapter(...)")

    private val nullableStoreSlotAdapter: JsonAdapter<StoreSlot?> =
        StringBuilderAppender.adapter(moshi, StoreSlot::class.java, "slotDate", "adapter(...)")

    /**
     * javaObjectType requests the boxed java.lang.Boolean instead of the primitive, so the
     * adapter's type can carry null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "isFavourite", "adapter(...)")

    private val nullableStoreAddressAdapter: JsonAdapter<StoreAddress?> =
        StringBuilderAppender.adapter(moshi, StoreAddress::class.java, "address", "adapter(...)")

    /**
     * Types.newParameterizedType builds the List<DeliverySlotStore> type, so Moshi resolves an
     * adapter that knows the element type. A raw List class would lose that information.
     */
    private val nullableListOfDeliverySlotStoreAdapter: JsonAdapter<List<DeliverySlotStore>?> =
        StringBuilderAppender.adapter(moshi,
            Types.newParameterizedType(List::class.java, DeliverySlotStore::class.java), "deliverySlots",
            "adapter(...)")

    /**
     * This is separate from the list adapter because earliestAvailableSlot is a single
     * DeliverySlotStore object, not an array.
     */
    private val nullableDeliverySlotStoreAdapter: JsonAdapter<DeliverySlotStore?> =
        StringBuilderAppender.adapter(moshi, DeliverySlotStore::class.java, "earliestAvailableSlot",
            "adapter(...)")

    /**
     * Uses the boxed Integer for the same reason as the Boolean adapter; storeRetentionDays is the
     * only Int field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        StringBuilderAppender.adapter(moshi, Int::class.javaObjectType, "storeRetentionDays", "adapter(...)")

    /**
     * Parameterized List<String> type for businessUnit, the only array of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        StringBuilderAppender.adapter(moshi,
            Types.newParameterizedType(List::class.java, String::class.java), "businessUnit", "adapter(...)")



    override fun toJson(writer: JsonWriter, value_: Store?) {
        // Rejects null instead of writing it; callers wrap the adapter with nullSafe() for
        // nullable values.
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes each field name followed by its adapter's output, in options order. The
            // adapter chosen for each field mirrors the fromJson branches, so a change to a
            // field's type must be made in both places.
            writer.beginObject()
            writer.name("storeId")
            this.nullableStringAdapter.toJson(writer, value_.storeId)
            writer.name("storeType")
            this.nullableStringAdapter.toJson(writer, value_.storeType)
            writer.name("storeName")
            this.nullableStringAdapter.toJson(writer, value_.storeName)
            writer.name("slotDate")
            this.nullableStoreSlotAdapter.toJson(writer, value_.slotDate)
            writer.name("isFavourite")
            this.nullableBooleanAdapter.toJson(writer, value_.isFavourite)
            writer.name("address")
            this.nullableStoreAddressAdapter.toJson(writer, value_.address)
            writer.name("deliverySlots")
            this.nullableListOfDeliverySlotStoreAdapter.toJson(writer, value_.deliverySlots)
            writer.name("earliestAvailableSlot")
            this.nullableDeliverySlotStoreAdapter.toJson(writer, value_.earliestAvailableSlot)
            writer.name("googleMapsAddress")
            this.nullableStringAdapter.toJson(writer, value_.googleMapsAddress)
            writer.name("operator")
            this.nullableStringAdapter.toJson(writer, value_.operator)
            writer.name("latitude")
            this.nullableStringAdapter.toJson(writer, value_.latitude)
            writer.name("longitude")
            this.nullableStringAdapter.toJson(writer, value_.longitude)
            writer.name("distance")
            this.nullableStringAdapter.toJson(writer, value_.distance)
            writer.name("iconUrl")
            this.nullableStringAdapter.toJson(writer, value_.iconUrl)
            writer.name("nextSlotStartDtUtc")
            this.nullableStringAdapter.toJson(writer, value_.nextSlotStartDtUtc)
            writer.name("storeRetentionDays")
            this.nullableIntAdapter.toJson(writer, value_.storeRetentionDays)
            writer.name("shoppingCenter")
            this.nullableStringAdapter.toJson(writer, value_.shoppingCenter)
            writer.name("businessUnit")
            this.nullableListOfStringAdapter.toJson(writer, value_.businessUnit)
            writer.name("pickupPointName")
            this.nullableStringAdapter.toJson(writer, value_.pickupPointName)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringBuilderAppender.buildString(27, "GeneratedJsonAdapter(Store)")
    }

    /**
     * Builds a Store from one JSON object. Nested objects and arrays are read by their own
     * adapters, each of which consumes its whole value before the loop moves on.
     */
    override fun fromJson(reader: JsonReader): Store {
        reader.beginObject()
        // All locals start as null, so missing keys become null constructor arguments. Nothing
        // here checks that storeId or any other field was present.
        var storeId: String? = null
        var storeType: String? = null
        var storeName: String? = null
        var slotDate: StoreSlot? = null
        var isFavourite: Boolean? = null
        var address: StoreAddress? = null
        var deliverySlots: List<DeliverySlotStore>? = null
        var earliestAvailableSlot: DeliverySlotStore? = null
        var googleMapsAddress: String? = null
        var operator: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var distance: String? = null
        var iconUrl: String? = null
        var nextSlotStartDtUtc: String? = null
        var storeRetentionDays: Int? = null
        var shoppingCenter: String? = null
        var businessUnit: List<String>? = null
        var pickupPointName: String? = null

        while (reader.hasNext()) {
            // Dispatches by options index. For example,
            // {"storeId":"12","isFavourite":true,"extra":{}} hits indices 0 and 4, skips extra
            // through -1, and leaves the other seventeen fields null. A key given twice overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name is still pending after selectName, so skipName must come
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> storeId = nullableStringAdapter.fromJson(reader)
                1 -> storeType = nullableStringAdapter.fromJson(reader)
                2 -> storeName = nullableStringAdapter.fromJson(reader)
                3 -> slotDate = nullableStoreSlotAdapter.fromJson(reader)
                4 -> isFavourite = nullableBooleanAdapter.fromJson(reader)
                5 -> address = nullableStoreAddressAdapter.fromJson(reader)
                6 -> deliverySlots = nullableListOfDeliverySlotStoreAdapter.fromJson(reader)
                7 -> earliestAvailableSlot = nullableDeliverySlotStoreAdapter.fromJson(reader)
                8 -> googleMapsAddress = nullableStringAdapter.fromJson(reader)
                9 -> operator = nullableStringAdapter.fromJson(reader)
                10 -> latitude = nullableStringAdapter.fromJson(reader)
                11 -> longitude = nullableStringAdapter.fromJson(reader)
                12 -> distance = nullableStringAdapter.fromJson(reader)
                13 -> iconUrl = nullableStringAdapter.fromJson(reader)
                14 -> nextSlotStartDtUtc = nullableStringAdapter.fromJson(reader)
                15 -> storeRetentionDays = nullableIntAdapter.fromJson(reader)
                16 -> shoppingCenter = nullableStringAdapter.fromJson(reader)
                17 -> businessUnit = nullableListOfStringAdapter.fromJson(reader)
                18 -> pickupPointName = nullableStringAdapter.fromJson(reader)
            }
        }
        // The loop has consumed every key, so endObject can close the object. The constructor
        // receives the nineteen values by position, so their order must match Store's parameters.
        reader.endObject()
        return Store(storeId, storeType, storeName,
            slotDate, isFavourite, address, deliverySlots,
            earliestAvailableSlot, googleMapsAddress, operator,
            latitude, longitude, distance, iconUrl, nextSlotStartDtUtc,
            storeRetentionDays, shoppingCenter, businessUnit, pickupPointName)
    }

}
