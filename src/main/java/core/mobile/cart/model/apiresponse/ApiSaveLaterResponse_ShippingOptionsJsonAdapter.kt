/*
 * Converts ApiSaveLaterResponse.ShippingOptions to and from JSON, mapping the key isCCAvailable to
 * isClickAndCollectAvailable and isHDAvailable to isHomeDeliveryAvailable in both directions. Both
 * values are optional booleans read and written through one adapter, and unknown keys are skipped.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSaveLaterResponse_ShippingOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSaveLaterResponse.ShippingOptions>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "isCCAvailable",
        "isHDAvailable"
    )

    /**
     * The boxed Boolean type is requested so the adapter's Boolean? result can carry null, not
     * only a primitive true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isClickAndCollectAvailable")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.ShippingOptions").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSaveLaterResponse.ShippingOptions {
        reader.beginObject()
        var isClickAndCollectAvailable: Boolean? = null
        var isHomeDeliveryAvailable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key left out of the input keeps its flag null rather than false; for example,
                // {"isHDAvailable":true} gives a null first flag and a true second flag.
                0 -> isClickAndCollectAvailable = nullableBooleanAdapter.fromJson(reader)
                1 -> isHomeDeliveryAvailable = nullableBooleanAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ApiSaveLaterResponse.ShippingOptions(isClickAndCollectAvailable, isHomeDeliveryAvailable)
    }

    override fun toJson(writer: JsonWriter, value: ApiSaveLaterResponse.ShippingOptions?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isCCAvailable")
        nullableBooleanAdapter.toJson(writer, v.isClickAndCollectAvailable)
        writer.name("isHDAvailable")
        nullableBooleanAdapter.toJson(writer, v.isHomeDeliveryAvailable)
        writer.endObject()
    }
}
