package core.mobile.address.model.apiresponse

import G1.StringBuilderAppender

import uc.JsonAdapter
import uc.JsonReader
import uc.JsonWriter
import uc.Moshi
import uc.u_2

class ApiSaveAddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSaveAddressResponse>() {
    private val options: u_2 = u_2.a("data")
    private val nullableSaveAddressDataAdapter: JsonAdapter<SaveAddressData?> = StringBuilderAppender.adapter(
        moshi, SaveAddressData::class.java, "data", "adapter(...)"
    )

    /**
     * Capacity 44 = 21 for "GeneratedJsonAdapter(" + 22 for the class name + 1 for ')'.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ApiSaveAddressResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSaveAddressResponse {
        // Stays null when "data" is absent; a repeated "data" key keeps the last value.
        var data: SaveAddressData? = null
        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> data = nullableSaveAddressDataAdapter.fromJson(reader)
            }
        }
        reader.e()
        return ApiSaveAddressResponse(data)
    }

    override fun toJson(writer: JsonWriter, value_: ApiSaveAddressResponse?) {
        // A null response is rejected here, but a null data field is still written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("data")
        nullableSaveAddressDataAdapter.toJson(writer, value_.data)
        writer.f()
    }
}
