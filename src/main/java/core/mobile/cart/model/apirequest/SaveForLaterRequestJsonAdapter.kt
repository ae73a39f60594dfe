/*
 * Converts SaveForLaterRequest to and from a JSON object with keys "data" and "metadata", passing
 * each value to a Moshi adapter for Data or MetaData fetched once at construction. Reading accepts
 * the keys in any order, skips unknown ones and checks both fields only after the object closes.
 * Writing always emits both keys in a fixed order. Null is rejected for the request and for either
 * field.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveForLaterRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveForLaterRequest>() {
  /**
   * selectName returns the position in this list, so 0 means "data" and 1 means "metadata";
   * reordering it means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter<Data>(Data::class.java, emptySet(),
      "data")

  private val metaDataAdapter: JsonAdapter<MetaData> =
      moshi.adapter<MetaData>(MetaData::class.java, emptySet(), "metadata")

  /**
   * Capacity 41 is the exact length: 21 characters for the prefix with its parenthesis, 19 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SaveForLaterRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): SaveForLaterRequest {
    var data_: Data? = null
    var metadata: MetaData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here at once; a repeated key just overwrites the earlier
            // value.
            data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                reader)
        }
        1 -> {
            metadata = metaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
                "metadata", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, which becomes a missing-property error
    // rather than a default.
    return SaveForLaterRequest(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveForLaterRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("metadata")
    metaDataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
