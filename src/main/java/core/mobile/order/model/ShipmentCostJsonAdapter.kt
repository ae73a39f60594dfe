package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @generated
 */
class ShipmentCostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShipmentCost>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "centAmount",
        "currency",
        "fraction"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java!!,
        emptySet(),
        "centAmount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currency"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ShipmentCost)"

    override fun fromJson(reader: JsonReader): ShipmentCost {
        reader.beginObject()

        var centAmount: Int? = null
        var currency: String? = null
        var fraction: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> centAmount = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "centAmount",
                        "centAmount",
                        reader
                    )
                1 -> currency = this.nullableStringAdapter.fromJson(reader)
                2 -> fraction = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fraction",
                    "fraction",
                    reader
                )
                -1 -> {
                    // Skip unknown keys together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ShipmentCost(
            centAmount ?: throw Util.missingProperty(
                "centAmount",
                "centAmount",
                reader
            ),
            currency,
            fraction ?: throw Util.missingProperty(
                "fraction",
                "fraction",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShipmentCost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("centAmount")
        this.intAdapter.toJson(writer, value_.centAmount)

        writer.name("currency")
        this.nullableStringAdapter.toJson(writer, value_.currency)

        writer.name("fraction")
        this.intAdapter.toJson(writer, value_.fraction)

        writer.endObject()
    }
}
