/*
 * Converts OrderLine values to and from JSON objects with Moshi. The constructor looks up the
 * delegate adapters once from the given Moshi, and both directions share them. Reading walks the
 * object's keys and matches each one by its position in a fixed name list. It hands each value to
 * the delegate for that type and builds the OrderLine only after the object closes. Writing emits
 * all twenty-two keys in that same list order. Only price and quantity are required; every other
 * property may be absent or null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderLineJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLine>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this exact order. For example, "price" is index 9. Inserting a name in the
   * middle would shift every later branch onto the wrong property.
   */
  private val options = JsonReader.Options.of("brandName", "colorGroup",
      "description", "displayName", "hierarchy", "id", "imageUrl", "isBroken", "lineNumber",
      "price", "quantity", "size", "sku", "type", "upc", "url", "connect", "sellerId",
      "sellerName", "parentSku", "GSCCategoryId", "merchantCategoryId")

  /**
   * A single String adapter is shared by every string property, in both fromJson and toJson.
   */
  private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "brandName")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null for isBroken can come back as null
   * instead of needing a primitive value.
   */
  private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isBroken")

  /**
   * The adapter itself may yield null, but fromJson rejects a null price, which makes price a
   * required property.
   */
  private val priceAdapter = moshi.adapter<Price>(Price::class.java, emptySet(), "price")

  /**
   * Int::class.java is the primitive int type, unlike the boxed Boolean above. Quantity is
   * required, and fromJson rejects a null for it.
   */
  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "quantity")

  private val nullableConnectAdapter = moshi.adapter<Connect>(Connect::class.java, emptySet(), "connect")

  override fun toString(): String = "GeneratedJsonAdapter(OrderLine)"

  override fun fromJson(reader: JsonReader): OrderLine {
    reader.beginObject()
    // Every local starts as null so that, for price and quantity, a null left at the end means the
    // key never appeared.
    var brandName: String? = null
    var colorGroup: String? = null
    var description: String? = null
    var displayName: String? = null
    var hierarchy: String? = null
    var id: String? = null
    var imageUrl: String? = null
    var isBroken: Boolean? = null
    var lineNumber: String? = null
    var price: Price? = null
    var quantity: Int? = null
    var size: String? = null
    var sku: String? = null
    var type: String? = null
    var upc: String? = null
    var url: String? = null
    var connect: Connect? = null
    var sellerId: String? = null
    var sellerName: String? = null
    var parentSku: String? = null
    var gSCCategoryId: String? = null
    var merchantCategoryId: String? = null

    // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brandName = nullableStringAdapter.fromJson(reader)

    1 -> colorGroup = nullableStringAdapter.fromJson(reader)

    2 -> description = nullableStringAdapter.fromJson(reader)

    3 -> displayName = nullableStringAdapter.fromJson(reader)

    4 -> hierarchy = nullableStringAdapter.fromJson(reader)

    5 -> id = nullableStringAdapter.fromJson(reader)

    6 -> imageUrl = nullableStringAdapter.fromJson(reader)

    7 -> isBroken = nullableBooleanAdapter.fromJson(reader)

    8 -> lineNumber = nullableStringAdapter.fromJson(reader)

    // An explicit JSON null for price throws here at once, and the error names the property and
    // the reader's current path.
    9 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)

    10 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
              reader)

    11 -> size = nullableStringAdapter.fromJson(reader)

    12 -> sku = nullableStringAdapter.fromJson(reader)

    13 -> type = nullableStringAdapter.fromJson(reader)

    14 -> upc = nullableStringAdapter.fromJson(reader)

    15 -> url = nullableStringAdapter.fromJson(reader)

    16 -> connect = nullableConnectAdapter.fromJson(reader)

    17 -> sellerId = nullableStringAdapter.fromJson(reader)

    18 -> sellerName = nullableStringAdapter.fromJson(reader)

    19 -> parentSku = nullableStringAdapter.fromJson(reader)

    20 -> gSCCategoryId = nullableStringAdapter.fromJson(reader)

    21 -> merchantCategoryId = nullableStringAdapter.fromJson(reader)

    -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key, so
          // fields not in the option list are ignored rather than failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so input such as {"sku":"a"} fails on price first, even
    // though quantity is also missing.
    return OrderLine(
        brandName = brandName,
        colorGroup = colorGroup,
        description = description,
        displayName = displayName,
        hierarchy = hierarchy,
        id = id,
        imageUrl = imageUrl,
        isBroken = isBroken,
        lineNumber = lineNumber,
        price = price ?: throw Util.missingProperty("price", "price", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        size = size,
        sku = sku,
        type = type,
        upc = upc,
        url = url,
        connect = connect,
        sellerId = sellerId,
        sellerName = sellerName,
        parentSku = parentSku,
        GSCCategoryId = gSCCategoryId,
        merchantCategoryId = merchantCategoryId,
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderLine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable properties are passed to their delegates as they are, so fromJson can read back the
    // object that this writes.
    writer.beginObject()
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("colorGroup")
    nullableStringAdapter.toJson(writer, value_.colorGroup)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("hierarchy")
    nullableStringAdapter.toJson(writer, value_.hierarchy)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("isBroken")
    nullableBooleanAdapter.toJson(writer, value_.isBroken)
    writer.name("lineNumber")
    nullableStringAdapter.toJson(writer, value_.lineNumber)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("upc")
    nullableStringAdapter.toJson(writer, value_.upc)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("connect")
    nullableConnectAdapter.toJson(writer, value_.connect)
    writer.name("sellerId")
    nullableStringAdapter.toJson(writer, value_.sellerId)
    writer.name("sellerName")
    nullableStringAdapter.toJson(writer, value_.sellerName)
    writer.name("parentSku")
    nullableStringAdapter.toJson(writer, value_.parentSku)
    // The JSON key is "GSCCategoryId", as is the property name. The key has to stay as
    // written for both reading and writing.
    writer.name("GSCCategoryId")
    nullableStringAdapter.toJson(writer, value_.GSCCategoryId)
    writer.name("merchantCategoryId")
    nullableStringAdapter.toJson(writer, value_.merchantCategoryId)
    writer.endObject()
  }
}
