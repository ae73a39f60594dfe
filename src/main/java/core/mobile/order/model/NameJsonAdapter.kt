/*
 * Converts JSON objects to and from Name using Moshi's streaming reader and writer. fromJson walks
 * the object's keys, maps each known key to an index through a fixed option list, decodes its
 * value with one shared nullable-string adapter, and skips any other key. The six decoded values
 * go to the Name constructor, with a null for each key that was missing. toJson writes the six
 * keys in a fixed order and sends each value through the same adapter.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for [Name].
 */
public class NameJsonAdapter(moshi: Moshi) : JsonAdapter<Name>() {
    /**
     * Each name's position in this list is the index that selectName returns, so changing the
     * order means changing the matching when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName1",
            "lastName2", "middleName", "salutation", "suffix")

    /**
     * One adapter serves all six fields because each is a nullable String, and a JSON null decodes
     * to Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): Name {
        // These locals start as null, so a key that is absent stays null in the result; if a key
        // appears twice, the last value wins.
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
                    // An index of -1 means the key is not in the options; both the name and its
                    // value must be skipped to move the reader to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
      // The arguments are passed by position, so their order must match the order of Name's
      // constructor parameters.
      return Name(
              firstName,
              lastName1,
              lastName2,
              middleName,
              salutation,
              suffix
      )
    }

    override fun toJson(writer: JsonWriter, value_: Name?) {
      // A null Name cannot be written as an object; callers that need null output wrap this
      // adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
        // Null fields become JSON nulls here, and the writer's serializeNulls setting decides
        // whether those pairs appear in the output.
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
        return "GeneratedJsonAdapter(Name)"
    }
}
