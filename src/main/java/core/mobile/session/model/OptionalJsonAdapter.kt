/*
 * Converts Optional to and from a JSON object with the keys CMR and third_party. Each value is
 * read through a boxed Boolean adapter, so JSON null and a missing key both become null, and
 * unknown keys are skipped.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Optional>() {
    private val options = JsonReader.Options.of("CMR", "third_party")
    /**
     * javaObjectType asks for java.lang.Boolean, the boxed type that can hold null, rather than
     * the primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "cmr"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Optional)"

    override fun toJson(writer: JsonWriter, value_: Optional?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CMR")
        nullableBooleanAdapter.toJson(writer, value_.cmr)

        writer.name("third_party")
        nullableBooleanAdapter.toJson(writer, value_.thirdParty)

        writer.endObject()
    }

    /**
     * A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Optional {

        var cmr: Boolean? = null
        var thirdParty: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cmr = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    thirdParty = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return Optional(
            cmr = cmr,
            thirdParty = thirdParty
        )
    }
}
