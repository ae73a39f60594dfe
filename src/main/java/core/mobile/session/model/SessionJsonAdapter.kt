/*
 * Converts a Session to and from a JSON object with one "status" key. It streams through Moshi's
 * reader and writer and hands the string value to an adapter fetched once from the supplied Moshi
 * instance.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionJsonAdapter(moshi: Moshi) : JsonAdapter<Session>() {

  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "status"
  )

  override fun toString(): String {
    // The capacity 29 is the exact length of "GeneratedJsonAdapter(Session)": 21 + 7 + 1
    // characters.
    return buildString(29) {
      append("GeneratedJsonAdapter(").append("Session").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): Session {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Session(
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: Session?) {
    if (value_ == null) {
      throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
