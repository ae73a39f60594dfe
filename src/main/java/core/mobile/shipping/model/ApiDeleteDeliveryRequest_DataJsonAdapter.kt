/*
 * Reads and writes the nested Data of a delete-delivery request, whose fields userId, cartId and
 * cartLineIds are all required and non-null. fromJson collects each field into a nullable local
 * and builds Data only after the object ends, throwing for any field that was absent. A JSON null
 * for any field throws at once. toJson writes the three keys in the same order as options.
 */
package core.mobile.shipping.model

import core.mobile.shipping.model.ApiDeleteDeliveryRequest.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiDeleteDeliveryRequest_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userId", "cartId", "cartLineIds")

    /**
     * This single string adapter serves both userId and cartId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    /**
     * Types.newParameterizedType builds List<String> as a runtime type, because a plain class
     * literal would lose the String element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "cartLineIds"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiDeleteDeliveryRequest.Data)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Data {
        var userId: String? = null
        var cartId: String? = null
        var cartLineIds: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow options: 0 is userId, 1 is cartId, 2 is cartLineIds, and -1 is
            // any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    cartId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartId", "cartId", reader)
                }
                2 -> {
                    // An empty JSON array is accepted and yields an empty list; only null fails
                    // here, and absence fails below.
                    cartLineIds = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartLineIds", "cartLineIds", reader)
                }
            }
        }
        reader.endObject()

        // Example: {"userId":"u","cartId":"c"} reaches this point with cartLineIds still null, so
        // missingProperty is thrown for cartLineIds.
        return Data(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
            cartLineIds = cartLineIds ?: throw Util.missingProperty("cartLineIds", "cartLineIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("cartId")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("cartLineIds")
        listOfStringAdapter.toJson(writer, value_.cartLineIds)
        writer.endObject()
    }
}
