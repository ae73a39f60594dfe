/*
 * Reads and writes a RequestedByDeliveryInfo as a JSON object with the keys promiseId and slotId,
 * both nullable.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RequestedByDeliveryInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestedByDeliveryInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promiseId", "slotId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "promiseId")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RequestedByDeliveryInfo").append(')')
  }

  /**
   * No presence mask is kept because the class has no default values: a missing key and a JSON
   * null both leave the property null, and the constructor is called directly.
   */
  override fun fromJson(reader: JsonReader): RequestedByDeliveryInfo {
    reader.beginObject()
    var promiseId: String? = null
    var slotId: String? = null
    while (reader.hasNext()) {
      // Unknown keys are skipped with their values; if a key repeats, the last value read is kept.
      when(reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> promiseId = this.nullableStringAdapter.fromJson(reader)
        1 -> slotId = this.nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return RequestedByDeliveryInfo(
      promiseId = promiseId,
      slotId = slotId
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestedByDeliveryInfo?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Both keys are written in the same order as the options list, with a null property handed to
    // the nullable adapter.
    writer.beginObject()
    writer.name("promiseId")
    this.nullableStringAdapter.toJson(writer, value_.promiseId)
    writer.name("slotId")
    this.nullableStringAdapter.toJson(writer, value_.slotId)
    writer.endObject()
  }
}
