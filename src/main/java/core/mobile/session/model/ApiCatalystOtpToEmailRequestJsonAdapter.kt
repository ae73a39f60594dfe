/*
 * Converts ApiCatalystOtpToEmailRequest to and from JSON with Moshi. Only additionalProp1 has a
 * default, so only it is tracked in the mask, while emailAddress and operationType stay null when
 * absent. If additionalProp1 was read, the plain constructor runs. Otherwise a cached
 * default-argument constructor receives the mask. Writing emits all three names in order.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCatalystOtpToEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystOtpToEmailRequest>() {
 /**
  * Cached after the first lookup; a race between threads only repeats the lookup.
  */
 @Volatile
 private var constructorRef: Constructor<ApiCatalystOtpToEmailRequest>? = null

 /**
  * The order of this list fixes the indices 0 to 2 that selectName returns to the when below.
  */
 private val options:  JsonReader.Options = JsonReader.Options.of("additionalProp1", "emailAddress",
      "operationType")

 private val nullableAdditionalProp1Adapter:  JsonAdapter<AdditionalProp1?> =
      moshi.adapter<AdditionalProp1?>(AdditionalProp1::class.java, emptySet(), "additionalProp1")

 private val nullableStringAdapter:  JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "emailAddress")

 override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiCatalystOtpToEmailRequest").append(')')
 }
 override fun fromJson(reader: JsonReader): ApiCatalystOtpToEmailRequest  {
     reader.beginObject()
     var additionalProp1: AdditionalProp1? = null
     var emailAddress: String? = null
     var operationType: String? = null
     // Cleared bit 0 means additionalProp1 was read; otherwise its default is used.
     var mask0 = -1
     while (reader.hasNext()) {
         when (reader.selectName(options)) {
             0 -> {
                 additionalProp1 = nullableAdditionalProp1Adapter.fromJson(reader)
                 mask0 = mask0 and 0xfffffffe.toInt()
             }
             // These two get no bit because they have no default, so an absent or null key leaves
             // them null.
             1 -> emailAddress = nullableStringAdapter.fromJson(reader)
             2 -> operationType = nullableStringAdapter.fromJson(reader)
             -1 -> {
              // Unknown keys and their values are skipped.
              reader.skipName()
              reader.skipValue()
             }
         }
     }
      reader.endObject()
      // The mask can only be -1 or 0xfffffffe, since only bit 0 is ever cleared.
      if (mask0 == 0xfffffffe.toInt()) {
          return ApiCatalystOtpToEmailRequest(additionalProp1, emailAddress, operationType)
      }
      // The int mask and the marker argument follow the three properties, matching the synthetic
      // constructor's signature.
      val localConstructor: Constructor<ApiCatalystOtpToEmailRequest> = this.constructorRef
          ?: ApiCatalystOtpToEmailRequest::class.java.getDeclaredConstructor(AdditionalProp1::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON without additionalProp1 leaves the mask at -1, so the set bit 0 tells the
      // constructor to use its default.
      return localConstructor.newInstance(additionalProp1, emailAddress, operationType, mask0, null)
 }

 override fun toJson(writer: JsonWriter, value_: ApiCatalystOtpToEmailRequest?) {
     if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
     writer.beginObject()
     writer.name("additionalProp1")
     nullableAdditionalProp1Adapter.toJson(writer, value_.additionalProp1)
     writer.name("emailAddress")
     nullableStringAdapter.toJson(writer, value_.emailAddress)
     writer.name("operationType")
     nullableStringAdapter.toJson(writer, value_.operationType)
     writer.endObject()
 }
}
