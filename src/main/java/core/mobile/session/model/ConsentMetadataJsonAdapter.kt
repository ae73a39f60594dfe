/*
 * Converts ConsentMetadata to and from JSON through Moshi, using a nullable Boolean adapter for
 * hasMandatory and an Optional adapter for hasOptional. Neither property has a default value.
 * fromJson therefore needs no bit mask or reflective constructor and always calls the primary
 * constructor.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsentMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasMandatory", "hasOptional")

  /**
   * javaObjectType requests the boxed Boolean so the adapter can yield null rather than a
   * primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasMandatory")

  private val nullableOptionalAdapter: JsonAdapter<Optional?> =
      moshi.adapter(Optional::class.java, emptySet(), "hasOptional")

  override fun toString(): String = "GeneratedJsonAdapter(ConsentMetadata)"

  override fun fromJson(reader: JsonReader): ConsentMetadata {
    // Both start as null, so a key absent from the JSON yields a null property rather than an
    // error.
    var hasMandatory: Boolean? = null
    var hasOptional: Optional? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hasMandatory = nullableBooleanAdapter.fromJson(reader)
        1 -> hasOptional = nullableOptionalAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConsentMetadata(
        hasMandatory = hasMandatory,
        hasOptional = hasOptional
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written, matching the keys fromJson reads.
    writer.beginObject()
    writer.name("hasMandatory")
    nullableBooleanAdapter.toJson(writer, value_.hasMandatory)
    writer.name("hasOptional")
    nullableOptionalAdapter.toJson(writer, value_.hasOptional)
    writer.endObject()
  }
}
