package core.mobile.address.model.apiresponse

import G1.StringBuilderAppender

import uc.JsonAdapter
import uc.JsonReader
import uc.JsonWriter
import uc.Moshi
import uc.u_2

class AuditJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Audit>() {
    /**
     * Index 0 is createdAt and 1 is lastModifiedAt, matching the when branches in fromJson.
     */
    private val options: u_2 = u_2.a("createdAt", "lastModifiedAt")
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(
        moshi, String::class.java, "createdAt", "adapter(...)"
    )

    /**
     * Capacity 27 = 21 for "GeneratedJsonAdapter(" + 5 for "Audit" + 1 for ')'.
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Audit").append(')')
    }

    override fun fromJson(reader: JsonReader): Audit {
        // Both start null, so a missing key yields a null property.
        var createdAt: String? = null
        var lastModifiedAt: String? = null
        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> createdAt = nullableStringAdapter.fromJson(reader)
                1 -> lastModifiedAt = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        return Audit(createdAt, lastModifiedAt)
    }

    override fun toJson(writer: JsonWriter, value_: Audit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.k("lastModifiedAt")
        nullableStringAdapter.toJson(writer, value_.lastModifiedAt)
        writer.f()
    }
}
