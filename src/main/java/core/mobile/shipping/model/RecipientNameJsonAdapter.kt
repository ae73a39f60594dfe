/*
 * Reads and writes a RecipientName as a JSON object with six string keys, two required and four
 * nullable. fromJson matches each key against options and clears that key's bit in a mask. The
 * mask then decides between the plain constructor and a reflective call to the Kotlin
 * default-arguments constructor, whose handle is cached in constructorRef. toJson writes the same
 * six keys in a fixed order.
 */
package core.mobile.shipping.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecipientNameJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientName>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName1",
      "lastName2", "middleName", "salutation", "suffix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastName2")

  /**
   * Looked up on the first object with a missing key and reused after that; volatile makes the
   * stored handle visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<RecipientName>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RecipientName").append(')')
  }

  override fun fromJson(reader: JsonReader): RecipientName {
    // Each bit still set marks a property absent from the JSON, left to its default value.
    var result0: Int = -1
    reader.beginObject()
    var firstName: String? = null
    var lastName1: String? = null
    var lastName2: String? = null
    var middleName: String? = null
    var salutation: String? = null
    var suffix: String? = null
    while (reader.hasNext()) {
      // A key not in options gives -1 and is skipped with its value; a repeated key is read again
      // and the later value wins.
      when(reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = this.stringAdapter.fromJson(reader)
          // A JSON null for a required name fails here, naming the property and the reader path,
          // instead of reaching the constructor.
          if (firstName == null) throw Util.unexpectedNull("firstName", "firstName", reader)
          result0 = result0 and 0x0000_0001.inv()
        }
        1 -> {
          lastName1 = this.stringAdapter.fromJson(reader)
          if (lastName1 == null) throw Util.unexpectedNull("lastName1", "lastName1", reader)
          result0 = result0 and 0x0000_0002.inv()
        }
        2 -> {
          lastName2 = this.nullableStringAdapter.fromJson(reader)
          result0 = result0 and 0x0000_0004.inv()
        }
        3 -> {
          middleName = this.nullableStringAdapter.fromJson(reader)
          result0 = result0 and 0x0000_0008.inv()
        }
        4 -> {
          salutation = this.nullableStringAdapter.fromJson(reader)
          result0 = result0 and 0x0000_0010.inv()
        }
        5 -> {
          suffix = this.nullableStringAdapter.fromJson(reader)
          result0 = result0 and 0x0000_0020.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // If bits 0 to 5 are all cleared, every key was present and no defaults are needed. For JSON
    // with only firstName and lastName1, result0 is 0xFFFFFFFC, which misses this test and takes
    // the reflective path.
    if (result0 == 0xFFFF_FFC0.toInt()) {
       return RecipientName(
        firstName = firstName as String,
        lastName1 = lastName1 as String,
        lastName2 = lastName2,
        middleName = middleName,
        salutation = salutation,
        suffix = suffix
      )
    }
    // The extra Int carries the mask, so the constructor applies a default for each set bit; the
    // trailing marker argument is passed as null.
    return (this.constructorRef ?: RecipientName::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }).newInstance(firstName, lastName1, lastName2, middleName, salutation, suffix, result0, null)
  }

  override fun toJson(writer: JsonWriter, value_: RecipientName?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("firstName")
    this.stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName1")
    this.stringAdapter.toJson(writer, value_.lastName1)
    writer.name("lastName2")
    this.nullableStringAdapter.toJson(writer, value_.lastName2)
    writer.name("middleName")
    this.nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("salutation")
    this.nullableStringAdapter.toJson(writer, value_.salutation)
    writer.name("suffix")
    this.nullableStringAdapter.toJson(writer, value_.suffix)
    writer.endObject()
  }
}
