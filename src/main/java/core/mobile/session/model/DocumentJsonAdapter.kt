/*
 * Reads and writes Document as a JSON object through Moshi, using one nullable String adapter for
 * five fields and a nullable Boolean adapter for isVerified. fromJson tracks in a bit mask only
 * the four keys whose parameters have defaults, while id and category are read without touching it
 * and stay null when absent. When all four defaulted keys are present the constructor is called
 * directly; otherwise the cached synthetic default-argument constructor fills in the missing
 * values.
 */
package core.mobile.session.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<Document?>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("country", "id", "category",
      "isVerified", "type", "dniDv")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "country")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerified")

  @Volatile
  private var constructorRef: Constructor<Document>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Document)"

  override fun fromJson(reader: JsonReader): Document {
    reader.beginObject()
    var country: String? = null
    var id: String? = null
    var category: String? = null
    var isVerified: Boolean? = null
    var type: String? = null
    var dniDv: String? = null
    // Bits 0, 3, 4 and 5 map to country, isVerified, type and dniDv; bits 1 and 2 stay set
    // throughout.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          country = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        // No mask bit is cleared here because these parameters have no default, so an absent key
        // simply passes null.
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> category = nullableStringAdapter.fromJson(reader)
        3 -> {
          isVerified = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        5 -> {
          dniDv = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc6 is -1 with bits 0, 3, 4 and 5 cleared. Example: a body holding only id leaves
    // 0xffffffff, so the reflective path runs and all four defaults apply.
    return if (_mask0 == 0xffffffc6.toInt()) {
      Document(country, id, category, isVerified, type, dniDv)
    } else {
      val localConstructor: Constructor<Document> = this.constructorRef ?:
          Document::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // id and category are passed as read, since they have no defaults to fall back on.
      localConstructor.newInstance(country, id, category, isVerified, type, dniDv, _mask0, null)
    }
  }

  /**
   * Writes all six keys in declaration order; null values follow the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: Document?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("isVerified")
    nullableBooleanAdapter.toJson(writer, value_.isVerified)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("dniDv")
    nullableStringAdapter.toJson(writer, value_.dniDv)
    writer.endObject()
  }
}
