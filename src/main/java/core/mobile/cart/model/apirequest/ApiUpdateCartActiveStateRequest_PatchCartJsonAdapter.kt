/*
 * Converts ApiUpdateCartActiveStateRequest.PatchCart to and from a JSON object with three required
 * fields: op and path as strings, and value as a boolean. fromJson accepts the fields in any order
 * and builds the object only after the whole JSON object has been read. toJson writes all three
 * fields in a fixed order.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateCartActiveStateRequest.PatchCart
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

public class ApiUpdateCartActiveStateRequest_PatchCartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatchCart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("op", "path",
      "value")

  private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(moshi,
      String::class.java, "op", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> = StringBuilderAppender.adapter(moshi,
      Boolean::class.java, "value", "adapter(...)")

  /**
   * Capacity 63 is 21 characters for the prefix, 41 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(")
      append("ApiUpdateCartActiveStateRequest.PatchCart")
      append(')') 
      }


  /**
   * Each field can fail in two ways. An explicit JSON null throws at once as an unexpected null,
   * while a field that never appears throws after endObject as a missing property. Unknown names
   * are skipped, and a repeated name keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): PatchCart {
    var op: String? = null
    var path: String? = null
    var value_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> op = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("op", "op", reader)
        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
        2 -> value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PatchCart(
        op = op ?: throw Util.missingProperty("op", "op", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PatchCart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("op")
    stringAdapter.toJson(writer, value_.op)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
