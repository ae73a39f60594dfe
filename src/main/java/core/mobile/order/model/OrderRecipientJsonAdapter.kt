/*
 * Reads and writes OrderRecipient as a JSON object through Moshi. Each of the four properties goes
 * to an adapter that the constructor looks up once. fromJson stores values by the index that
 * selectName returns and skips unknown keys. toJson writes all four keys in the same order. No
 * property is required, so an empty object {} yields an OrderRecipient whose fields are all null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderRecipientJsonAdapter(moshi: Moshi) : JsonAdapter<OrderRecipient>() {
  /**
   * The when branches in fromJson match these names by position, so this order and the branch
   * numbers must change together.
   */
  private val options = JsonReader.Options.of("recipientIdentityDocument",
      "recipientName", "recipientPhoneNumber", "recipientType")

  private val nullableRecipientIdentityDocumentAdapter =
      moshi.adapter<RecipientIdentityDocument>(RecipientIdentityDocument::class.java,
          emptySet(), "recipientIdentityDocument")

  private val nullableRecipientNameAdapter = moshi.adapter<RecipientName>(RecipientName::class.java,
      emptySet(), "recipientName")

  private val nullableRecipientPhoneNumberAdapter =
      moshi.adapter<RecipientPhoneNumber>(RecipientPhoneNumber::class.java,
          emptySet(), "recipientPhoneNumber")

  /**
   * The String adapter here serves only recipientType.
   */
  private val nullableStringAdapter = moshi.adapter<String>(String::class.java,
      emptySet(), "recipientType")

  override fun toString(): String = "GeneratedJsonAdapter(OrderRecipient)"

  override fun fromJson(reader: JsonReader): OrderRecipient {
    reader.beginObject()
    var recipientIdentityDocument: RecipientIdentityDocument? = null
    var recipientName: RecipientName? = null
    var recipientPhoneNumber: RecipientPhoneNumber? = null
    var recipientType: String? = null
    // If a key repeats, the last value wins, because each branch simply reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recipientIdentityDocument = nullableRecipientIdentityDocumentAdapter.fromJson(reader
            )

    1 -> recipientName = nullableRecipientNameAdapter.fromJson(reader)

    2 -> recipientPhoneNumber = nullableRecipientPhoneNumberAdapter.fromJson(reader)

    3 -> recipientType = nullableStringAdapter.fromJson(reader)

    -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no missing-property checks here, unlike the required price and quantity in
    // OrderLine.
    return OrderRecipient(
        recipientIdentityDocument = recipientIdentityDocument,
        recipientName = recipientName,
        recipientPhoneNumber = recipientPhoneNumber,
        recipientType = recipientType,
    )
  }

  /**
   * Each nested value is passed to its delegate even when it is null.
   */
  override fun toJson(writer: JsonWriter, value_: OrderRecipient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipientIdentityDocument")
    nullableRecipientIdentityDocumentAdapter.toJson(writer,
        value_.recipientIdentityDocument)
    writer.name("recipientName")
    nullableRecipientNameAdapter.toJson(writer, value_.recipientName)
    writer.name("recipientPhoneNumber")
    nullableRecipientPhoneNumberAdapter.toJson(writer,
        value_.recipientPhoneNumber)
    writer.name("recipientType")
    nullableStringAdapter.toJson(writer, value_.recipientType)
    writer.endObject()
  }
}
