/*
 * Converts Donation to and from a JSON object with one donorName key. fromJson skips unknown keys
 * and uses a bit mask to tell whether donorName appeared. If it did not, fromJson calls the Kotlin
 * default-argument constructor so the declared default applies; that constructor is found by
 * reflection once and cached in constructorRef.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class DonationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Donation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("donorName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "donorName")

  /**
   * Concurrent first calls may each look it up, which only repeats the same reflection.
   */
  @Volatile
  private var constructorRef: Constructor<Donation>? = null

  override fun toJson(writer: JsonWriter, value: Donation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("donorName")
    nullableStringAdapter.toJson(writer, value.donorName)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Donation {
    var donorName: String? = null
    // All bits set means nothing has been read; bit 0 stands for donorName.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          donorName = nullableStringAdapter.fromJson(reader)
          // Clear bit 0 to mark donorName as read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
   reader.endObject()

    // Example: when donorName is present, mask0 is -2 and the plain constructor runs; when it is
    // absent, mask0 stays -1 with bit 0 set, so the default path runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      Donation(
        donorName = donorName,
      )
    } else {
      // Missing fields: use the synthetic constructor so defaults are applied.
      val localConstructor = this.constructorRef
      val resolvedConstructor: Constructor<Donation>
      if (localConstructor == null) {
        // The arguments are the field value, the mask of parameters to default, and a marker that
        // is passed as null.
        resolvedConstructor = Donation::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = resolvedConstructor
      } else {
        resolvedConstructor = localConstructor
      }
      resolvedConstructor.newInstance(
              donorName,
              mask0,
              null)
    }
  }

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Donation)") }
}
