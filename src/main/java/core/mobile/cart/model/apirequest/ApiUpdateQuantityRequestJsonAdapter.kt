package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.Data
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.MetaData
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender
import app.json.adapters.f_2

/**
 * Both data and metadata are required. A null or absent one throws, and the first failure ends the
 * read.
 */
public class ApiUpdateQuantityRequestJsonAdapter(
  moshi: K_2,
) : p_2<ApiUpdateQuantityRequest>() {
  private val options: u_2 = u_2.a("data", "metadata")

  private val dataAdapter: p_2<Data> = StringBuilderAppender.classAdapter(moshi, Data::class.java,
      "data", "adapter(...)")

  private val metaDataAdapter: p_2<MetaData> = StringBuilderAppender.classAdapter(moshi,
      MetaData::class.java, "metadata", "adapter(...)")

  /**
   * Capacity 46 is exactly the built length: 21 + 24 + 1.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(")
      append("ApiUpdateQuantityRequest")
      append(')') 
      }


  public override fun fromJson(reader: w_2): ApiUpdateQuantityRequest {
    var data: Data? = null
    var metadata: MetaData? = null
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        // A JSON null throws while reading; absence throws after the loop, at construction. A
        // repeated key keeps the last value.
        0 -> data = dataAdapter.fromJson(reader) ?: throw f_2.m("data_", "data", reader)
        1 -> metadata = metaDataAdapter.fromJson(reader) ?: throw f_2.m("metadata", "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.q0()
          reader.r0()
        }
      }
    }
    reader.e()
    return ApiUpdateQuantityRequest(
        data = data ?: throw f_2.g("data_", "data", reader),
        metadata = metadata ?: throw f_2.g("metadata", "metadata", reader)
    )
  }

  /**
   * Writes data then metadata, in the same order as options.
   */
  public override fun toJson(writer: D_2, value_: ApiUpdateQuantityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("data")
    dataAdapter.toJson(writer, value_.data)
    writer.k("metadata")
    metaDataAdapter.toJson(writer, value_.metadata)
    writer.f()
  }
}
