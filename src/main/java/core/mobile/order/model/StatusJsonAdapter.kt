/*
 * Reads and writes Status as a JSON object with date, message and isActive keys, sharing one
 * nullable String adapter for the first two and using a nullable Boolean adapter for the flag.
 * fromJson records the keys it saw in a bit mask. With all three present it calls the constructor
 * directly; otherwise it invokes, by reflection, the constructor that takes the mask, so declared
 * defaults fill the missing fields.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Status>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "message", "isActive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "date")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActive")

  @Volatile
  private var constructorRef: Constructor<Status>? = null

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Status").append(')')
  }

  public override fun fromJson(reader: JsonReader): Status {
    // Bit 0 is date, bit 1 is message and bit 2 is isActive; a cleared bit means the key was read,
    // even when its value was null.
    var mask0 = -1
    reader.beginObject()
    var date: String? = null
    var message: String? = null
    var isActive: Boolean? = null
    // Each pass consumes one name and its value; a repeated key overwrites the earlier value, and
    // its bit is already clear.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters are present
      return Status(
        date = date,
        message = message,
        isActive = isActive
      )
    }
    val localConstructor: Constructor<Status> = this.constructorRef ?:
        Status::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter. For example, a body with only message gives
    // mask 0xFFFFFFFD, so date and isActive take their declared null defaults.
    return localConstructor.newInstance(
      date,
      message,
      isActive,
      mask0,
      null
    )
  }

  /**
   * Only a null Status itself is rejected; null fields are handed to the nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: Status?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
