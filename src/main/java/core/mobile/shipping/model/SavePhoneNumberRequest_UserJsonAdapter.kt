/*
 * Converts SavePhoneNumberRequest.User to and from a JSON object whose single member is
 * shippingAddress, handing the nested value to a ShippingAddresses adapter in both directions.
 * Writing rejects a null User. Reading skips unknown names and throws when shippingAddress is null
 * or absent, so every User it returns has that field set.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

public class SavePhoneNumberRequest_UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavePhoneNumberRequest.User>() {
  /**
   * selectName returns the position of a matched name in this list, so 0 means shippingAddress and
   * -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shippingAddress")

  private val shippingAddressesAdapter: JsonAdapter<SavePhoneNumberRequest.ShippingAddresses> =
      StringBuilderAppender.adapter(moshi, SavePhoneNumberRequest.ShippingAddresses::class.java,
          "shippingAddress", "adapter(...)")

  override fun toJson(writer: JsonWriter, value_: SavePhoneNumberRequest.User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shippingAddress")
    shippingAddressesAdapter.toJson(writer, value_.shippingAddress)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SavePhoneNumberRequest.User {
    var shippingAddress: SavePhoneNumberRequest.ShippingAddresses? = null
    reader.beginObject()
    // A repeated shippingAddress key overwrites the earlier one, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
        0 -> shippingAddress = shippingAddressesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "shippingAddress", "shippingAddress", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return SavePhoneNumberRequest.User(
      shippingAddress = shippingAddress ?: throw Util.missingProperty("shippingAddress",
          "shippingAddress", reader)
    )
  }

  override fun toString(): String = StringBuilderAppender.buildString(49, "GeneratedJsonAdapter(SavePhoneNumberRequest.User)")
}
