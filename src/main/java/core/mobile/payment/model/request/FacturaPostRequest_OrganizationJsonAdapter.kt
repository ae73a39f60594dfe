/*
 * Converts FacturaPostRequest.Organization to and from a JSON object whose name is a string and
 * whose address, document and economicActivity are nested objects. Each nested value goes to an
 * adapter obtained from moshi when this adapter is built, so fromJson and toJson hand off to that
 * adapter at the matching key. All four properties are required. fromJson rejects explicit nulls
 * while reading and rejects absent keys after endObject.
 */
package core.mobile.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FacturaPostRequest_OrganizationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FacturaPostRequest.Organization>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "address", "document",
      "economicActivity")

  /**
   * Only name uses this String adapter; each nested property has its own adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * These lookups run once, in the constructor, so a type moshi cannot adapt fails when this
   * adapter is created rather than when JSON is read.
   */
  private val addressAdapter: JsonAdapter<FacturaPostRequest.Address> =
      moshi.adapter(FacturaPostRequest.Address::class.java, emptySet(), "address")

  private val documentAdapter: JsonAdapter<FacturaPostRequest.Document> =
      moshi.adapter(FacturaPostRequest.Document::class.java, emptySet(), "document")

  private val economicActivityAdapter: JsonAdapter<FacturaPostRequest.EconomicActivity> =
      moshi.adapter(FacturaPostRequest.EconomicActivity::class.java, emptySet(), "economicActivity")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FacturaPostRequest.Organization").append(')') }

  override fun fromJson(reader: JsonReader): FacturaPostRequest.Organization {
    var name: String? = null
    var address: FacturaPostRequest.Address? = null
    var document: FacturaPostRequest.Document? = null
    var economicActivity: FacturaPostRequest.EconomicActivity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped with their whole value, so extra nested objects do not
          // disturb the reader's position.
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          // The nested adapter consumes the whole address object and leaves the reader at the next
          // key of this object.
          address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        }
        2 -> {
          // For example, a document object that lacks id fails inside the Document adapter before
          // this null check is reached.
          document = documentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document",
              "document", reader)
        }
        3 -> {
          economicActivity = economicActivityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("economicActivity", "economicActivity", reader)
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in parameter order, so when several are missing, the error names the
    // first of name, address, document and economicActivity.
    return FacturaPostRequest.Organization(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      address = address ?: throw Util.missingProperty("address", "address", reader),
      document = document ?: throw Util.missingProperty("document", "document", reader),
      economicActivity = economicActivity ?: throw Util.missingProperty("economicActivity", "economicActivity",
          reader),
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: FacturaPostRequest.Organization?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order fromJson read them in.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, `value_`.name)
    writer.name("address")
    addressAdapter.toJson(writer, `value_`.address)
    writer.name("document")
    documentAdapter.toJson(writer, `value_`.document)
    writer.name("economicActivity")
    economicActivityAdapter.toJson(writer, `value_`.economicActivity)
    writer.endObject()
  }
}
