/*
 * Converts ApiAddToCartRequest to and from a JSON object with the keys "data" and "metadata",
 * passing each value to a nested adapter set up in the constructor. Writing emits both keys in
 * that order. Reading accepts the keys in any order and skips unknown ones. It fails if either key
 * is absent or holds JSON null.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

public class ApiAddToCartRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiAddToCartRequest>() {
  /**
   * selectName in fromJson returns the position in this list: 0 for "data", 1 for "metadata", and
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")

  private val dataAdapter: JsonAdapter<ApiAddToCartRequest.Data> =
    StringBuilderAppender.adapter(moshi, ApiAddToCartRequest.Data::class.java, "data", "adapter(...)")

  private val metaDataAdapter: JsonAdapter<MetaData> = StringBuilderAppender.adapter(moshi, MetaData::class.java,
  		"metadata", "adapter(...)")

  /**
   * A null value throws here instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiAddToCartRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.dataAdapter.toJson(writer, value_.data)
    writer.name("metadata")
    this.metaDataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  /**
   * The first argument, 41, equals the character count of the label, so a change to the label
   * needs a matching change to the number.
   */
  public override fun toString(): String = StringBuilderAppender.buildString(41,
      "GeneratedJsonAdapter(ApiAddToCartRequest)")

  public override fun fromJson(reader: JsonReader): ApiAddToCartRequest {
    var data_: ApiAddToCartRequest.Data? = null
    var metadata: MetaData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data_ = this.dataAdapter.fromJson(reader)
          // An explicit JSON null fails here, while an absent key fails later with
          // missingProperty.
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        1 -> {
          metadata = this.metaDataAdapter.fromJson(reader)
          if (metadata == null) {
            throw Util.unexpectedNull("metadata", "metadata", reader)
          }
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject has consumed the whole object. data is checked first,
    // so an object missing both keys reports data.
    if (data_ == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    if (metadata == null) {
      throw Util.missingProperty("metadata", "metadata", reader)
    }
    return ApiAddToCartRequest(
      data_,
      metadata
    )
  }
}
