/*
 * Reads and writes ApiCatalystOtpToEmail as a JSON object whose only known key is success. Unknown
 * keys are skipped. Reading throws unless success is present with a non-null boolean. No mask or
 * default constructor is needed because the one property has no default.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCatalystOtpToEmailJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystOtpToEmail>() {
 private val options:  JsonReader.Options = JsonReader.Options.of("success")

 private val booleanAdapter:  JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java!!,
      emptySet(), "success")

 override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiCatalystOtpToEmail").append(')')
 }
 override fun fromJson(reader: JsonReader): ApiCatalystOtpToEmail  {
     reader.beginObject()
     // Stays null until the key is read, so null after the loop means the key never appeared.
     var success: Boolean? = null
     while (reader.hasNext()) {
         when (reader.selectName(options)) {
             0 -> {
                 success = booleanAdapter.fromJson(reader)
                 // An explicit JSON null is rejected here, separately from a missing key.
                 if (success == null) throw Util.unexpectedNull("success", "success", reader)
             }
             -1 -> {
              reader.skipName()
              reader.skipValue()
             }
         }
     }
      reader.endObject()
      // A missing key throws instead of producing a value.
      return ApiCatalystOtpToEmail(if (success == null) throw Util.missingProperty("success", "success", reader)
          else success)
 }

 override fun toJson(writer: JsonWriter, value_: ApiCatalystOtpToEmail?) {
     if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
     writer.beginObject()
     writer.name("success")
     booleanAdapter.toJson(writer, value_.success)
     writer.endObject()
 }
}
