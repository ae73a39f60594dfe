/*
 * Reads and writes ApiListDetailsResponseDataList as a JSON object with Moshi. fromJson walks the
 * object's keys and matches each against options by index. It hands the value to the string, int
 * or list adapter for that slot, skips unknown keys, and leaves any key absent from the input as
 * null. toJson writes all six keys in a fixed order, passing null values to the same adapters.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiListDetailsResponseDataListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiListDetailsResponseDataList>() {
  /**
   * The index of each name here must match the when branches in fromJson: 0 is id, and so on
   * through 5 for listLines.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "tagName",
      "totalProductsCount", "actualProductsCount", "listLines")

  /**
   * One adapter is shared by id, type and tagName, since all three are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null reads as null rather than failing as a
   * primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalProductsCount")

  private val nullableListOfApiListLineDetailsAdapter: JsonAdapter<List<ApiListLineDetails>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiListLineDetails::class.java),
      emptySet(), "listLines")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiListDetailsResponseDataList").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiListDetailsResponseDataList {
    var id: String? = null
    var type: String? = null
    var tagName: String? = null
    var totalProductsCount: Int? = null
    var actualProductsCount: Int? = null
    var listLines: List<ApiListLineDetails>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; a key that repeats overwrites the value
      // read earlier.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> tagName = nullableStringAdapter.fromJson(reader)
        3 -> totalProductsCount = nullableIntAdapter.fromJson(reader)
        4 -> actualProductsCount = nullableIntAdapter.fromJson(reader)
        5 -> listLines = nullableListOfApiListLineDetailsAdapter.fromJson(reader)
        -1 -> {
          // The name and its whole value, including any nested object or array, must both be
          // skipped so the reader sits on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key and an explicit JSON null both end up as null here, so callers cannot tell
    // them apart.
    return ApiListDetailsResponseDataList(
        id = id,
        type = type,
        tagName = tagName,
        totalProductsCount = totalProductsCount,
        actualProductsCount = actualProductsCount,
        listLines = listLines,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiListDetailsResponseDataList?) {
    // A null object is rejected outright; only an adapter wrapped with nullSafe() writes it as
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("tagName")
    nullableStringAdapter.toJson(writer, value_.tagName)

    writer.name("totalProductsCount")
    nullableIntAdapter.toJson(writer, value_.totalProductsCount)

    writer.name("actualProductsCount")
    nullableIntAdapter.toJson(writer, value_.actualProductsCount)

    writer.name("listLines")
    nullableListOfApiListLineDetailsAdapter.toJson(writer, value_.listLines)

    writer.endObject()
  }
}
