package core.mobile.cart.model.apiresponse

import G1.StringBuilderAppender
import uc.JsonAdapter
import uc.JsonReader
import uc.JsonWriter
import uc.Moshi

class ApiCartResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCartResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableDataAdapter: JsonAdapter<Data?> =
        StringBuilderAppender.adapter(moshi, Data::class.java, "data", "adapter(...)")

    /**
     * Capacity 37 is 21 for "GeneratedJsonAdapter(", 15 for "ApiCartResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ApiCartResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCartResponse {
        reader.c()
        // This is left null if "data" never appears, and the result then carries a null data.
        var data: Data? = null
        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.q0()
                    reader.r0()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                }
            }
        }
        reader.e()
        return ApiCartResponse(
            data
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCartResponse?) {
        // Only a non-null value is accepted here. Nullable callers must wrap the adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.k("data")
        // The "data" key is always written, even when value_.data is null.
        nullableDataAdapter.toJson(writer, value_.data)
        writer.f()
    }
}
