/*
 * Converts ApiCatalystLoginRequest to and from JSON with Moshi. Reading matches each key against a
 * fixed name table, decodes the value with a delegate adapter and clears that property's bit in a
 * mask. If all five properties appeared, the plain constructor runs. Otherwise a cached
 * default-argument constructor receives the mask so absent properties take their defaults. Writing
 * emits every name in a fixed order.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCatalystLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystLoginRequest>() {
 /**
  * Cached after the first lookup and volatile so other threads see the stored reference; a race
  * between threads only repeats the lookup.
  */
 @Volatile
 private var constructorRef: Constructor<ApiCatalystLoginRequest>? = null

 /**
  * The index of each name here is the value selectName returns, so the when branches 0 to 4 below
  * must follow this order.
  */
 private val options:  JsonReader.Options = JsonReader.Options.of("emailAddress", "password", "accessToken", "authenticationAgent", "appDeviceDetails")

 private val nullableStringAdapter:  JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "emailAddress")

 private val nullableMapOfStringNullableAnyAdapter:  JsonAdapter<Map<String, Any?>?> =
      moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java,
      String::class.java, Any::class.java), emptySet(), "appDeviceDetails")

 override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiCatalystLoginRequest").append(')')
 }
 override fun fromJson(reader: JsonReader): ApiCatalystLoginRequest  {
     reader.beginObject()
     // Each property read clears its bit; properties left unset get their defaults.
     var mask0 = -1
     var emailAddress: String? = null
     var password: String? = null
     var accessToken: String? = null
     var authenticationAgent: String? = null
     var appDeviceDetails: Map<String, Any?>? = null
     while (reader.hasNext()) {
         when (reader.selectName(options)) {
             0 -> {
                 emailAddress = nullableStringAdapter.fromJson(reader)
                 // Clears bit 0; the later branches clear bits 1 to 4 the same way, even when the
                 // value read is null.
                 mask0 = mask0 and 0xfffffffe.toInt()
             }
             1 -> {
                 password = nullableStringAdapter.fromJson(reader)
                 mask0 = mask0 and 0xfffffffd.toInt()
             }
             2 -> {
                 accessToken = nullableStringAdapter.fromJson(reader)
                 mask0 = mask0 and 0xfffffffb.toInt()
             }
             3 -> {
                 authenticationAgent = nullableStringAdapter.fromJson(reader)
                 mask0 = mask0 and 0xfffffff7.toInt()
             }
             4 -> {
                 appDeviceDetails = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                 mask0 = mask0 and 0xffffffef.toInt()
             }
             -1 -> {
              // Unknown keys and their values are discarded rather than failing the read.
              reader.skipName()
              reader.skipValue()
             }
         }
     }
      reader.endObject()
      // Clearing all five bits leaves 0xffffffe0, meaning every property came from JSON and no
      // defaults apply.
      if (mask0 == 0xffffffe0.toInt()) {
          return ApiCatalystLoginRequest(emailAddress, password, accessToken, authenticationAgent,
              appDeviceDetails)
      }
      // The parameter list matches the synthetic constructor: the five properties, then the int
      // mask, then a marker argument passed as null.
      val localConstructor: Constructor<ApiCatalystLoginRequest> = this.constructorRef
          ?: ApiCatalystLoginRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only emailAddress and password present the mask is 0xfffffffc, so set bits 2
      // to 4 make the constructor use defaults for the other three.
      return localConstructor.newInstance(emailAddress, password, accessToken, authenticationAgent,
          appDeviceDetails, mask0, null)
 }

 override fun toJson(writer: JsonWriter, value_: ApiCatalystLoginRequest?) {
     if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
     writer.beginObject()
     writer.name("emailAddress")
     nullableStringAdapter.toJson(writer, value_.emailAddress)
     writer.name("password")
     nullableStringAdapter.toJson(writer, value_.password)
     writer.name("accessToken")
     nullableStringAdapter.toJson(writer, value_.accessToken)
     writer.name("authenticationAgent")
     nullableStringAdapter.toJson(writer, value_.authenticationAgent)
     writer.name("appDeviceDetails")
     nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.appDeviceDetails)
     writer.endObject()
 }
}
