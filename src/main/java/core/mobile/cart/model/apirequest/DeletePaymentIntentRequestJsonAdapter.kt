/*
 * Reads and writes DeletePaymentIntentRequest as a JSON object with the single key data, handing
 * the value to a Moshi adapter for UnsavedPaymentMethodData. The only property has no default, so
 * reading calls the constructor directly, with no bit mask and no reflection. Unknown keys are
 * skipped, and writing emits data alone.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "SpellCheckingInspection", "LocalVariableName", "RedundantExplicitType", "RemoveExplicitTypeArguments")
public class DeletePaymentIntentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeletePaymentIntentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val unsavedPaymentMethodDataAdapter: JsonAdapter<UnsavedPaymentMethodData> =
      moshi.adapter(UnsavedPaymentMethodData::class.java, emptySet(), "data")

  override public fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DeletePaymentIntentRequest").append(')') }

  override public fun fromJson(reader: JsonReader): DeletePaymentIntentRequest {
    var data_: UnsavedPaymentMethodData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Each unknown key is consumed with its whole value, so the reader stays positioned at
          // the next name.
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here, and an absent key fails after the loop, so the constructed
          // request never holds a null data.
          data_ = unsavedPaymentMethodDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "data_", "data", reader)
        }
      }
    }
    reader.endObject()
    return DeletePaymentIntentRequest(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: DeletePaymentIntentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    unsavedPaymentMethodDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
