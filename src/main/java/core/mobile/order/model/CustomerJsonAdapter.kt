/*
 * Converts Customer to and from a JSON object. fromJson matches each key against four names and
 * delegates nested objects to the Document and Name adapters and plain values to a shared String?
 * adapter. It builds Customer once the object ends. toJson writes the four keys in the same fixed
 * order. All three adapters are created once from the Moshi passed in and reused.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

public class CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<Customer>() {
  /**
   * Positions 0 to 3 must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("document", "email", "name", "phone")

  private val nullableDocumentAdapter: JsonAdapter<Document?> =
      StringBuilderAppender.adapter(moshi, Document::class.java, "document", "adapter(...)")

  /**
   * Serves both email and phone, not only the email it is labelled with.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java, "email", "adapter(...)")

  private val nullableNameAdapter: JsonAdapter<Name?> =
      StringBuilderAppender.adapter(moshi, Name::class.java, "name", "adapter(...)")

  public override fun toString(): String {
    // 30 is the character count of the label.
    return StringBuilderAppender.buildString(30, "GeneratedJsonAdapter(Customer)")
  }

  public override fun fromJson(reader: JsonReader): Customer {
    var document: Document? = null
    var email: String? = null
    var name: Name? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> document = nullableDocumentAdapter.fromJson(reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableNameAdapter.fromJson(reader)
        3 -> phone = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Customer(
        document = document,
        email = email,
        name = name,
        phone = phone
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Customer?) {
    // Writing a null Customer throws, so optional values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, and null values are handed to the adapters as they are.
    writer.beginObject()
    writer.name("document")
    nullableDocumentAdapter.toJson(writer, value_.document)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("name")
    nullableNameAdapter.toJson(writer, value_.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
