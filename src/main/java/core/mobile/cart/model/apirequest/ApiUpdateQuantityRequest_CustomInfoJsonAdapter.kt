/*
 * Converts CustomInfo to and from a JSON object with eight optional keys. fromJson reads the keys
 * in any order and records in a bit mask which ones appeared. It then builds the object directly
 * when all eight were seen. Otherwise it uses a cached reflective default-argument constructor, so
 * absent keys take the class's declared defaults. toJson names all eight keys in a fixed order,
 * and the Moshi instance is used only at construction to look up the four value adapters.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.CustomInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JSON [JsonAdapter] for
 * [ApiUpdateQuantityRequest.CustomInfo].
 */
public class ApiUpdateQuantityRequest_CustomInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomInfo>() {
  /**
   * The indexes 0 to 7 that selectName returns from this list must match the when branches and the
   * mask bits in fromJson, so reordering it alone mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "group", "id",
      "isMandatory", "name", "order", "type", "values")

  /**
   * One String? adapter serves all five string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMandatory")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "values")

  @Volatile
  private var constructorRef: Constructor<CustomInfo>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiUpdateQuantityRequest.CustomInfo").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): CustomInfo {
    reader.beginObject()
    // The mask starts with all 32 bits set, and each key read clears its own bit, from description
    // at bit 0 to values at bit 7. This happens even when the value is JSON null, so an explicit
    // null replaces the default.
    var mask = -1
    var description: String? = null
    var group: String? = null
    var id: String? = null
    var isMandatory: Boolean? = null
    var name: String? = null
    var order: Int? = null
    var type: String? = null
    var values: List<String>? = null
    // A repeated key is read again and the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          group = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          isMandatory = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          order = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          values = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        -1 -> {
          // selectName returned -1, so the unknown key and its value are discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 to 7 are cleared, so every key appeared; the upper bits are never
    // touched. Example: reading only description and id gives 0xfffffffa, which falls through to
    // the reflective path.
    if (mask == 0xffffff00.toInt()) {
      return CustomInfo(
          description = description,
          group = group,
          id = id,
          isMandatory = isMandatory,
          name = name,
          order = order,
          type = type,
          values = values
      )
    }
    // The parameter types are the eight field types followed by the Int mask and the marker type
    // that the default-argument constructor requires.
    val localConstructor: Constructor<CustomInfo> = this.constructorRef ?: CustomInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Set bits in mask tell the constructor which parameters to fill from their defaults, and the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        description,
        group,
        id,
        isMandatory,
        name,
        order,
        type,
        values,
        mask,
        null
    )
  }

  /**
   * A null value throws; wrapping the adapter with nullSafe() writes JSON null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: CustomInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value_.group)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("isMandatory")
    nullableBooleanAdapter.toJson(writer, value_.isMandatory)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("values")
    nullableListOfStringAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
