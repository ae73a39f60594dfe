package core.mobile.address.model.apiresponse

import G1.StringBuilderAppender

import uc.JsonAdapter
import uc.JsonReader
import uc.JsonWriter
import uc.Moshi
import uc.u_2

class ApiMunicipalAndStateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMunicipalAndStateResponse>() {
    private val options: u_2 = u_2.a("data")
    private val nullableMunicipalDataAdapter: JsonAdapter<MunicipalData?> = StringBuilderAppender.adapter(
        moshi, MunicipalData::class.java, "data", "adapter(...)"
    )

    /**
     * Capacity 50 = 21 for "GeneratedJsonAdapter(" + 28 for the class name + 1 for ')'.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ApiMunicipalAndStateResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiMunicipalAndStateResponse {
        // Stays null when "data" is absent; a repeated "data" key keeps the last value.
        var data: MunicipalData? = null
        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> data = nullableMunicipalDataAdapter.fromJson(reader)
            }
        }
        reader.e()
        return ApiMunicipalAndStateResponse(data)
    }

    override fun toJson(writer: JsonWriter, value_: ApiMunicipalAndStateResponse?) {
        // A null response is rejected here, but a null data field is still written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("data")
        nullableMunicipalDataAdapter.toJson(writer, value_.data)
        writer.f()
    }
}
