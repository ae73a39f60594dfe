/*
 * Reads and writes NameX as a JSON object with six optional string keys, using Moshi's streaming
 * API. On reading, each key is looked up by index in the option table, its value is decoded by a
 * single shared nullable-string adapter, and any other key is skipped along with its value. The
 * collected values, which are null where a key was missing, build the NameX. On writing, all six
 * keys come out in a fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for [NameX].
 */
public class NameXJsonAdapter(moshi: Moshi) : JsonAdapter<NameX>() {
    /**
     * selectName returns the position of the matched name in this table, and the when branches
     * depend on these exact positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName1",
            "lastName2", "middleName", "salutation", "suffix")

    /**
     * Every property is a nullable String, so one adapter is enough for all six of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): NameX {
        // A missing key leaves its local as null; a repeated key overwrites the earlier value.
        var firstName: String? = null
        var lastName1: String? = null
        var lastName2: String? = null
        var middleName: String? = null
        var salutation: String? = null
        var suffix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    lastName1 = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    lastName2 = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    salutation = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // For a key that is not listed, skipping only the value would leave the name
                    // unread, so both calls are needed before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
      // These values are passed by position, so they must follow the order of NameX's constructor
      // parameters.
      return NameX(
              firstName,
              lastName1,
              lastName2,
              middleName,
              salutation,
              suffix
      )
    }

    override fun toJson(writer: JsonWriter, value_: NameX?) {
      // Throws instead of writing a JSON null; to allow nulls, wrap the adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName1")
        nullableStringAdapter.toJson(writer, value_.lastName1)
        writer.name("lastName2")
        nullableStringAdapter.toJson(writer, value_.lastName2)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("salutation")
        nullableStringAdapter.toJson(writer, value_.salutation)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value_.suffix)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NameX)"
    }
}
