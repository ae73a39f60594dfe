/*
 * Reads and writes FacturaPostRequest.Data, where invoiceType is required and organization and
 * comments are optional. It uses the same mask-and-constructor method as the Address adapter. If
 * both optional keys appear, the primary constructor is used. Otherwise the default-arguments
 * constructor fills in the ones that are missing.
 */
package core.mobile.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FacturaPostRequest_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacturaPostRequest.Data>() {
  /**
   * The indices 0, 1 and 2 are both the case numbers and the mask bit positions for invoiceType,
   * organization and comments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("invoiceType", "organization", "comments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "invoiceType")

  private val nullableOrganizationAdapter: JsonAdapter<FacturaPostRequest.Organization?> =
      moshi.adapter<FacturaPostRequest.Organization?>(FacturaPostRequest.Organization::class.java,
      emptySet(), "organization")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "comments")

  @Volatile
  private var constructorRef: Constructor<FacturaPostRequest.Data>? = null

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(FacturaPostRequest.Data)") }

  override fun fromJson(reader: JsonReader): FacturaPostRequest.Data {
    var invoiceType: String? = null
    var organization: FacturaPostRequest.Organization? = null
    var comments: String? = null
    // All bits start set. Bit 1 (0x2) is cleared when organization is read and bit 2 (0x4) when
    // comments is read, whatever value each holds.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for invoiceType fails at once, while an absent one fails after the
        // object ends.
        0 -> invoiceType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("invoiceType",
            "invoiceType", reader)
        1 -> {
          organization = nullableOrganizationAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          comments = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so the primary constructor can be used.
    if (mask0 == 0xfffffff9.toInt()) {
      return FacturaPostRequest.Data(
          invoiceType = invoiceType ?: throw missingProperty("invoiceType", "invoiceType", reader),
          organization = organization,
          comments = comments
      )
    } else {
      // The parameter types must be the three properties, the int mask and the marker, in that
      // order. The result is cached in constructorRef for later calls.
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?: FacturaPostRequest.Data::class.java.getDeclaredConstructor(String::class.java,
          FacturaPostRequest.Organization::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in the mask make organization or comments take their declared defaults. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          invoiceType ?: throw missingProperty("invoiceType", "invoiceType", reader),
          organization,
          comments,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FacturaPostRequest.Data?) {
    if (value_ == null) {
      // Null values are rejected unless the adapter is wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invoiceType")
    stringAdapter.toJson(writer, value_.invoiceType)
    writer.name("organization")
    nullableOrganizationAdapter.toJson(writer, value_.organization)
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value_.comments)
    writer.endObject()
  }
}
