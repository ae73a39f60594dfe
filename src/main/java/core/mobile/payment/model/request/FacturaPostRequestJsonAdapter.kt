/*
 * Reads and writes FacturaPostRequest as a JSON object with the single key "data". The nested
 * value is passed to whatever adapter Moshi returns for FacturaPostRequest.Data. When reading,
 * unknown keys are skipped, and "data" must be present and non-null or an exception is thrown.
 */
package core.mobile.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FacturaPostRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacturaPostRequest>() {
  /**
   * Pre-encoded names let selectName return 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<FacturaPostRequest.Data> = moshi.adapter<FacturaPostRequest.Data>(FacturaPostRequest.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(FacturaPostRequest)") }

  override fun fromJson(reader: JsonReader): FacturaPostRequest {
    // The value stays null until the key is seen, and that null is what tells the code after the
    // loop that the key was absent.
    var data: FacturaPostRequest.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull. An absent key is reported
        // differently, through missingProperty after the object ends.
        0 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, including any nested object, are consumed so the loop
          // stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FacturaPostRequest(
        data = data ?: throw missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FacturaPostRequest?) {
    if (value_ == null) {
      // Null requests are rejected here. Wrapping the adapter with nullSafe() makes it write JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
