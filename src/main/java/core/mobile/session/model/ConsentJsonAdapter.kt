/*
 * Converts Consent to and from JSON using Moshi, handing each property to a nested adapter
 * obtained from the Moshi instance at construction. fromJson reads the object's keys in any order
 * into local variables. It tracks in a bit mask which defaulted parameters were present. It then
 * builds the object through the primary constructor, or, when a defaulted value was absent,
 * through Kotlin's synthetic default-arguments constructor, found by reflection and cached in
 * constructorRef. toJson writes all six properties back under the same names.
 */
package core.mobile.session.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


class ConsentJsonAdapter(moshi: Moshi) : JsonAdapter<Consent>() {
  /**
   * Key order fixes the indices returned by selectName, which the when branches in fromJson rely
   * on; the mask bit positions follow the constructor parameter order, which matches this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "context", "evidence", "consentTemplateId", "relatedConsentStatus", "consentStatusId",
      "consentDate"
  )

  private val nullableContextAdapter: JsonAdapter<Context?> = moshi.adapter(Context::class.java,
      emptySet(), "context")

  private val nullableEvidenceAdapter: JsonAdapter<Evidence?> = moshi.adapter(Evidence::class.java,
      emptySet(), "evidence")

  /**
   * Shared by both nullable String properties, consentTemplateId and consentDate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "consentTemplateId")

  private val listOfConsentStatusAdapter: JsonAdapter<List<ConsentStatus>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConsentStatus::class.java), emptySet(), "relatedConsentStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "consentStatusId")

  @Volatile
  private var constructorRef: Constructor<Consent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Consent)"

  override fun fromJson(reader: JsonReader): Consent {
    // A cleared bit marks a defaulted parameter whose value was read from the JSON.
    var mask = -1
    var context: Context? = null
    var evidence: Evidence? = null
    var consentTemplateId: String? = null
    var relatedConsentStatus: List<ConsentStatus>? = null
    var consentStatusId: String? = null
    var consentDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> context = nullableContextAdapter.fromJson(reader)
        1 -> evidence = nullableEvidenceAdapter.fromJson(reader)
        2 -> {
          consentTemplateId = nullableStringAdapter.fromJson(reader)
          // consentTemplateId is parameter 2, so bit value 4 is cleared; this happens even for a
          // JSON null, so an explicit null counts as supplied.
          mask = mask and 4.inv()
        }
        // A present key with a null value fails here as an unexpected null, separately from the
        // missing-property error raised after the loop.
        3 -> relatedConsentStatus = listOfConsentStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedConsentStatus", "relatedConsentStatus", reader)
        4 -> consentStatusId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentStatusId", "consentStatusId", reader)
        5 -> {
          consentDate = nullableStringAdapter.fromJson(reader)
          // consentDate is parameter 5, bit value 0x20 (32).
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Keys not in options are skipped together with their values, so extra fields in the
          // JSON are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when every defaulted parameter was read can the primary constructor be used.
    return if (mask == -37) {
      // Reached when mask is -1 with both 4 and 32 cleared, that is ~36 = -37; required values are
      // still checked here because the mask tracks only defaulted parameters.
      Consent(
          context = context,
          evidence = evidence,
          consentTemplateId = consentTemplateId,
          relatedConsentStatus = relatedConsentStatus ?: throw Util.missingProperty("relatedConsentStatus", "relatedConsentStatus", reader),
          consentStatusId = consentStatusId ?: throw Util.missingProperty("consentStatusId", "consentStatusId", reader),
          consentDate = consentDate
      )
    } else {
      // If, say, consentDate was absent, mask is -1 with only bit 4 cleared (-5); bit 32, still
      // set, tells the synthetic constructor, whose extra parameters are the Int mask and a
      // DefaultConstructorMarker, to apply consentDate's default.
      val localConstructor = constructorRef ?: Consent::class.java.getDeclaredConstructor(Context::class.java,
          Evidence::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The final null fills the marker parameter; required properties are checked as arguments
      // are evaluated, so a missing one fails with missingProperty before the reflective call.
      localConstructor.newInstance(
          context,
          evidence,
          consentTemplateId,
          relatedConsentStatus ?: throw Util.missingProperty("relatedConsentStatus", "relatedConsentStatus", reader),
          consentStatusId ?: throw Util.missingProperty("consentStatusId", "consentStatusId", reader),
          consentDate,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Consent?) {
    // A null Consent is rejected instead of being written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six properties are written in declaration order under the names fromJson reads, so the
    // output can be read back by this adapter.
    writer.beginObject()
    writer.name("context")
    nullableContextAdapter.toJson(writer, value_.context)
    writer.name("evidence")
    nullableEvidenceAdapter.toJson(writer, value_.evidence)
    writer.name("consentTemplateId")
    nullableStringAdapter.toJson(writer, value_.consentTemplateId)
    writer.name("relatedConsentStatus")
    listOfConsentStatusAdapter.toJson(writer, value_.relatedConsentStatus)
    writer.name("consentStatusId")
    stringAdapter.toJson(writer, value_.consentStatusId)
    writer.name("consentDate")
    nullableStringAdapter.toJson(writer, value_.consentDate)
    writer.endObject()
  }
}
