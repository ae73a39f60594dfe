/*
 * Reads and writes Document JSON objects for the five keys in options and skips any others.
 * Because isVerified has a Kotlin default, fromJson records in mask0 whether its key was seen. If
 * it was, fromJson uses the primary constructor; otherwise it uses the reflective default-argument
 * constructor cached in constructorRef. toJson writes all five keys in table order and rejects a
 * null value.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender
import java.lang.reflect.Constructor

public class DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<Document>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category", "country", "id", "type", "isVerified")

  private val nullableStringAdapter: JsonAdapter<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java, "category", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "isVerified", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<Document>? = null

  public override fun toString(): String = StringBuilderAppender.buildString(30,
      "GeneratedJsonAdapter(Document)")

  public override fun fromJson(reader: JsonReader): Document {
    var category: String? = null
    var country: String? = null
    var id: String? = null
    var type: String? = null
    var isVerified: Boolean? = null
    // All bits set requests every default; bit 4 belongs to isVerified, the fifth constructor
    // parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> category = nullableStringAdapter.fromJson(reader)
        1 -> country = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        // Clearing bit 4 (0xffffffef is all ones except 0x10) records that the key was present,
        // even when its JSON value is null.
        4 -> {
          isVerified = nullableBooleanAdapter.fromJson(reader)
          // Null-checks are not enabled for this property.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a"} leaves mask0 at -1, which differs from 0xffffffef, so the reflective
    // path runs and isVerified takes its default null.
    if (mask0 == 0xffffffef.toInt()) {
      // Every property with a default value was present, so the primary constructor can be used.
      return Document(
          category = category,
          country = country,
          id = id,
          type = type,
          isVerified = isVerified
      )
    } else {
      // The parameter types mirror the synthetic constructor: the five properties, then the int
      // mask, then the marker type.
      val localConstructor = this.constructorRef ?: Document::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }

      // Passing mask0 lets the constructor apply defaults for its set bits; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          category,
          country,
          id,
          type,
          isVerified,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Document?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("isVerified")
    nullableBooleanAdapter.toJson(writer, value_.isVerified)
    writer.endObject()
  }
}
