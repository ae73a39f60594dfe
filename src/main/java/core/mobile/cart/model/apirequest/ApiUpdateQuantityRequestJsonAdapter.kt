/*
 * Converts ApiUpdateQuantityRequest to and from a JSON object that holds two required nested
 * objects, data and metadata. Each nested object is passed whole to its own adapter, obtained from
 * the Moshi instance. This class only checks that both are present and non-null; their inner
 * fields are decoded and encoded by those delegate adapters.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.Data
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.MetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

public class ApiUpdateQuantityRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUpdateQuantityRequest>() {
  /**
   * Index 0 and index 1 here are the two when branches in fromJson, so the order must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")

  private val dataAdapter: JsonAdapter<Data> = StringBuilderAppender.adapter(moshi, Data::class.java,
      "data", "adapter(...)")

  /**
   * This MetaData is ApiUpdateQuantityRequest.MetaData, a different class from
   * ApiUpdateCartActiveStateRequest.MetaData despite the shared name.
   */
  private val metaDataAdapter: JsonAdapter<MetaData> = StringBuilderAppender.adapter(moshi,
      MetaData::class.java, "metadata", "adapter(...)")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(")
      append("ApiUpdateQuantityRequest")
      append(')') 
      }


  /**
   * A JSON null for either field throws immediately. A field that never appears throws only after
   * the object is closed, which is why the two fields may arrive in any order.
   */
  public override fun fromJson(reader: JsonReader): ApiUpdateQuantityRequest {
    var data: Data? = null
    var metadata: MetaData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        1 -> metadata = metaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiUpdateQuantityRequest(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiUpdateQuantityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("metadata")
    metaDataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
