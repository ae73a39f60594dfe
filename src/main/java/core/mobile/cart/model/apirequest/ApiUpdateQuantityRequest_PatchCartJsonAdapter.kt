/*
 * Converts PatchCart to and from a JSON object whose three keys op, path and value must all be
 * present and hold non-null strings. fromJson throws on the first problem it meets and ignores any
 * other key.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.PatchCart
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON [JsonAdapter] for
 * [ApiUpdateQuantityRequest.PatchCart].
 */
public class ApiUpdateQuantityRequest_PatchCartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatchCart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("op", "path", "value")

  /**
   * A non-null String adapter shared by all three keys; it can still return null for JSON null,
   * which the reads below reject.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "op")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiUpdateQuantityRequest.PatchCart").append(')')
    }

  public override fun fromJson(reader: JsonReader): PatchCart {
    var op: String? = null
    var path: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once, before the rest of the object is read.
          op = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("op", "op",
              reader)
        }
        1 -> {
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
              "path", reader)
        }
        2 -> {
          // Errors for this key report the property as value__ and the JSON name as value.
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in the order op, path, value, so a body lacking both op and value
    // reports op.
    return PatchCart(
        op = op ?: throw Util.missingProperty("op", "op", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Null input throws; otherwise each field is written with the non-null adapter in the order op,
   * path, value.
   */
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
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
