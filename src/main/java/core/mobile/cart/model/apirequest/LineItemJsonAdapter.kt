/*
 * Converts a LineItem to and from a JSON object with the keys item, priceGroup, quantity,
 * listLineNumber and parentLineNumber, passing each value to an adapter obtained from the given
 * Moshi. fromJson accepts the keys in any order and records in a bit mask which of the two
 * nullable fields appeared. It then builds the object with the primary constructor, or, when
 * either field was absent, with the Kotlin default-argument constructor, which it finds by
 * reflection and caches. toJson writes all five keys in a fixed order.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LineItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LineItem>() {
  /**
   * The index of each name in this list is what selectName returns, so the when branches 0 to 4 in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "item",
    "priceGroup",
    "quantity",
    "listLineNumber",
    "parentLineNumber",
  )

  /**
   * The property is itemId, while its JSON key is item.
   */
  private val itemAdapter: JsonAdapter<Item> = moshi.adapter(
    Item::class.java,
    emptySet(),
    "itemId",
  )

  /**
   * Shared by priceGroup and parentLineNumber; a JSON null for either yields null rather than an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "priceGroup",
  )

  private val quantityAdapter: JsonAdapter<Quantity> = moshi.adapter(
    Quantity::class.java,
    emptySet(),
    "quantity",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "listLineNumber",
  )

  /**
   * Filled by reflection on the first read that needs defaults and reused after that; it is
   * volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<LineItem>? = null

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("LineItem").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): LineItem {
    var itemId: Item? = null
    var priceGroup: String? = null
    var quantity: Quantity? = null
    var listLineNumber: String? = null
    var parentLineNumber: String? = null
    // A cleared bit marks an optional parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A present but null item is rejected here, while an absent item is reported after the
          // loop by missingProperty.
          itemId = itemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "itemId",
            "item",
            reader,
          )
        }

        1 -> {
          priceGroup = nullableStringAdapter.fromJson(reader)
          // Bit 1 matches priceGroup's parameter position; an explicit JSON null still clears the
          // bit, so null is passed instead of the declared default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "quantity",
            "quantity",
            reader,
          )
        }

        3 -> {
          listLineNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "listLineNumber",
            "listLineNumber",
            reader,
          )
        }

        4 -> {
          parentLineNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffed is -1 with bits 1 and 4 cleared, meaning both priceGroup and parentLineNumber
    // were seen. For example, JSON without parentLineNumber leaves mask0 at 0xfffffffd, so the
    // else branch runs.
    if (mask0 == 0xffffffed.toInt()) {
      val result = LineItem(
        itemId = itemId ?: throw Util.missingProperty("itemId", "item", reader),
        priceGroup = priceGroup,
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        listLineNumber = listLineNumber ?: throw Util.missingProperty("listLineNumber",
            "listLineNumber", reader),
        parentLineNumber = parentLineNumber,
      )
      return result
    } else {
      // Some optional values are missing: use the synthetic constructor that applies defaults.
      val localConstructor: Constructor<LineItem> = this.constructorRef ?:
          LineItem::class.java.getDeclaredConstructor(Item::class.java, String::class.java,
          Quantity::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the constructor which parameters take their declared defaults, and
      // the null fills the marker parameter.
      return localConstructor.newInstance(
        itemId ?: throw Util.missingProperty("itemId", "item", reader),
        priceGroup,
        quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        listLineNumber ?: throw Util.missingProperty("listLineNumber", "listLineNumber", reader),
        parentLineNumber,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LineItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    itemAdapter.toJson(writer, value_.itemId)
    writer.name("priceGroup")
    nullableStringAdapter.toJson(writer, value_.priceGroup)
    writer.name("quantity")
    quantityAdapter.toJson(writer, value_.quantity)
    writer.name("listLineNumber")
    stringAdapter.toJson(writer, value_.listLineNumber)
    writer.name("parentLineNumber")
    nullableStringAdapter.toJson(writer, value_.parentLineNumber)
    writer.endObject()
  }
}
