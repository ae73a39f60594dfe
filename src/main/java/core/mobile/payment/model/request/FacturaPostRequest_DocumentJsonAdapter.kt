/*
 * Converts FacturaPostRequest.Document to and from a JSON object with the keys id, category,
 * country, type and isVerified. fromJson reads the keys in any order into locals. It then builds
 * the object through the primary constructor, or through a reflective default-argument constructor
 * cached in constructorRef when isVerified was absent. toJson writes every property in a fixed
 * order. The four strings are required and may not be null, while isVerified may be null or
 * missing.
 */
package core.mobile.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FacturaPostRequest_DocumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FacturaPostRequest.Document>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 4 below must keep this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "country", "type",
      "isVerified")

  /**
   * One String adapter serves all four string properties; "id" only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isVerified")

  @Volatile
  private var constructorRef: Constructor<FacturaPostRequest.Document>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FacturaPostRequest.Document").append(')') }

  override fun fromJson(reader: JsonReader): FacturaPostRequest.Document {
    var id: String? = null
    var category: String? = null
    var country: String? = null
    var type: String? = null
    var isVerified: Boolean? = null
    // A set bit i means constructor parameter i takes its Kotlin default. -1 starts with every bit
    // set, and only isVerified's bit is ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are dropped along with their whole value, including any nested
          // objects or arrays.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws at once, and a repeated key overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        2 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
              reader)
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        4 -> {
          // An explicit null still counts as present: the bit is cleared and null is passed on
          // instead of the default.
          isVerified = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 4 (value 16), which is the fifth parameter, so -1 becomes 0xffffffef.
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Every optional property was read: the primary constructor can be used directly
    if (mask == 0xffffffef.toInt()) {
      return FacturaPostRequest.Document(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isVerified = isVerified,
      )
    }
    // Reached only when isVerified was absent. The constructor taking four Strings, a Boolean, an
    // Int mask and a marker lets Kotlin apply isVerified's default, because bit 4 is still set in
    // mask.
    val localConstructor = constructorRef ?: FacturaPostRequest.Document::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The required strings are checked while the arguments are evaluated, so a missing id throws
    // before any instance is made.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      category ?: throw Util.missingProperty("category", "category", reader),
      country ?: throw Util.missingProperty("country", "country", reader),
      type ?: throw Util.missingProperty("type", "type", reader),
      isVerified,
      mask,
      /* DefaultConstructorMarker */null,
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: FacturaPostRequest.Document?) {
    if (`value_` == null) {
      // Passing null always throws; callers who want null written must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value_`.id)
    writer.name("category")
    stringAdapter.toJson(writer, `value_`.category)
    writer.name("country")
    stringAdapter.toJson(writer, `value_`.country)
    writer.name("type")
    stringAdapter.toJson(writer, `value_`.type)
    writer.name("isVerified")
    // Whether a null isVerified appears in the output depends on the writer's serializeNulls
    // setting.
    nullableBooleanAdapter.toJson(writer, `value_`.isVerified)
    writer.endObject()
  }
}
