/*
 * Reads and writes Email JSON objects with the keys emailId and isVerified and ignores any others.
 * fromJson clears bit 1 of mask0 when isVerified is present. If that bit is cleared it uses the
 * primary constructor; otherwise the cached reflective default-argument constructor fills
 * isVerified with its default.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender
import java.lang.reflect.Constructor

public class EmailJsonAdapter(moshi: Moshi) : JsonAdapter<Email>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emailId",
      "isVerified")

  private val nullableStringAdapter: JsonAdapter<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java, "emailId", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "isVerified", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<Email>? = null

  public override fun toString(): String = StringBuilderAppender.buildString(27,
      "GeneratedJsonAdapter(Email)")

  public override fun fromJson(reader: JsonReader): Email {
    var emailId: String? = null
    var isVerified: Boolean? = null
    // Bit 1 stands for isVerified, the second constructor parameter; -1 means every default is
    // still requested.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> emailId = nullableStringAdapter.fromJson(reader)
        // Any appearance of the key, including an explicit null, clears bit 1, so 0xfffffffd marks
        // isVerified as supplied.
        1 -> {
          isVerified = nullableBooleanAdapter.fromJson(reader)
          // Null-checks are not enabled for this property.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"emailId":"x","isVerified":true} gives mask0 0xfffffffd and takes the direct
    // constructor, while {"emailId":"x"} keeps -1 and goes through reflection.
    if (mask0 == 0xfffffffd.toInt()) {
      // Every property with a default value was present, so the primary constructor can be used.
      return Email(
          emailId = emailId,
          isVerified = isVerified
      )
    } else {
      // Looked up once and stored in constructorRef; the argument types are the two properties,
      // the int mask and the marker class.
      val localConstructor = this.constructorRef ?: Email::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }

      return localConstructor.newInstance(
          emailId,
          isVerified,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Email?) {
    // Null values are rejected here; writing a JSON null requires wrapping this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailId")
    nullableStringAdapter.toJson(writer, value_.emailId)
    writer.name("isVerified")
    nullableBooleanAdapter.toJson(writer, value_.isVerified)
    writer.endObject()
  }
}
