/*
 * Converts OnBoardings to and from a JSON object with one key, "abu", whose array elements are
 * parsed by the Moshi adapter built for List<Abu>.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class OnBoardingsJsonAdapter(moshi: Moshi) : JsonAdapter<OnBoardings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("abu")

  /**
   * The parameterized type List<Abu> is needed so Moshi picks an adapter that converts each
   * element as an Abu.
   */
  private val nullableListOfAbuAdapter: JsonAdapter<List<Abu>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Abu::class.java), emptySet(), "abu")

  /**
   * 33 = 21 prefix + 11 name + 1 parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(")
      append("OnBoardings")
      append(')')
    }

  override fun fromJson(reader: JsonReader): OnBoardings {
    var abu: List<Abu>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "abu"; -1 means any other key, whose name and value are both skipped.
      when (reader.selectName(options)) {
        0 -> abu = nullableListOfAbuAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnBoardings(
      abu = abu
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnBoardings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("abu")
    nullableListOfAbuAdapter.toJson(writer, value_.abu)
    writer.endObject()
  }
}
