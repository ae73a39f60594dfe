/*
 * Turns User values into JSON objects and back, with the keys ciamID and audit. fromJson skips
 * unknown keys and clears one mask bit for each known key it reads. When both keys are present it
 * calls the constructor directly. Otherwise it calls a reflected constructor that takes the mask
 * and fills the missing ones with their defaults. That constructor is stored in constructorRef
 * after the first lookup. toJson always sends both names in the same order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import core.mobile.address.model.apiresponse.Audit
import java.lang.reflect.Constructor


internal class UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * selectName returns 0 for ciamID and 1 for audit, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ciamID",
      "audit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "ciamID")

  private val nullableAuditAdapter: JsonAdapter<Audit?> = moshi.adapter(Audit::class.java, emptySet(),
      "audit")

  /**
   * Only looked up when a key is missing, then reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<User>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')')
  }

  public override fun fromJson(reader: JsonReader): User {
    var ciamID: String? = null
    var audit: Audit? = null
    reader.beginObject()
    // Each property read clears its bit; remaining set bits mark properties left to their defaults
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ciamID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          audit = nullableAuditAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both keys read clears bits 1 and 2 of -1, leaving 0xFFFFFFFC. A lone ciamID leaves
    // 0xFFFFFFFE and takes the reflective path.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return User(
        ciamID = ciamID,
        audit = audit
      )
    } else {
      val localConstructor: Constructor<User> =
          this.constructorRef ?: User::class.java.getDeclaredConstructor(String::class.java,
              Audit::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it}
      // Set bits in mask0 make the constructor use the default for that parameter. The trailing
      // null stands in for the marker argument.
      return localConstructor.newInstance(
          ciamID,
          audit,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: User?) {
    // Callers who need null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ciamID")
    nullableStringAdapter.toJson(writer, value_.ciamID)
    writer.name("audit")
    nullableAuditAdapter.toJson(writer, value_.audit)
    writer.endObject()
  }
}
