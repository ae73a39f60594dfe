/*
 * Reads and writes GetPaymentOptionsBody as a JSON object with a required data field and an
 * optional metadata field, passing each to an adapter fetched from Moshi. While reading, it
 * records in a bit mask whether metadata appeared. If it did, the primary constructor is called.
 * Otherwise the Kotlin default-argument constructor is called, which is looked up by reflection
 * and then cached.
 */
package core.mobile.cart.model.apirequest.postdata

import java.lang.reflect.Constructor

import kotlin.jvm.Volatile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class GetPaymentOptionsBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPaymentOptionsBody>() {
  /**
   * Filled on first use. Concurrent first calls may each do the lookup, and the last value written
   * is kept.
   */
  @Volatile
  private var constructorRef: Constructor<GetPaymentOptionsBody>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")

  private val dataAdapter: JsonAdapter<GetPaymentOptionsBody.Data> =
      moshi.adapter(GetPaymentOptionsBody.Data::class.java, emptySet(), "data")

  private val nullableZoneIdMetaDataAdapter: JsonAdapter<ZoneIdMetaData?> =
      moshi.adapter(ZoneIdMetaData::class.java, emptySet(), "metadata")

  override fun toJson(writer: JsonWriter, value_: GetPaymentOptionsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("metadata")
    nullableZoneIdMetaDataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): GetPaymentOptionsBody {
    var data: GetPaymentOptionsBody.Data? = null
    var metadata: ZoneIdMetaData? = null
    // All bits start set. Bit 1 stands for metadata and is cleared once that key is read, even
    // when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        1 -> {
          metadata = nullableZoneIdMetaDataAdapter.fromJson(reader)
          // $mask = $mask and (2.inv())
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with only bit 1 cleared, meaning metadata was read. Data has no default, so
    // bit 0 is never cleared. For example, {"data":{}} leaves mask0 at -1 and takes the reflective
    // path, so the constructor applies the metadata default.
    if (mask0 == 0xfffffffd.toInt()) {
      return GetPaymentOptionsBody(
          data = data ?: throw Util.missingProperty("data_", "data", reader),
          metadata = metadata
      )
    } else {
      // Constructor generated for default arguments, taking the mask of omitted values
      val localConstructor = this.constructorRef ?: GetPaymentOptionsBody::class.java.getDeclaredConstructor(GetPaymentOptionsBody.Data::class.java, ZoneIdMetaData::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // A missing data key still fails here, before the constructor is invoked.
      return localConstructor.newInstance(data ?: throw Util.missingProperty("data_", "data", reader), metadata, mask0, null)
    }
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetPaymentOptionsBody").append(')')
    }
}
