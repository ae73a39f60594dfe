/*
 * Maps a two-key JSON object to Novios and back. Reading matches each key by index against the
 * options, decodes matching values as nullable strings, and skips any key not listed. Writing
 * emits both keys in a fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for [Novios].
 */
public class NoviosJsonAdapter(moshi: Moshi) : JsonAdapter<Novios>() {
    /**
     * Index 0 is weddingPartner1 and index 1 is weddingPartner2, which the when branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("weddingPartner1", "weddingPartner2")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "weddingPartner1")

    override fun fromJson(reader: JsonReader): Novios {
        // Absent keys leave these as null in the resulting Novios.
        var weddingPartner1: String? = null
        var weddingPartner2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    weddingPartner1 = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    weddingPartner2 = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unknown key's name and then its value are both consumed, so the next
                    // hasNext call sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
      return Novios(
              weddingPartner1,
              weddingPartner2
      )
    }

    override fun toJson(writer: JsonWriter, value_: Novios?) {
      // Null input throws, so nullable use needs nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
        writer.name("weddingPartner1")
        nullableStringAdapter.toJson(writer, value_.weddingPartner1)
        writer.name("weddingPartner2")
        nullableStringAdapter.toJson(writer, value_.weddingPartner2)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Novios)"
    }
}
